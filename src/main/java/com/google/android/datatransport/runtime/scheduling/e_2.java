package com.google.android.datatransport.runtime.scheduling;

import com.google.android.datatransport.TransportScheduleCallback;

import com.google.android.datatransport.runtime.j;
import com.google.android.datatransport.runtime.p;

public interface e_2 {
    void a(p destination, j event, TransportScheduleCallback callback);
}
