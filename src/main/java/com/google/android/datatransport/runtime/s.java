package com.google.android.datatransport.runtime;

import com.google.android.datatransport.TransportScheduleCallback;

interface s {
    void a(o request, TransportScheduleCallback callback);
}
