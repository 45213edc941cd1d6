// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

/**
 * Tells a new player how it renders, and so whether it needs DRM keys.
 */
public interface RenderersFactory {
}
