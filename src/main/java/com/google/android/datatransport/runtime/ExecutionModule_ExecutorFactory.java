package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class ExecutionModule_ExecutorFactory implements dagger.internal.Factory<Executor> {

    /**
     * Holder class, so the single instance is created on the first call to create().
     */
    private static final class InstanceHolder {
        private static final ExecutionModule_ExecutorFactory INSTANCE = new ExecutionModule_ExecutorFactory();
    }

    public static ExecutionModule_ExecutorFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Executor executor() {
        return dagger.internal.Preconditions.checkNotNull(ExecutionModule.executor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return executor();
    }
}
