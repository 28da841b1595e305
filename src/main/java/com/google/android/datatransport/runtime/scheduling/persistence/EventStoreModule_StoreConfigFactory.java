package com.google.android.datatransport.runtime.scheduling.persistence;

import dagger.internal.Factory;

import java.util.concurrent.TimeUnit;

/**
 * The store's config: how long an event may wait for upload, in milliseconds.
 */
public final class EventStoreModule_StoreConfigFactory {
    private EventStoreModule_StoreConfigFactory() {
    }

    public static Factory<Long> create() {
        return () -> TimeUnit.DAYS.toMillis(7);
    }
}
