package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventInternal {

    @AutoValue.Builder
    public abstract static class Builder {
        protected abstract Map<String, String> getAutoMetadata();

        protected abstract Builder setAutoMetadata(Map<String, String> map);

        public abstract EventInternal build();

        public abstract Builder setCode(Integer value);

        public abstract Builder setEventMillis(long value);

        public abstract Builder setEncodedPayload(EncodedPayload value);

        public abstract Builder setTransportName(String value);

        public abstract Builder setUptimeMillis(long value);

        /**
         * Numbers are stored as decimal text, and getInteger(key) and getLong(key) parse them back.
         */
        public final Builder addMetadata(String key, int value) {
            getAutoMetadata().put(key, String.valueOf(value));
            return this;
        }

        public final Builder addMetadata(String key, long value) {
            getAutoMetadata().put(key, String.valueOf(value));
            return this;
        }

        public final Builder addMetadata(String key, String value) {
            getAutoMetadata().put(key, value);
            return this;
        }
    }

    /**
     * Starts with an empty mutable map, so the put helpers work before build() builds the value.
     */
    public static Builder builder() {
        return new AutoValue_EventInternal.Builder().setAutoMetadata(new HashMap<>());
    }

    public abstract Integer getCode();

    public abstract long getEventMillis();

    public abstract EncodedPayload getEncodedPayload();

    public abstract String getTransportName();

    public abstract long getUptimeMillis();

    protected abstract Map<String, String> getAutoMetadata();

    /**
     * A missing key, or a key stored with a null value, reads as "" and never as null.
     */
    public final String get(String key) {
        String str = getAutoMetadata().get(key);
        return str == null ? "" : str;
    }

    /**
     * A missing key gives 0. A value stored with addMetadata(key, long) such as "3000000000" is out
     * of int range and throws NumberFormatException here, as does any non-numeric text.
     */
    public final int getInteger(String key) {
        String str = getAutoMetadata().get(key);
        if (str == null) {
            return 0;
        }
        return Integer.valueOf(str).intValue();
    }

    public final long getLong(String key) {
        String str = getAutoMetadata().get(key);
        if (str == null) {
            return 0L;
        }
        return Long.valueOf(str).longValue();
    }

    /**
     * Callers cannot modify the map through this view.
     */
    public final Map<String, String> getMetadata() {
        return Collections.unmodifiableMap(getAutoMetadata());
    }

    public Builder toBuilder() {
        // Copies the map, so edits made through the new builder leave this instance unchanged.
        return new AutoValue_EventInternal.Builder().setTransportName(getTransportName()).setCode(getCode())
                .setEncodedPayload(getEncodedPayload()).setEventMillis(getEventMillis()).setUptimeMillis(getUptimeMillis())
                .setAutoMetadata(new HashMap<>(getAutoMetadata()));
    }
}
