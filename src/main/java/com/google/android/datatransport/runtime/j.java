package com.google.android.datatransport.runtime;

import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@AutoValue
public abstract class j {

    @AutoValue.Builder
    public abstract static class a_2 {
        protected abstract Map<String, String> e();

        protected abstract a_2 f(Map<String, String> map);

        public abstract j d();

        public abstract a_2 g(Integer value);

        public abstract a_2 i(long value);

        public abstract a_2 h(i_2 value);

        public abstract a_2 j(String value);

        public abstract a_2 k(long value);

        /**
         * Numbers are stored as decimal text, and g(key) and h(key) parse them back.
         */
        public final a_2 a(String key, int value) {
            e().put(key, String.valueOf(value));
            return this;
        }

        public final a_2 b(String key, long value) {
            e().put(key, String.valueOf(value));
            return this;
        }

        public final a_2 c(String key, String value) {
            e().put(key, value);
            return this;
        }
    }

    /**
     * Starts with an empty mutable map, so the put helpers work before d() builds the value.
     */
    public static a_2 a() {
        return new c_2.b_2().f(new HashMap<>());
    }

    public abstract Integer d();

    public abstract long f();

    public abstract i_2 e();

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

    public a_2 l() {
        // Copies the map, so edits made through the new builder leave this instance unchanged.
        return new c_2.b_2().j(j()).g(d()).h(e()).i(f()).k(k()).f(new HashMap<>(c()));
    }
}
