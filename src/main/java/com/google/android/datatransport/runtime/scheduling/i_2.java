package com.google.android.datatransport.runtime.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.t;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.y;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class i_2 implements Factory<y> {
    private final Provider<Context> context;
    private final Provider<t> config;

    private i_2(Provider<Context> context, Provider<t> config) {
        this.context = context;
        this.config = config;
    }

    /**
     * JobScheduler keeps the jobs and counts their delays itself, so the store and clock that f_2
     * hands in are not needed.
     */
    public static i_2 a(Provider<Context> context, Provider<j0> store, Provider<t> config, Provider<a_2> clock) {
        return new i_2(context, config);
    }

    @Override
    public y get() {
        return new y(context.get(), config.get());
    }
}
