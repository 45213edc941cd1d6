// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.drm;

/**
 * Opens the DRM sessions that give a player the keys for protected content.
 */
public interface DrmSessionManager<T extends ExoMediaCrypto> {

    /**
     * Gets the keys for the content being prepared; called by the player on its loading thread.
     *
     * @throws Exception with a message saying why there are no keys
     */
    void acquireKeys() throws Exception;
}
