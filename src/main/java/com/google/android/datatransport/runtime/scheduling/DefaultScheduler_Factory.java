package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class DefaultScheduler_Factory {
    private DefaultScheduler_Factory() {
    }

    /**
     * DaggerTransportRuntimeComponent hands the store in a second time as a lock for multi-step work;
     * each step of this scheduler is a single store call, so it takes no lock.
     */
    public static Factory<DefaultScheduler> create(Provider<Executor> executor, Provider<BackendRegistry> registry,
            Provider<WorkScheduler> workScheduler, Provider<EventStore> store, Provider<?> guard) {
        return () -> new DefaultScheduler(executor.get(), registry.get(), workScheduler.get(), store.get());
    }
}
