package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.Transport;
import com.google.android.datatransport.TransportFactory;
import com.google.android.datatransport.TransportScheduleCallback;

import java.util.Set;

/**
 * Makes transports to one destination; each event they get goes to the runtime as a SendRequest.
 */
final class TransportFactoryImpl implements TransportFactory {
    private final Set<Encoding> encodings;
    private final TransportContext destination;
    private final TransportInternal runtime;

    TransportFactoryImpl(Set<Encoding> encodings, TransportContext destination, TransportInternal runtime) {
        this.encodings = encodings;
        this.destination = destination;
        this.runtime = runtime;
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Transformer<T, byte[]> transformer) {
        return getTransport(name, payloadType, Encoding.of("proto"), transformer);
    }

    @Override
    public <T> Transport<T> getTransport(String name, Class<T> payloadType, Encoding encoding, Transformer<T, byte[]> transformer) {
        if (!encodings.contains(encoding)) {
            throw new IllegalArgumentException(encoding + " is not supported, use one of " + encodings);
        }
        return new Transport<T>() {
            @Override
            public void send(Event<T> event) {
                schedule(event, error -> { });
            }

            @Override
            public void schedule(Event<T> event, TransportScheduleCallback callback) {
                runtime.send(SendRequest.builder().setTransportContext(destination).setTransportName(name).setEvent(event)
                        .setTransformer(transformer).setEncoding(encoding).build(), callback);
            }
        };
    }
}
