package com.google.android.datatransport.runtime;

import java.util.Map;

/**
 * The value class of EventInternal, written by hand in the AutoValue style.
 */
final class AutoValue_EventInternal extends EventInternal {
    private final String transportName;
    private final Integer code;
    private final EncodedPayload payload;
    private final long eventMillis;
    private final long uptimeMillis;
    private final Map<String, String> metadata;

    private AutoValue_EventInternal(String transportName, Integer code, EncodedPayload payload, long eventMillis, long uptimeMillis,
            Map<String, String> metadata) {
        this.transportName = transportName;
        this.code = code;
        this.payload = payload;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.metadata = metadata;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public long getEventMillis() {
        return eventMillis;
    }

    @Override
    public EncodedPayload getEncodedPayload() {
        return payload;
    }

    @Override
    public String getTransportName() {
        return transportName;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    protected Map<String, String> getAutoMetadata() {
        return metadata;
    }

    /**
     * Every property but the code is required.
     */
    static final class Builder extends EventInternal.Builder {
        private String transportName;
        private Integer code;
        private EncodedPayload payload;
        private Long eventMillis;
        private Long uptimeMillis;
        private Map<String, String> metadata;

        @Override
        protected Map<String, String> getAutoMetadata() {
            if (metadata == null) {
                throw new IllegalStateException("Property \"metadata\" has not been set");
            }
            return metadata;
        }

        @Override
        protected EventInternal.Builder setAutoMetadata(Map<String, String> map) {
            this.metadata = map;
            return this;
        }

        @Override
        public EventInternal.Builder setCode(Integer value) {
            this.code = value;
            return this;
        }

        @Override
        public EventInternal.Builder setEventMillis(long value) {
            this.eventMillis = value;
            return this;
        }

        @Override
        public EventInternal.Builder setEncodedPayload(EncodedPayload value) {
            this.payload = value;
            return this;
        }

        @Override
        public EventInternal.Builder setTransportName(String value) {
            this.transportName = value;
            return this;
        }

        @Override
        public EventInternal.Builder setUptimeMillis(long value) {
            this.uptimeMillis = value;
            return this;
        }

        @Override
        public EventInternal build() {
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
            return new AutoValue_EventInternal(transportName, code, payload, eventMillis, uptimeMillis, metadata);
        }
    }
}
