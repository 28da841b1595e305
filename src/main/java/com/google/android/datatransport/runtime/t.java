package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.w;

import com.google.android.datatransport.runtime.time.a_2;

import java.util.Collections;
import java.util.Set;

public class t implements s {
    /**
     * Volatile, so the double-checked lock in f() publishes a fully built component.
     */
    private static volatile u a;
    private final a_2 b;
    private final a_2 c;
    private final com.google.android.datatransport.runtime.scheduling.e_2 d_4;
    private final com.google.android.datatransport.runtime.scheduling.jobscheduling.u e;

    t(a_2 b, a_2 c, com.google.android.datatransport.runtime.scheduling.e_2 d_4, com.google.android.datatransport.runtime.scheduling.jobscheduling.u e, w initializer) {
        this.b = b;
        this.c = c;
        this.d_4 = d_4;
        this.e = e;
        initializer.a();
    }

    /**
     * Throws until f(context) has run once.
     */
    public static t c() {
        u component = a;
        if (component != null) {
            return component.i();
        }
        throw new IllegalStateException("Not initialized!");
    }

    private static Set<com.google.android.datatransport.Encoding> d(g_2 payload) {
        if (payload instanceof h_2) {
            return Collections.unmodifiableSet(((h_2) payload).b());
        }
        // Any payload that is not an h_2 gets a single-element set built from "proto".
        return Collections.singleton(com.google.android.datatransport.Encoding.of("proto"));
    }

    /**
     * Only the first context is used. Later calls return without effect.
     */
    public static void f(Context context) {
        if (a == null) {
            synchronized (t.class) {
                if (a == null) {
                    a = f_2.o().a(context).build();
                }
            }
        }
    }

    private j b(o request) {
        j.a_2 builder = j.a();
        // b and c are each read once per event, and request.d() runs the payload transform at this
        // point.
        return builder.i(this.b.a()).k(this.c.a()).j(request.g()).h(new i_2(request.b(), request.d())).g(request.c().getCode()).d();
    }

    @Override
    public void a(o request, com.google.android.datatransport.TransportScheduleCallback callback) {
        this.d_4.a(request.f().f(request.c().getPriority()), b(request), callback);
    }

    public com.google.android.datatransport.runtime.scheduling.jobscheduling.u e() {
        return this.e;
    }

    public com.google.android.datatransport.TransportFactory g(g_2 payload) {
        // Each call creates a new q bound to this instance.
        return new q(d(payload), p.a().b(payload.getName()).c(payload.a()).a(), this);
    }
}
