package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class WorkInitializer_Factory {
    private WorkInitializer_Factory() {
    }

    /**
     * DaggerTransportRuntimeComponent hands the store in a second time as a lock; listing
     * destinations is one store call.
     */
    public static Factory<WorkInitializer> create(Provider<Executor> executor, Provider<EventStore> store,
            Provider<WorkScheduler> workScheduler, Provider<?> guard) {
        return () -> new WorkInitializer(executor.get(), store.get(), workScheduler.get());
    }
}
