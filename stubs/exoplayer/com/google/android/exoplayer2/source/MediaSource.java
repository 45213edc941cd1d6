// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source;

import java.io.IOException;

/**
 * Media a player can prepare.
 */
public interface MediaSource {

    /**
     * Fetches and reads the source; the player calls it on a loading thread, never on the main
     * thread.
     *
     * @return the duration in milliseconds, or C.TIME_UNSET when it is live or not known
     * @throws IOException when the source cannot be fetched or read
     */
    long load() throws IOException;
}
