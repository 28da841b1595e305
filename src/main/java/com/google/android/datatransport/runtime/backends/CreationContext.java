/*
 * Immutable holder for the application context, a wall clock and an uptime clock. The constructor
 * is package-private, so only code in this package, such as CreationContext_Factory, builds one,
 * and each getter returns the instance it was given.
 */
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

/**
 * What a BackendFactory gets to make its backend with.
 */
public final class CreationContext {
    private final Context applicationContext;
    private final Clock wallClock;
    private final Clock uptimeClock;

    CreationContext(Context applicationContext, Clock wallClock, Clock uptimeClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public Clock getWallClock() {
        return wallClock;
    }

    public Clock getUptimeClock() {
        return uptimeClock;
    }
}
