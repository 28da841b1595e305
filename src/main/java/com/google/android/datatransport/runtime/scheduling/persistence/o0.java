package com.google.android.datatransport.runtime.scheduling.persistence;

import dagger.internal.Factory;

/**
 * The event store's schema version (u0).
 */
public final class o0 {
    private o0() {
    }

    public static Factory<Integer> a() {
        return () -> 1;
    }
}
