package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class ExecutionModule_ExecutorFactory implements dagger.internal.Factory<Executor> {

    /**
     * Holder class, so the single instance is created on the first call to a().
     */
    private static final class InstanceHolder {
        private static final ExecutionModule_ExecutorFactory a = new ExecutionModule_ExecutorFactory();
    }

    public static ExecutionModule_ExecutorFactory a() {
        return InstanceHolder.a;
    }

    public static Executor b() {
        return dagger.internal.Preconditions.checkNotNull(ExecutionModule.a(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return b();
    }
}
