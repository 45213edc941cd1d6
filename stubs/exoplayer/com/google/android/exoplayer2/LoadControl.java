// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * Decides how much media a player buffers.
 */
public interface LoadControl {
}
