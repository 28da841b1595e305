package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class j implements Factory<CreationContext> {
    private final Provider<Context> context;
    private final Provider<a_2> wallClock;
    private final Provider<a_2> uptimeClock;

    private j(Provider<Context> context, Provider<a_2> wallClock, Provider<a_2> uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    public static j a(Provider<Context> context, Provider<a_2> wallClock, Provider<a_2> uptimeClock) {
        return new j(context, wallClock, uptimeClock);
    }

    @Override
    public CreationContext get() {
        return new CreationContext(context.get(), wallClock.get(), uptimeClock.get());
    }
}
