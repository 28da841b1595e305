package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry_Factory;
import com.google.android.datatransport.runtime.backends.CreationContext_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.SchedulingConfigModule_ConfigFactory;
import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_DbNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_PackageNameFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_SchemaVersionFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStoreModule_StoreConfigFactory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

/**
 * All providers are wired once in the constructor. Each line in q() reads fields set by the lines
 * above it, so the order there matters.
 */
final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    private javax.inject.Provider<Executor> b;
    private javax.inject.Provider<Context> c;
    private javax.inject.Provider d_4;
    private javax.inject.Provider e;
    private javax.inject.Provider f;
    private javax.inject.Provider<String> g;
    private javax.inject.Provider<SQLiteEventStore> h;
    private javax.inject.Provider<SchedulerConfig> i;
    private javax.inject.Provider<WorkScheduler> j_3;
    private javax.inject.Provider<DefaultScheduler> k;
    private javax.inject.Provider<Uploader> l_3;
    private javax.inject.Provider<WorkInitializer> m;
    private javax.inject.Provider<TransportRuntime> n;

    private static final class Builder implements TransportRuntimeComponent.Builder {

        private Context a;

        @Override
        public TransportRuntimeComponent build() {
            // this.a stays null unless a() was called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(this.a, Context.class);
            return new DaggerTransportRuntimeComponent(this.a);
        }

        @Override
        public Builder a(Context context) {
            this.a = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }
    }

    private DaggerTransportRuntimeComponent(Context context) {
        q(context);
    }

    public static TransportRuntimeComponent.Builder o() {
        return new Builder();
    }

    private void q(Context context) {
        this.b = dagger.internal.DoubleCheck.provider(ExecutionModule_ExecutorFactory.a());
        this.c = dagger.internal.InstanceFactory.create(context);
        this.d_4 = CreationContext_Factory.a(this.c, TimeModule_EventClockFactory.a(), TimeModule_UptimeClockFactory.a());
        // These casts throw ClassCastException if the factory calls return other types. The typed
        // references are passed to later calls.
        CreationContext_Factory backendsFactory = (CreationContext_Factory) this.d_4;
        this.e = dagger.internal.DoubleCheck.provider(BackendRegistry_Factory.a(this.c, backendsFactory));
        this.f = SchemaManager.a(this.c, EventStoreModule_DbNameFactory.a(), EventStoreModule_SchemaVersionFactory.a());
        this.g = EventStoreModule_PackageNameFactory.a(this.c);
        // The same h provider is handed to several consumers below, so they all share one provider
        // instance.
        this.h = dagger.internal.DoubleCheck.provider(SQLiteEventStore_Factory.a(TimeModule_EventClockFactory.a(), TimeModule_UptimeClockFactory.a(),
                EventStoreModule_StoreConfigFactory.a(), this.f, this.g));
        this.i = SchedulingConfigModule_ConfigFactory.b(TimeModule_EventClockFactory.a());
        SchedulingConfigModule_ConfigFactory jobSchedulingFactory = (SchedulingConfigModule_ConfigFactory) this.i;
        this.j_3 = SchedulingModule_WorkSchedulerFactory.a(this.c, (javax.inject.Provider) this.h, jobSchedulingFactory, TimeModule_UptimeClockFactory.a());
        SchedulingModule_WorkSchedulerFactory schedulerFactory = (SchedulingModule_WorkSchedulerFactory) this.j_3;
        this.k = DefaultScheduler_Factory.a(this.b, this.e, schedulerFactory, (javax.inject.Provider) this.h, (javax.inject.Provider) this.h);
        this.l_3 = Uploader_Factory.a(this.c, this.e, (javax.inject.Provider) this.h, this.j_3, this.b,
                (javax.inject.Provider) this.h, TimeModule_EventClockFactory.a(), TimeModule_UptimeClockFactory.a(), (javax.inject.Provider) this.h);
        this.m = WorkInitializer_Factory.a(this.b, (javax.inject.Provider) this.h, this.j_3, (javax.inject.Provider) this.h);
        // n is built last because it depends on k, l_3 and m.
        this.n = dagger.internal.DoubleCheck.provider(TransportRuntime_Factory.a(TimeModule_EventClockFactory.a(), TimeModule_UptimeClockFactory.a(),
                (javax.inject.Provider) this.k, this.l_3, this.m));
    }

    @Override
    EventStore a() {
        return this.h.get();
    }

    @Override
    TransportRuntime i() {
        return this.n.get();
    }
}
