package com.google.android.datatransport.runtime;

/**
 * t.g reads both the bytes from a() and the name when wrapping a payload.
 */
public interface g_2 {
    byte[] a();

    String getName();
}
