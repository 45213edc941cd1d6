// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * The player contract; the states are those of {@link Player}.
 */
public interface ExoPlayer extends Player {
}
