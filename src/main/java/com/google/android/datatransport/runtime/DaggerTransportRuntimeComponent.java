package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.backends.BackendRegistry_Factory;
import com.google.android.datatransport.runtime.backends.CreationContext;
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
 * All providers are wired once in the constructor. Each line in initialize() reads fields set by
 * the lines above it, so the order there matters.
 */
final class DaggerTransportRuntimeComponent extends TransportRuntimeComponent {
    private javax.inject.Provider<Executor> executorProvider;
    private javax.inject.Provider<Context> contextProvider;
    private javax.inject.Provider<CreationContext> creationContextProvider;
    private javax.inject.Provider<BackendRegistry> backendRegistryProvider;
    private javax.inject.Provider<SchemaManager> schemaManagerProvider;
    private javax.inject.Provider<String> packageNameProvider;
    private javax.inject.Provider<SQLiteEventStore> eventStoreProvider;
    private javax.inject.Provider<SchedulerConfig> schedulerConfigProvider;
    private javax.inject.Provider<WorkScheduler> workSchedulerProvider;
    private javax.inject.Provider<DefaultScheduler> defaultSchedulerProvider;
    private javax.inject.Provider<Uploader> uploaderProvider;
    private javax.inject.Provider<WorkInitializer> workInitializerProvider;
    private javax.inject.Provider<TransportRuntime> transportRuntimeProvider;

    private static final class Builder implements TransportRuntimeComponent.Builder {

        private Context applicationContext;

        @Override
        public TransportRuntimeComponent build() {
            // this.applicationContext stays null unless setApplicationContext() was called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(this.applicationContext, Context.class);
            return new DaggerTransportRuntimeComponent(this.applicationContext);
        }

        @Override
        public Builder setApplicationContext(Context context) {
            this.applicationContext = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }
    }

    private DaggerTransportRuntimeComponent(Context context) {
        initialize(context);
    }

    public static TransportRuntimeComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(Context context) {
        this.executorProvider = dagger.internal.DoubleCheck.provider(ExecutionModule_ExecutorFactory.create());
        this.contextProvider = dagger.internal.InstanceFactory.create(context);
        this.creationContextProvider = CreationContext_Factory.create(this.contextProvider, TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create());
        this.backendRegistryProvider = dagger.internal.DoubleCheck.provider(BackendRegistry_Factory.create(this.contextProvider,
                this.creationContextProvider));
        this.schemaManagerProvider = SchemaManager.create(this.contextProvider, EventStoreModule_DbNameFactory.create(),
                EventStoreModule_SchemaVersionFactory.create());
        this.packageNameProvider = EventStoreModule_PackageNameFactory.create(this.contextProvider);
        // The same eventStoreProvider is handed to several consumers below, so they all share one
        // provider instance.
        this.eventStoreProvider = dagger.internal.DoubleCheck.provider(SQLiteEventStore_Factory.create(TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(), EventStoreModule_StoreConfigFactory.create(), this.schemaManagerProvider,
                this.packageNameProvider));
        this.schedulerConfigProvider = SchedulingConfigModule_ConfigFactory.create(TimeModule_EventClockFactory.create());
        this.workSchedulerProvider = SchedulingModule_WorkSchedulerFactory.create(this.contextProvider,
                (javax.inject.Provider) this.eventStoreProvider, this.schedulerConfigProvider, TimeModule_UptimeClockFactory.create());
        this.defaultSchedulerProvider = DefaultScheduler_Factory.create(this.executorProvider, this.backendRegistryProvider,
                this.workSchedulerProvider, (javax.inject.Provider) this.eventStoreProvider, this.eventStoreProvider);
        this.uploaderProvider = Uploader_Factory.create(this.contextProvider, this.backendRegistryProvider,
                (javax.inject.Provider) this.eventStoreProvider, this.workSchedulerProvider, this.executorProvider, this.eventStoreProvider,
                TimeModule_EventClockFactory.create(), TimeModule_UptimeClockFactory.create(), this.eventStoreProvider);
        this.workInitializerProvider = WorkInitializer_Factory.create(this.executorProvider, (javax.inject.Provider) this.eventStoreProvider,
                this.workSchedulerProvider, this.eventStoreProvider);
        // transportRuntimeProvider is built last because it depends on defaultSchedulerProvider,
        // uploaderProvider and workInitializerProvider.
        this.transportRuntimeProvider = dagger.internal.DoubleCheck.provider(TransportRuntime_Factory.create(TimeModule_EventClockFactory.create(),
                TimeModule_UptimeClockFactory.create(), (javax.inject.Provider) this.defaultSchedulerProvider, this.uploaderProvider,
                this.workInitializerProvider));
    }

    @Override
    EventStore getEventStore() {
        return this.eventStoreProvider.get();
    }

    @Override
    TransportRuntime getTransportRuntime() {
        return this.transportRuntimeProvider.get();
    }
}
