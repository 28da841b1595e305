package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

/**
 * The value class of SendRequest, written by hand in the AutoValue style.
 */
final class AutoValue_SendRequest extends SendRequest {
    private final TransportContext destination;
    private final String transportName;
    private final Event<?> event;
    private final Transformer<?, byte[]> transformer;
    private final Encoding encoding;

    private AutoValue_SendRequest(TransportContext destination, String transportName, Event<?> event, Transformer<?, byte[]> transformer,
            Encoding encoding) {
        this.destination = destination;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public Encoding getEncoding() {
        return encoding;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    Event<?> getEvent() {
        return event;
    }

    @Override
    Transformer<?, byte[]> getTransformer() {
        return transformer;
    }

    @Override
    public TransportContext getTransportContext() {
        return destination;
    }

    static final class Builder extends SendRequest.Builder {
        private TransportContext destination;
        private String transportName;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;

        @Override
        SendRequest.Builder setEncoding(Encoding value) {
            this.encoding = value;
            return this;
        }

        @Override
        SendRequest.Builder setEvent(Event<?> value) {
            this.event = value;
            return this;
        }

        @Override
        SendRequest.Builder setTransformer(Transformer<?, byte[]> value) {
            this.transformer = value;
            return this;
        }

        @Override
        public SendRequest.Builder setTransportContext(TransportContext value) {
            this.destination = value;
            return this;
        }

        @Override
        public SendRequest.Builder setTransportName(String value) {
            this.transportName = value;
            return this;
        }

        @Override
        public SendRequest build() {
            String missing = "";
            if (destination == null) {
                missing += " destination";
            }
            if (transportName == null) {
                missing += " transportName";
            }
            if (event == null) {
                missing += " event";
            }
            if (transformer == null) {
                missing += " transformer";
            }
            if (encoding == null) {
                missing += " encoding";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValue_SendRequest(destination, transportName, event, transformer, encoding);
        }
    }
}
