// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.metadata;

/**
 * Receives timed metadata. The stand-in plays no samples, so it has none to deliver.
 */
public interface MetadataOutput {
}
