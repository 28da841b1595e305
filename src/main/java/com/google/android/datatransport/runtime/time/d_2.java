package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

import dagger.internal.Factory;

public final class d_2 {
    private d_2() {
    }

    /**
     * Uptime: milliseconds since boot, including deep sleep.
     */
    public static Factory<a_2> a() {
        return () -> SystemClock::elapsedRealtime;
    }
}
