package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.y;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.p;

import java.util.concurrent.Executor;

/**
 * Stores each event whose backend is registered and asks for its upload; the callback hears the
 * outcome, on the executor.
 */
public final class c_2 implements e_2 {
    private final Executor executor;
    private final BackendRegistry registry;
    private final y workScheduler;
    private final j0 store;

    c_2(Executor executor, BackendRegistry registry, y workScheduler, j0 store) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
    }

    @Override
    public void a(p destination, j event, TransportScheduleCallback callback) {
        executor.execute(() -> {
            Exception error = null;
            try {
                if (registry.get(destination.b()) == null) {
                    error = new IllegalArgumentException("Transport backend '" + destination.b() + "' is not registered");
                } else {
                    store.a(destination, event);
                    workScheduler.a(destination, 1);
                }
            } catch (RuntimeException e) {
                error = e;
            }
            callback.onSchedule(error);
        });
    }
}
