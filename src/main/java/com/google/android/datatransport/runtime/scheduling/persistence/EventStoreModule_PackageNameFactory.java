/*
 * Returns a Factory that asks the context provider on each get call and returns its package name,
 * caching nothing.
 */
package com.google.android.datatransport.runtime.scheduling.persistence;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * The application's package name.
 */
public final class EventStoreModule_PackageNameFactory {
    private EventStoreModule_PackageNameFactory() {
    }

    public static Factory<String> create(Provider<Context> context) {
        return () -> context.get().getPackageName();
    }
}
