/*
 * Dagger factory for WorkScheduler that keeps only the context and retry-config providers; each
 * get builds a WorkScheduler from their current values.
 */
package com.google.android.datatransport.runtime.scheduling;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchedulingModule_WorkSchedulerFactory implements Factory<WorkScheduler> {
    private final Provider<Context> context;
    private final Provider<SchedulerConfig> config;

    private SchedulingModule_WorkSchedulerFactory(Provider<Context> context, Provider<SchedulerConfig> config) {
        this.context = context;
        this.config = config;
    }

    /**
     * JobScheduler keeps the jobs and counts their delays itself, so the store and clock that
     * DaggerTransportRuntimeComponent hands in are not needed.
     */
    public static SchedulingModule_WorkSchedulerFactory create(Provider<Context> context, Provider<EventStore> store,
            Provider<SchedulerConfig> config, Provider<Clock> clock) {
        // The store and clock providers are dropped here and never read, so this factory never
        // triggers their construction.
        return new SchedulingModule_WorkSchedulerFactory(context, config);
    }

    @Override
    public WorkScheduler get() {
        // Each call yields a separate WorkScheduler; this factory caches nothing.
        return new WorkScheduler(context.get(), config.get());
    }
}
