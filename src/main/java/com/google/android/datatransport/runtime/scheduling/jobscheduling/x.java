package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class x {
    private x() {
    }

    /**
     * f_2 hands the store in a second time as a lock; listing destinations is one store call.
     */
    public static Factory<w> a(Provider<Executor> executor, Provider<j0> store, Provider<y> workScheduler, Provider<?> guard) {
        return () -> new w(executor.get(), store.get(), workScheduler.get());
    }
}
