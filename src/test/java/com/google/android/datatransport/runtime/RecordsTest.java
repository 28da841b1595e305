package com.google.android.datatransport.runtime;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transformer;

import org.junit.Test;

public class RecordsTest {
    private static EventInternal event() {
        return EventInternal.a().j("t").i(1L).k(2L).h(new EncodedPayload(Encoding.of("json"), new byte[0]))
                .a("int", 7).b("big", 3_000_000_000L).c("text", "x").c("null", null).d();
    }

    @Test
    public void metadataReadsBackAndMissingKeysDefault() {
        EventInternal event = event();
        assertEquals(7, event.g("int"));
        assertEquals(3_000_000_000L, event.h("big"));
        assertEquals("x", event.b("text"));
        assertEquals("", event.b("null"));
        assertEquals(0, event.g("missing"));
        assertEquals("", event.b("missing"));
        assertThrows(NumberFormatException.class, () -> event.g("big"));
        assertThrows(UnsupportedOperationException.class, () -> event.i().put("k", "v"));
    }

    @Test
    public void copyLeavesTheOriginalUnchanged() {
        EventInternal event = event();
        EventInternal copy = event.l().c("text", "y").d();
        assertEquals("y", copy.b("text"));
        assertEquals("x", event.b("text"));
        assertEquals("t", copy.j());
    }

    @Test
    public void requestTransformsThePayload() {
        Transformer<String, byte[]> transformer = s -> s.toUpperCase().getBytes(UTF_8);
        SendRequest request = SendRequest.a().e(TransportContext.a().b("backend").a()).f("t").c(Event.ofData("hi")).d(transformer).b(Encoding.of("json")).a();
        assertArrayEquals("HI".getBytes(UTF_8), request.d());
    }

    @Test
    public void unsetPropertiesAreNamed() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> SendRequest.a().f("t").a());
        assertTrue(e.getMessage(), e.getMessage().contains("destination") && e.getMessage().contains("encoding"));
        assertThrows(IllegalStateException.class, () -> EventInternal.a().j("t").d());
    }
}
