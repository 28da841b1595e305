/*
 * Accepts one event for a destination and does all work on the executor: it checks the
 * destination's backend is registered, persists the event, then asks WorkScheduler for a
 * first-attempt upload. Each path, whether success, unregistered backend or a runtime failure,
 * ends in one onSchedule call, with null meaning success.
 */
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

/**
 * Stores each event whose backend is registered and asks for its upload; the callback hears the
 * outcome, on the executor.
 */
public final class DefaultScheduler implements Scheduler {
    private final Executor executor;
    private final BackendRegistry registry;
    private final WorkScheduler workScheduler;
    private final EventStore store;

    DefaultScheduler(Executor executor, BackendRegistry registry, WorkScheduler workScheduler, EventStore store) {
        this.executor = executor;
        this.registry = registry;
        this.workScheduler = workScheduler;
        this.store = store;
    }

    @Override
    public void schedule(TransportContext destination, EventInternal event, TransportScheduleCallback callback) {
        executor.execute(() -> {
            Exception error = null;
            try {
                if (registry.get(destination.getBackendName()) == null) {
                    // The error is reported rather than thrown, and nothing is persisted, so no
                    // event waits for a backend that cannot send it.
                    error = new IllegalArgumentException("Transport backend '" + destination.getBackendName() + "' is not registered");
                } else {
                    store.persist(destination, event);
                    // Attempt 1 lets WorkScheduler keep an already pending job instead of delaying
                    // it again.
                    workScheduler.schedule(destination, 1);
                }
            } catch (RuntimeException e) {
                error = e;
            }
            callback.onSchedule(error);
        });
    }
}
