package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

/**
 * The runtime's component: DaggerTransportRuntimeComponent wires it from one application Context.
 */
abstract class TransportRuntimeComponent {
    abstract EventStore a();

    abstract TransportRuntime i();

    interface Builder {
        Builder a(Context context);

        TransportRuntimeComponent build();
    }
}
