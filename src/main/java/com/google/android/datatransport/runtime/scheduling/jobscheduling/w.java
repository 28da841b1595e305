package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.p;

import java.util.concurrent.Executor;

/**
 * The work initializer: schedules an upload for every destination that still holds events.
 */
public final class w {
    private final Executor executor;
    private final j0 store;
    private final y workScheduler;

    w(Executor executor, j0 store, y workScheduler) {
        this.executor = executor;
        this.store = store;
        this.workScheduler = workScheduler;
    }

    public void a() {
        executor.execute(() -> {
            for (p destination : store.d()) {
                workScheduler.a(destination, 1);
            }
        });
    }
}
