package com.google.android.datatransport.runtime.backends;

/**
 * Makes a backend. An application names its factories in its manifest's application meta-data,
 * {@code <meta-data android:name="backend:NAME" android:value="FACTORY CLASS"/>}; each needs a
 * public no-argument constructor.
 */
public interface BackendFactory {
    TransportBackend create(CreationContext context);
}
