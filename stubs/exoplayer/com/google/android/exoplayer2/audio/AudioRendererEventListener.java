// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.audio;

/**
 * Receives audio decoder events. The stand-in decodes nothing, so it has none to deliver.
 */
public interface AudioRendererEventListener {
}
