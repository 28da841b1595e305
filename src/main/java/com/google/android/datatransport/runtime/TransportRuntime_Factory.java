package com.google.android.datatransport.runtime;

import com.google.android.datatransport.runtime.scheduling.Scheduler;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

final class TransportRuntime_Factory {
    private TransportRuntime_Factory() {
    }

    static Factory<TransportRuntime> create(Provider<Clock> wallClock, Provider<Clock> uptimeClock, Provider<Scheduler> scheduler,
            Provider<Uploader> uploader, Provider<WorkInitializer> initializer) {
        return () -> new TransportRuntime(wallClock.get(), uptimeClock.get(), scheduler.get(), uploader.get(), initializer.get());
    }
}
