package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * The runtime's component: DaggerTransportRuntimeComponent wires it from one application Context.
 */
abstract class TransportRuntimeComponent {
    abstract EventStore getEventStore();

    abstract TransportRuntime getTransportRuntime();

    interface Builder {
        Builder setApplicationContext(Context context);

        TransportRuntimeComponent build();
    }
}
