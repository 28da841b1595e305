package com.google.android.datatransport.runtime.backends;

import com.google.android.datatransport.runtime.EventInternal;

import java.util.List;

/**
 * Sends events to one backend.
 */
public interface TransportBackend {
    enum Status { OK, TRANSIENT_ERROR, FATAL_ERROR }

    /**
     * Sends a destination's events; extras are that destination's (may be null). TRANSIENT_ERROR
     * keeps the events for a later attempt, OK and FATAL_ERROR drop them.
     */
    Status send(List<EventInternal> events, byte[] extras);
}
