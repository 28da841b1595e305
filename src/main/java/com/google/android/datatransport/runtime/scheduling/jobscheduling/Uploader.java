/*
 * Runs one upload attempt for a destination: it loads the stored events, offers them to the
 * registered backend, then either deletes them or, on a transient error, keeps them and schedules
 * the next attempt. The public upload moves this work onto the executor and runs the completion
 * callback afterwards.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The uploader: hands a destination's stored events to its backend.
 */
public final class Uploader {
    private final BackendRegistry registry;
    private final EventStore store;
    private final WorkScheduler workScheduler;
    private final Executor executor;

    Uploader(BackendRegistry registry, EventStore store, WorkScheduler workScheduler, Executor executor) {
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    /**
     * Uploads on the executor, then runs done.
     */
    public void upload(TransportContext destination, int attempt, Runnable done) {
        executor.execute(() -> {
            try {
                upload(destination, attempt);
            } finally {
                // In finally so the job is reported finished even when loading, sending or
                // deleting throws; the exception still propagates on the executor thread.
                done.run();
            }
        });
    }

    private void upload(TransportContext destination, int attempt) {
        Map<Long, EventInternal> events = store.loadEvents(destination);
        if (events.isEmpty()) {
            // No stored events means no send and no rescheduling, which ends the retry chain for
            // this destination.
            return;
        }
        TransportBackend backend = registry.get(destination.getBackendName());
        // Events without a backend, or that the backend refused, can never be sent: they are removed
        // like sent ones.
        if (backend != null
                && backend.send(new ArrayList<>(events.values()), destination.getExtras()) == TransportBackend.Status.TRANSIENT_ERROR) {
            // Example: with a 30 000 ms base in SchedulerConfig, a failed attempt 1 schedules
            // attempt 2 with a 60 000 ms minimum delay.
            workScheduler.schedule(destination, attempt + 1);
        } else {
            store.removeEvents(events.keySet());
        }
    }
}
