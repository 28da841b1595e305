package com.google.android.datatransport.runtime;

import com.google.android.datatransport.Encoding;

import java.util.Set;

/**
 * A destination that names the encodings it accepts.
 */
public interface EncodedDestination extends Destination {
    Set<Encoding> getSupportedEncodings();
}
