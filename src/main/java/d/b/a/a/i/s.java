package d.b.a.a.i;

import com.google.android.datatransport.TransportScheduleCallback;

interface s {
    void a(o request, TransportScheduleCallback callback);
}
