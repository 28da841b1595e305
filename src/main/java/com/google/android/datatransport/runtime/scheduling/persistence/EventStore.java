package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

import java.util.List;
import java.util.Map;

/**
 * Events waiting for upload, kept per destination (backend name, extras and priority).
 */
public interface EventStore {
    void persist(TransportContext destination, EventInternal event);

    /**
     * The destination's events by id, oldest first.
     */
    Map<Long, EventInternal> loadEvents(TransportContext destination);

    void removeEvents(Iterable<Long> ids);

    /**
     * The destinations that hold events.
     */
    List<TransportContext> loadDestinations();
}
