// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * Playback speed and pitch. The stand-in always plays at normal speed and never reports a change.
 */
public final class PlaybackParameters {

    private PlaybackParameters() {
    }
}
