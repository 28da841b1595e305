package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class s0 {
    private s0() {
    }

    /**
     * The store stamps nothing with uptime and keeps one app's events, so the uptime clock and the
     * package name that f_2 hands in are not needed.
     */
    public static Factory<r0> a(Provider<a_2> wallClock, Provider<a_2> uptimeClock, Provider<Long> ttlMillis, Provider<u0> helper,
            Provider<String> packageName) {
        return () -> new r0(wallClock.get(), ttlMillis.get(), helper.get());
    }
}
