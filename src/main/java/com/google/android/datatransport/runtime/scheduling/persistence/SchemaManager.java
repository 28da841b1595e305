/*
 * SQLiteOpenHelper that creates the events table on first open and, on any version rise, drops and
 * recreates it, discarding stored events. Instances come only through create, whose Factory reads
 * name and version on each get.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The event store's schema. An older schema holds nothing worth migrating, so an upgrade starts
 * afresh.
 */
public final class SchemaManager extends SQLiteOpenHelper {

    private SchemaManager(Context context, String name, int version) {
        super(context, name, null, version);
    }

    public static Factory<SchemaManager> create(Provider<Context> context, Provider<String> name, Provider<Integer> version) {
        return () -> new SchemaManager(context.get(), name.get(), version.get());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // extras is NOT NULL, which is why missing extras are stored as an empty string; code and
        // payload may be NULL.
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, backend_name TEXT NOT NULL,"
                + " extras TEXT NOT NULL, priority INTEGER NOT NULL, transport_name TEXT NOT NULL, code INTEGER,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT NOT NULL,"
                + " payload BLOB, metadata TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // IF EXISTS keeps the upgrade working when the table is absent.
        db.execSQL("DROP TABLE IF EXISTS events");
        onCreate(db);
    }
}
