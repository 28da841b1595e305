package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.p;

import java.util.List;
import java.util.Map;

/**
 * Events waiting for upload, kept per destination (backend name, extras and priority).
 */
public interface j0 {
    void a(p destination, j event);

    /**
     * The destination's events by id, oldest first.
     */
    Map<Long, j> b(p destination);

    void c(Iterable<Long> ids);

    /**
     * The destinations that hold events.
     */
    List<p> d();
}
