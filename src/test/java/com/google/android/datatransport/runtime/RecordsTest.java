/*
 * Tests EventInternal metadata reads and copying, SendRequest payload transformation, and the
 * builders' checks for unset properties. Each test builds its objects fresh from the event()
 * fixture or from builders.
 */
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
    /**
     * A fixture with an empty JSON payload and four metadata entries: an int, a long above the int
     * range, text, and a null value.
     */
    private static EventInternal event() {
        return EventInternal.builder().setTransportName("t").setEventMillis(1L).setUptimeMillis(2L)
                .setEncodedPayload(new EncodedPayload(Encoding.of("json"), new byte[0])).addMetadata("int", 7)
                .addMetadata("big", 3_000_000_000L).addMetadata("text", "x").addMetadata("null", null).build();
    }

    @Test
    public void metadataReadsBackAndMissingKeysDefault() {
        EventInternal event = event();
        assertEquals(7, event.getInteger("int"));
        assertEquals(3_000_000_000L, event.getLong("big"));
        assertEquals("x", event.get("text"));
        // A null value reads back as empty text, the same as a key that was never added.
        assertEquals("", event.get("null"));
        assertEquals(0, event.getInteger("missing"));
        assertEquals("", event.get("missing"));
        // 3_000_000_000 exceeds Integer.MAX_VALUE, 2_147_483_647, so getInteger cannot return it
        // and throws NumberFormatException instead of wrapping.
        assertThrows(NumberFormatException.class, () -> event.getInteger("big"));
        assertThrows(UnsupportedOperationException.class, () -> event.getMetadata().put("k", "v"));
    }

    @Test
    public void copyLeavesTheOriginalUnchanged() {
        EventInternal event = event();
        // Adding an existing key on the copy's builder replaces the value there, while the
        // original keeps "x".
        EventInternal copy = event.toBuilder().addMetadata("text", "y").build();
        assertEquals("y", copy.get("text"));
        assertEquals("x", event.get("text"));
        assertEquals("t", copy.getTransportName());
    }

    @Test
    public void requestTransformsThePayload() {
        Transformer<String, byte[]> transformer = s -> s.toUpperCase().getBytes(UTF_8);
        SendRequest request = SendRequest.builder().setTransportContext(TransportContext.builder().setBackendName("backend").build())
                .setTransportName("t").setEvent(Event.ofData("hi")).setTransformer(transformer).setEncoding(Encoding.of("json")).build();
        // getPayload runs the transformer over the event's data, so "hi" becomes the bytes of
        // "HI".
        assertArrayEquals("HI".getBytes(UTF_8), request.getPayload());
    }

    @Test
    public void unsetPropertiesAreNamed() {
        // With only the transport name set, the error message names both missing properties,
        // destination and encoding.
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> SendRequest.builder().setTransportName("t").build());
        assertTrue(e.getMessage(), e.getMessage().contains("destination") && e.getMessage().contains("encoding"));
        assertThrows(IllegalStateException.class, () -> EventInternal.builder().setTransportName("t").build());
    }
}
