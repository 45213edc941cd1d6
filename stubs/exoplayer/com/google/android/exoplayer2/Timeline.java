// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * The structure of the media being played. The stand-in never reports a timeline change.
 */
public abstract class Timeline {
}
