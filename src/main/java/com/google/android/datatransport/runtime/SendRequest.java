package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class SendRequest {

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder b(com.google.android.datatransport.Encoding value);

        abstract Builder c(com.google.android.datatransport.Event<?> value);

        abstract Builder d(com.google.android.datatransport.Transformer<?, byte[]> value);

        public abstract Builder e(TransportContext value);

        public abstract Builder f(String value);

        public abstract SendRequest a();
    }

    /**
     * AutoValue builders throw when a required property is unset at a().
     */
    public static Builder a() {
        return new AutoValue_SendRequest.Builder();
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

    public abstract TransportContext f();
}
