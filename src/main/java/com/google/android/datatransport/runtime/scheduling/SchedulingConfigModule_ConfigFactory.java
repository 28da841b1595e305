package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Retry config: 30 seconds before the first upload, doubling with each attempt up to a day.
 */
public final class SchedulingConfigModule_ConfigFactory implements Factory<SchedulerConfig> {
    private SchedulingConfigModule_ConfigFactory() {
    }

    /**
     * The delays are relative, so the clock DaggerTransportRuntimeComponent hands in is not needed.
     */
    public static SchedulingConfigModule_ConfigFactory create(Provider<Clock> clock) {
        return new SchedulingConfigModule_ConfigFactory();
    }

    @Override
    public SchedulerConfig get() {
        return new SchedulerConfig(30_000L, 24 * 60 * 60 * 1000L);
    }
}
