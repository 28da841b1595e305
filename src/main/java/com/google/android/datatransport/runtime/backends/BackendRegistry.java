package com.google.android.datatransport.runtime.backends;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Finds a backend by name in the application's meta-data ("backend:NAME" = factory class, see
 * BackendFactory) and keeps each backend it made.
 */
public final class BackendRegistry {
    private final Context context;
    private final CreationContext creationContext;
    private final Map<String, TransportBackend> backends = new HashMap<>();

    BackendRegistry(Context context, CreationContext creationContext) {
        this.context = context;
        this.creationContext = creationContext;
    }

    /**
     * Null when the application declares no backend of that name or its factory cannot be made.
     */
    public synchronized TransportBackend get(String name) {
        TransportBackend backend = backends.get(name);
        if (backend != null) {
            return backend;
        }
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            String factory = metaData == null ? null : metaData.getString("backend:" + name);
            if (factory == null) {
                return null;
            }
            backend = Class.forName(factory).asSubclass(BackendFactory.class).getDeclaredConstructor().newInstance().create(creationContext);
            backends.put(name, backend);
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            Log.w("BackendRegistry", "Could not make the backend " + name, e);
        }
        return backend;
    }
}
