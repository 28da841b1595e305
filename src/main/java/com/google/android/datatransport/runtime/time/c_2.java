package com.google.android.datatransport.runtime.time;

import dagger.internal.Factory;

public final class c_2 {
    private c_2() {
    }

    /**
     * Wall time: milliseconds since the epoch.
     */
    public static Factory<a_2> a() {
        return () -> System::currentTimeMillis;
    }
}
