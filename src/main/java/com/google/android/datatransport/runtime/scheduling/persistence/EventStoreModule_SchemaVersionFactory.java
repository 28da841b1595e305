/*
 * Always supplies version 1; raising it makes SchemaManager's onUpgrade drop and recreate the
 * events table.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import dagger.internal.Factory;

/**
 * The event store's schema version (SchemaManager).
 */
public final class EventStoreModule_SchemaVersionFactory {
    private EventStoreModule_SchemaVersionFactory() {
    }

    public static Factory<Integer> create() {
        return () -> 1;
    }
}
