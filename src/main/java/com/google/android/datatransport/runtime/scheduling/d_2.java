package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.y;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class d_2 {
    private d_2() {
    }

    /**
     * f_2 hands the store in a second time as a lock for multi-step work; each step of this
     * scheduler is a single store call, so it takes no lock.
     */
    public static Factory<c_2> a(Provider<Executor> executor, Provider<BackendRegistry> registry, Provider<y> workScheduler,
            Provider<j0> store, Provider<?> guard) {
        return () -> new c_2(executor.get(), registry.get(), workScheduler.get(), store.get());
    }
}
