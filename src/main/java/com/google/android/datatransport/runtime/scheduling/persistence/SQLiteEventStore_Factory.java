package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.time.Clock;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SQLiteEventStore_Factory {
    private SQLiteEventStore_Factory() {
    }

    /**
     * The store stamps nothing with uptime and keeps one app's events, so the uptime clock and the
     * package name that DaggerTransportRuntimeComponent hands in are not needed.
     */
    public static Factory<SQLiteEventStore> create(Provider<Clock> wallClock, Provider<Clock> uptimeClock, Provider<Long> ttlMillis,
            Provider<SchemaManager> helper, Provider<String> packageName) {
        return () -> new SQLiteEventStore(wallClock.get(), ttlMillis.get(), helper.get());
    }
}
