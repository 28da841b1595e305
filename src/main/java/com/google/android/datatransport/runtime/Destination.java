package com.google.android.datatransport.runtime;

/**
 * TransportRuntime.g reads both the bytes from a() and the name when wrapping a payload.
 */
public interface Destination {
    byte[] a();

    String getName();
}
