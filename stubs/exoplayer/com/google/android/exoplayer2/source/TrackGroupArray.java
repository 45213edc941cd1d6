// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source;

/**
 * The tracks a source exposes. The stand-in never reports a tracks change.
 */
public final class TrackGroupArray {

    private TrackGroupArray() {
    }
}
