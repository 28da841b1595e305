package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.w;

import com.google.android.datatransport.runtime.scheduling.e_2;
import com.google.android.datatransport.runtime.time.a_2;

import dagger.internal.Factory;

import javax.inject.Provider;

final class v {
    private v() {
    }

    static Factory<t> a(Provider<a_2> wallClock, Provider<a_2> uptimeClock, Provider<e_2> scheduler,
            Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.u> uploader, Provider<w> initializer) {
        return () -> new t(wallClock.get(), uptimeClock.get(), scheduler.get(), uploader.get(), initializer.get());
    }
}
