package com.google.android.datatransport.runtime;

/**
 * TransportRuntime.newFactory reads both the bytes from getExtras() and the name when wrapping a payload.
 */
public interface Destination {
    byte[] getExtras();

    String getName();
}
