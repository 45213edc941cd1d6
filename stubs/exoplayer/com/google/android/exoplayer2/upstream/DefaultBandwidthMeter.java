// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.upstream;

/**
 * Estimates the bandwidth from transfers. The stand-in chooses no tracks by bandwidth, so it
 * measures nothing.
 */
public final class DefaultBandwidthMeter {

    public DefaultBandwidthMeter() {
    }
}
