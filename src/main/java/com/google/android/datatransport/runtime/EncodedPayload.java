package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

/**
 * An event's payload after its transformer ran: the bytes and the encoding they are in.
 */
public final class EncodedPayload {
    private final Encoding encoding;
    private final byte[] bytes;

    public EncodedPayload(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }
}
