/*
 * Dagger factory that keeps three providers and, on each get, pulls a context, a wall clock and an
 * uptime clock from them to build a new CreationContext.
 */
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreationContext_Factory implements Factory<CreationContext> {
    private final Provider<Context> context;
    private final Provider<Clock> wallClock;
    private final Provider<Clock> uptimeClock;

    private CreationContext_Factory(Provider<Context> context, Provider<Clock> wallClock, Provider<Clock> uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public static CreationContext_Factory create(Provider<Context> context, Provider<Clock> wallClock, Provider<Clock> uptimeClock) {
        return new CreationContext_Factory(context, wallClock, uptimeClock);
    }

    @Override
    public CreationContext get() {
        // Both clock providers share a type, so swapping them would still compile; the order must
        // match the constructor's wall-then-uptime parameters.
        return new CreationContext(context.get(), wallClock.get(), uptimeClock.get());
    }
}
