// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.source;

/**
 * Receives load events of a media source. The stand-in reports a failed load as a player error
 * only.
 */
public interface MediaSourceEventListener {
}
