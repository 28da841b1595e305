package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

/**
 * The value class of o, written by hand in the AutoValue style.
 */
final class d_2 extends o {
    private final p destination;
    private final String transportName;
    private final Event<?> event;
    private final Transformer<?, byte[]> transformer;
    private final Encoding encoding;

    private d_2(p destination, String transportName, Event<?> event, Transformer<?, byte[]> transformer, Encoding encoding) {
        this.destination = destination;
        this.transportName = transportName;
        this.event = event;
        this.transformer = transformer;
        this.encoding = encoding;
    }

    @Override
    public Encoding b() {
        return encoding;
    }

    @Override
    public String g() {
        return transportName;
    }

    @Override
    Event<?> c() {
        return event;
    }

    @Override
    Transformer<?, byte[]> e() {
        return transformer;
    }

    @Override
    public p f() {
        return destination;
    }

    static final class b_2 extends o.a_2 {
        private p destination;
        private String transportName;
        private Event<?> event;
        private Transformer<?, byte[]> transformer;
        private Encoding encoding;

        @Override
        a_2 b(Encoding value) {
            this.encoding = value;
            return this;
        }

        @Override
        a_2 c(Event<?> value) {
            this.event = value;
            return this;
        }

        @Override
        a_2 d(Transformer<?, byte[]> value) {
            this.transformer = value;
            return this;
        }

        @Override
        public a_2 e(p value) {
            this.destination = value;
            return this;
        }

        @Override
        public a_2 f(String value) {
            this.transportName = value;
            return this;
        }

        @Override
        public o a() {
            String missing = "";
            if (destination == null) {
                missing += " destination";
            }
            if (transportName == null) {
                missing += " transportName";
            }
            if (event == null) {
                missing += " event";
            }
            if (transformer == null) {
                missing += " transformer";
            }
            if (encoding == null) {
                missing += " encoding";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new d_2(destination, transportName, event, transformer, encoding);
        }
    }
}
