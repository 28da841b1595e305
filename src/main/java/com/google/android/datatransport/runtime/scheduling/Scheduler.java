/*
 * Contract for queuing one event toward one destination and reporting the outcome through the
 * given callback.
 */
package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;

public interface Scheduler {
    void schedule(TransportContext destination, EventInternal event, TransportScheduleCallback callback);
}
