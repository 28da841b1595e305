package d.b.a.a.i.a0;

import com.google.android.datatransport.TransportScheduleCallback;

import d.b.a.a.i.j;
import d.b.a.a.i.p;

public interface e_2 {
    void a(p destination, j event, TransportScheduleCallback callback);
}
