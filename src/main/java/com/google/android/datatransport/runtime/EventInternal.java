package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class EventInternal {

    @AutoValue.Builder
    public abstract static class Builder {
        protected abstract Map<String, String> e();

        protected abstract Builder f(Map<String, String> map);

        public abstract EventInternal d();

        public abstract Builder g(Integer value);

        public abstract Builder i(long value);

        public abstract Builder h(EncodedPayload value);

        public abstract Builder j(String value);

        public abstract Builder k(long value);

        /**
         * Numbers are stored as decimal text, and g(key) and h(key) parse them back.
         */
        public final Builder a(String key, int value) {
            e().put(key, String.valueOf(value));
            return this;
        }

        public final Builder b(String key, long value) {
            e().put(key, String.valueOf(value));
            return this;
        }

        public final Builder c(String key, String value) {
            e().put(key, value);
            return this;
        }
    }

    /**
     * Starts with an empty mutable map, so the put helpers work before d() builds the value.
     */
    public static Builder a() {
        return new AutoValue_EventInternal.Builder().f(new HashMap<>());
    }

    public abstract Integer d();

    public abstract long f();

    public abstract EncodedPayload e();

    public abstract String j();

    public abstract long k();

    protected abstract Map<String, String> c();

    /**
     * A missing key, or a key stored with a null value, reads as "" and never as null.
     */
    public final String b(String key) {
        String str = c().get(key);
        return str == null ? "" : str;
    }

    /**
     * A missing key gives 0. A value stored with b() such as "3000000000" is out of int range and
     * throws NumberFormatException here, as does any non-numeric text.
     */
    public final int g(String key) {
        String str = c().get(key);
        if (str == null) {
            return 0;
        }
        return Integer.valueOf(str).intValue();
    }

    public final long h(String key) {
        String str = c().get(key);
        if (str == null) {
            return 0L;
        }
        return Long.valueOf(str).longValue();
    }

    /**
     * Callers cannot modify the map through this view.
     */
    public final Map<String, String> i() {
        return Collections.unmodifiableMap(c());
    }

    public Builder l() {
        // Copies the map, so edits made through the new builder leave this instance unchanged.
        return new AutoValue_EventInternal.Builder().j(j()).g(d()).h(e()).i(f()).k(k()).f(new HashMap<>(c()));
    }
}
