package com.google.android.datatransport.runtime;

import java.util.concurrent.Executor;

public final class l implements dagger.internal.Factory<Executor> {

    /**
     * Holder class, so the single instance is created on the first call to a().
     */
    private static final class a_2 {
        private static final l a = new l();
    }

    public static l a() {
        return a_2.a;
    }

    public static Executor b() {
        return dagger.internal.Preconditions.checkNotNull(k.a(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Executor get() {
        return b();
    }
}
