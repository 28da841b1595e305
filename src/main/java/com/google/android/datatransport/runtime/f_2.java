package com.google.android.datatransport.runtime;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.w;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.x;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.y;

import com.google.android.datatransport.runtime.scheduling.persistence.j0;
import com.google.android.datatransport.runtime.scheduling.persistence.m0;
import com.google.android.datatransport.runtime.scheduling.persistence.n0;
import com.google.android.datatransport.runtime.scheduling.persistence.o0;
import com.google.android.datatransport.runtime.scheduling.persistence.p0;
import com.google.android.datatransport.runtime.scheduling.persistence.r0;
import com.google.android.datatransport.runtime.scheduling.persistence.s0;
import com.google.android.datatransport.runtime.scheduling.persistence.u0;

import java.util.concurrent.Executor;

/**
 * All providers are wired once in the constructor. Each line in q() reads fields set by the lines
 * above it, so the order there matters.
 */
final class f_2 extends u {
    private javax.inject.Provider<Executor> b;
    private javax.inject.Provider<Context> c;
    private javax.inject.Provider d_4;
    private javax.inject.Provider e;
    private javax.inject.Provider f;
    private javax.inject.Provider<String> g;
    private javax.inject.Provider<r0> h;
    private javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.t> i;
    private javax.inject.Provider<y> j_3;
    private javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.c_2> k;
    private javax.inject.Provider<com.google.android.datatransport.runtime.scheduling.jobscheduling.u> l_3;
    private javax.inject.Provider<w> m;
    private javax.inject.Provider<t> n;

    private static final class b_2 implements u.a_2 {

        private Context a;

        @Override
        public u build() {
            // this.a stays null unless a() was called before build().
            dagger.internal.Preconditions.checkBuilderRequirement(this.a, Context.class);
            return new f_2(this.a);
        }

        @Override
        public b_2 a(Context context) {
            this.a = dagger.internal.Preconditions.checkNotNull(context);
            return this;
        }
    }

    private f_2(Context context) {
        q(context);
    }

    public static u.a_2 o() {
        return new b_2();
    }

    private void q(Context context) {
        this.b = dagger.internal.DoubleCheck.provider(l.a());
        this.c = dagger.internal.InstanceFactory.create(context);
        this.d_4 = com.google.android.datatransport.runtime.backends.j.a(this.c, com.google.android.datatransport.runtime.time.c_2.a(), com.google.android.datatransport.runtime.time.d_2.a());
        // These casts throw ClassCastException if the factory calls return other types. The typed
        // references are passed to later calls.
        com.google.android.datatransport.runtime.backends.j backendsFactory = (com.google.android.datatransport.runtime.backends.j) this.d_4;
        this.e = dagger.internal.DoubleCheck.provider(com.google.android.datatransport.runtime.backends.l.a(this.c, backendsFactory));
        this.f = u0.a(this.c, m0.a(), o0.a());
        this.g = n0.a(this.c);
        // The same h provider is handed to several consumers below, so they all share one provider
        // instance.
        this.h = dagger.internal.DoubleCheck.provider(s0.a(com.google.android.datatransport.runtime.time.c_2.a(), com.google.android.datatransport.runtime.time.d_2.a(), p0.a(), this.f, this.g));
        this.i = com.google.android.datatransport.runtime.scheduling.g_2.b(com.google.android.datatransport.runtime.time.c_2.a());
        com.google.android.datatransport.runtime.scheduling.g_2 jobSchedulingFactory = (com.google.android.datatransport.runtime.scheduling.g_2) this.i;
        this.j_3 = com.google.android.datatransport.runtime.scheduling.i_2.a(this.c, (javax.inject.Provider) this.h, jobSchedulingFactory, com.google.android.datatransport.runtime.time.d_2.a());
        com.google.android.datatransport.runtime.scheduling.i_2 schedulerFactory = (com.google.android.datatransport.runtime.scheduling.i_2) this.j_3;
        this.k = com.google.android.datatransport.runtime.scheduling.d_2.a(this.b, this.e, schedulerFactory, (javax.inject.Provider) this.h, (javax.inject.Provider) this.h);
        this.l_3 = com.google.android.datatransport.runtime.scheduling.jobscheduling.v.a(this.c, this.e, (javax.inject.Provider) this.h, this.j_3, this.b,
                (javax.inject.Provider) this.h, com.google.android.datatransport.runtime.time.c_2.a(), com.google.android.datatransport.runtime.time.d_2.a(), (javax.inject.Provider) this.h);
        this.m = x.a(this.b, (javax.inject.Provider) this.h, this.j_3, (javax.inject.Provider) this.h);
        // n is built last because it depends on k, l_3 and m.
        this.n = dagger.internal.DoubleCheck.provider(v.a(com.google.android.datatransport.runtime.time.c_2.a(), com.google.android.datatransport.runtime.time.d_2.a(), (javax.inject.Provider) this.k, this.l_3, this.m));
    }

    @Override
    j0 a() {
        return this.h.get();
    }

    @Override
    t i() {
        return this.n.get();
    }
}
