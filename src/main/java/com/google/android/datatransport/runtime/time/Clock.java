package com.google.android.datatransport.runtime.time;

/**
 * A clock in milliseconds.
 */
public interface Clock {
    long getTime();
}
