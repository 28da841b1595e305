package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

final class ExecutionModule {
    private ExecutionModule() {
    }

    /**
     * One background thread, so scheduling, uploads and start-up work run in the order they come.
     */
    static Executor executor() {
        return Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "transport-runtime");
            thread.setDaemon(true);
            return thread;
        });
    }
}
