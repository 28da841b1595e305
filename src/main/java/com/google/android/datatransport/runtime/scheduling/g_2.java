package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.t;

import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Retry config: 30 seconds before the first upload, doubling with each attempt up to a day.
 */
public final class g_2 implements Factory<t> {
    private g_2() {
    }

    /**
     * The delays are relative, so the clock f_2 hands in is not needed.
     */
    public static g_2 b(Provider<a_2> clock) {
        return new g_2();
    }

    @Override
    public t get() {
        return new t(30_000L, 24 * 60 * 60 * 1000L);
    }
}
