package com.google.android.datatransport.runtime.time;

/**
 * A clock in milliseconds.
 */
public interface a_2 {
    long a();
}
