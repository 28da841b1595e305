package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class Uploader_Factory {
    private Uploader_Factory() {
    }

    /**
     * DaggerTransportRuntimeComponent also hands in the context, the store twice more (as a lock and
     * as a metrics store) and both clocks; the upload needs none of them.
     */
    public static Factory<Uploader> create(Provider<Context> context, Provider<BackendRegistry> registry, Provider<EventStore> store,
            Provider<WorkScheduler> workScheduler, Provider<Executor> executor, Provider<?> guard, Provider<Clock> wallClock,
            Provider<Clock> uptimeClock, Provider<?> metrics) {
        return () -> new Uploader(registry.get(), store.get(), workScheduler.get(), executor.get());
    }
}
