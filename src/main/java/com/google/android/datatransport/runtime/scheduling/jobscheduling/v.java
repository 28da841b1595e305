package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class v {
    private v() {
    }

    /**
     * f_2 also hands in the context, the store twice more (as a lock and as a metrics store) and
     * both clocks; the upload needs none of them.
     */
    public static Factory<u> a(Provider<Context> context, Provider<BackendRegistry> registry, Provider<j0> store, Provider<y> workScheduler,
            Provider<Executor> executor, Provider<?> guard, Provider<a_2> wallClock, Provider<a_2> uptimeClock, Provider<?> metrics) {
        return () -> new u(registry.get(), store.get(), workScheduler.get(), executor.get());
    }
}
