/*
 * On the executor, lists each destination that has stored events and schedules attempt 1 for it;
 * WorkScheduler skips destinations whose job is already pending, so repeated calls do not delay
 * uploads.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import java.util.concurrent.Executor;

/**
 * The work initializer: schedules an upload for every destination that still holds events.
 */
public final class WorkInitializer {
    private final Executor executor;
    private final EventStore store;
    private final WorkScheduler workScheduler;

    WorkInitializer(Executor executor, EventStore store, WorkScheduler workScheduler) {
        this.executor = executor;
        this.store = store;
        this.workScheduler = workScheduler;
    }

    /**
     * Returns at once; with no stored events the loop does nothing.
     */
    public void ensureContextsScheduled() {
        executor.execute(() -> {
            for (TransportContext destination : store.loadDestinations()) {
                workScheduler.schedule(destination, 1);
            }
        });
    }
}
