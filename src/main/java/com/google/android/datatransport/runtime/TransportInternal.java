package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

interface TransportInternal {
    void a(SendRequest request, TransportScheduleCallback callback);
}
