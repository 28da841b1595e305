package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.p;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The uploader: hands a destination's stored events to its backend.
 */
public final class u {
    private final BackendRegistry registry;
    private final j0 store;
    private final y workScheduler;
    private final Executor executor;

    u(BackendRegistry registry, j0 store, y workScheduler, Executor executor) {
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
    }

    /**
     * Uploads on the executor, then runs done.
     */
    public void a(p destination, int attempt, Runnable done) {
        executor.execute(() -> {
            try {
                upload(destination, attempt);
            } finally {
                done.run();
            }
        });
    }

    private void upload(p destination, int attempt) {
        Map<Long, j> events = store.b(destination);
        if (events.isEmpty()) {
            return;
        }
        TransportBackend backend = registry.get(destination.b());
        // Events without a backend, or that the backend refused, can never be sent: they are removed
        // like sent ones.
        if (backend != null && backend.send(new ArrayList<>(events.values()), destination.c()) == TransportBackend.Status.TRANSIENT_ERROR) {
            workScheduler.a(destination, attempt + 1);
        } else {
            store.c(events.keySet());
        }
    }
}
