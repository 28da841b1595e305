/*
 * Supplies a constant database file name; a different name would mean a different, initially empty
 * file.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import dagger.internal.Factory;

/**
 * The event store's database name.
 */
public final class EventStoreModule_DbNameFactory {
    private EventStoreModule_DbNameFactory() {
    }

    public static Factory<String> create() {
        return () -> "transport_events.db";
    }
}
