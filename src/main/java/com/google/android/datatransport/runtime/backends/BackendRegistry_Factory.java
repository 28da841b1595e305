/*
 * Builds a Factory whose every get call makes a new BackendRegistry, reading both providers only
 * at that moment.
 */
package com.google.android.datatransport.runtime.backends;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackendRegistry_Factory {
    private BackendRegistry_Factory() {
    }

    public static Factory<BackendRegistry> create(Provider<Context> context, Provider<CreationContext> creationContext) {
        return () -> new BackendRegistry(context.get(), creationContext.get());
    }
}
