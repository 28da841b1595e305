package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.a_2;

/**
 * What a BackendFactory gets to make its backend with.
 */
public final class CreationContext {
    private final Context applicationContext;
    private final a_2 wallClock;
    private final a_2 uptimeClock;

    CreationContext(Context applicationContext, a_2 wallClock, a_2 uptimeClock) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }

    public a_2 getWallClock() {
        return wallClock;
    }

    public a_2 getUptimeClock() {
        return uptimeClock;
    }
}
