package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Priority;

/**
 * Where events go: a backend's name, the destination's extras (may be null) and a priority.
 */
public final class p {
    private final String backendName;
    private final byte[] extras;
    private final Priority priority;

    private p(String backendName, byte[] extras, Priority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static a_2 a() {
        return new a_2();
    }

    public String b() {
        return backendName;
    }

    public byte[] c() {
        return extras;
    }

    public Priority d() {
        return priority;
    }

    public p f(Priority priority) {
        return new p(backendName, extras, priority);
    }

    public static final class a_2 {
        private String backendName;
        private byte[] extras;

        public a_2 b(String backendName) {
            this.backendName = backendName;
            return this;
        }

        public a_2 c(byte[] extras) {
            this.extras = extras;
            return this;
        }

        public p a() {
            if (backendName == null) {
                throw new IllegalStateException("Missing required properties: backendName");
            }
            return new p(backendName, extras, Priority.DEFAULT);
        }
    }
}
