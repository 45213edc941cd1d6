// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * The default buffering policy. The stand-in loads a source in one go, so it holds no settings.
 */
public final class DefaultLoadControl implements LoadControl {

    public DefaultLoadControl() {
    }
}
