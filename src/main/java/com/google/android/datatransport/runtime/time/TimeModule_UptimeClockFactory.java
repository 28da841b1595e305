/*
 * Each getTime reads SystemClock.elapsedRealtime, which only moves forward and ignores changes to
 * the wall time.
 */
package com.google.android.datatransport.runtime.time;

import android.os.SystemClock;

import dagger.internal.Factory;

public final class TimeModule_UptimeClockFactory {
    private TimeModule_UptimeClockFactory() {
    }

    /**
     * Uptime: milliseconds since boot, including deep sleep.
     */
    public static Factory<Clock> create() {
        return () -> SystemClock::elapsedRealtime;
    }
}
