package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class o {

    @AutoValue.Builder
    public abstract static class a_2 {
        abstract a_2 b(com.google.android.datatransport.Encoding value);

        abstract a_2 c(com.google.android.datatransport.Event<?> value);

        abstract a_2 d(com.google.android.datatransport.Transformer<?, byte[]> value);

        public abstract a_2 e(p value);

        public abstract a_2 f(String value);

        public abstract o a();
    }

    /**
     * AutoValue builders throw when a required property is unset at a().
     */
    public static a_2 a() {
        return new d_2.b_2();
    }

    public abstract com.google.android.datatransport.Encoding b();

    public abstract String g();

    abstract com.google.android.datatransport.Event<?> c();

    /**
     * Computed again on every call by applying e() to c().getPayload(). Nothing is cached here.
     */
    public byte[] d() {
        return (byte[]) ((com.google.android.datatransport.Transformer) e()).apply(c().getPayload());
    }

    abstract com.google.android.datatransport.Transformer<?, byte[]> e();

    public abstract p f();
}
