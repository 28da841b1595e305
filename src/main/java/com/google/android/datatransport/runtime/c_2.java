package com.google.android.datatransport.runtime;

import java.util.Map;

/**
 * The value class of j, written by hand in the AutoValue style.
 */
final class c_2 extends j {
    private final String transportName;
    private final Integer code;
    private final i_2 payload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    private c_2(String transportName, Integer code, i_2 payload, long eventMillis, long uptimeMillis, Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public Integer d() {
        return code;
    }

    @Override
    public long f() {
        return eventMillis;
    }

    @Override
    public i_2 e() {
        return payload;
    }

    @Override
    public String j() {
        return transportName;
    }

    @Override
    public long k() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> c() {
        return metadata;
    }

    /**
     * Every property but the code is required.
     */
    static final class b_2 extends j.a_2 {
        private String transportName;
        private Integer code;
        private i_2 payload;
        private Long eventMillis;
        private Long uptimeMillis;
        private Map<String, String> metadata;

        @Override
        protected Map<String, String> e() {
            if (metadata == null) {
                throw new IllegalStateException("Property \"metadata\" has not been set");
            }
            return metadata;
        }

        @Override
        protected a_2 f(Map<String, String> map) {
            this.metadata = map;
            return this;
        }

        @Override
        public a_2 g(Integer value) {
            this.code = value;
            return this;
        }

        @Override
        public a_2 i(long value) {
            this.eventMillis = value;
            return this;
        }

        @Override
        public a_2 h(i_2 value) {
            this.payload = value;
            return this;
        }

        @Override
        public a_2 j(String value) {
            this.transportName = value;
            return this;
        }

        @Override
        public a_2 k(long value) {
            this.uptimeMillis = value;
            return this;
        }

        @Override
        public j d() {
            String missing = "";
            if (transportName == null) {
                missing += " transportName";
            }
            if (payload == null) {
                missing += " payload";
            }
            if (eventMillis == null) {
                missing += " eventMillis";
            }
            if (uptimeMillis == null) {
                missing += " uptimeMillis";
            }
            if (metadata == null) {
                missing += " metadata";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new c_2(transportName, code, payload, eventMillis, uptimeMillis, metadata);
        }
    }
}
