// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

import java.io.IOException;

/**
 * Loaded media could not be read.
 */
public class ParserException extends IOException {

    public ParserException(String message) {
        super(message);
    }
}
