package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

@AutoValue
abstract class SendRequest {

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder setEncoding(com.google.android.datatransport.Encoding value);

        abstract Builder setEvent(com.google.android.datatransport.Event<?> value);

        abstract Builder setTransformer(com.google.android.datatransport.Transformer<?, byte[]> value);

        public abstract Builder setTransportContext(TransportContext value);

        public abstract Builder setTransportName(String value);

        public abstract SendRequest build();
    }

    /**
     * AutoValue builders throw when a required property is unset at build().
     */
    public static Builder builder() {
        return new AutoValue_SendRequest.Builder();
    }

    public abstract com.google.android.datatransport.Encoding getEncoding();

    public abstract String getTransportName();

    abstract com.google.android.datatransport.Event<?> getEvent();

    /**
     * Computed again on every call by applying getTransformer() to getEvent().getPayload(). Nothing is cached here.
     */
    public byte[] getPayload() {
        return (byte[]) ((com.google.android.datatransport.Transformer) getTransformer()).apply(getEvent().getPayload());
    }

    abstract com.google.android.datatransport.Transformer<?, byte[]> getTransformer();

    public abstract TransportContext getTransportContext();
}
