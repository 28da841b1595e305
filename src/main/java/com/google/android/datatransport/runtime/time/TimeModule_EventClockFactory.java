/*
 * Each getTime reads System.currentTimeMillis anew, so the value jumps if the device time is
 * changed.
 */
package com.google.android.datatransport.runtime.time;

import dagger.internal.Factory;

public final class TimeModule_EventClockFactory {
    private TimeModule_EventClockFactory() {
    }

    /**
     * Wall time: milliseconds since the epoch.
     */
    public static Factory<Clock> create() {
        return () -> System::currentTimeMillis;
    }
}
