// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * The platform DRM system for a scheme. The stand-in opens no platform DRM; its sessions never
 * get keys (see {@link DefaultDrmSessionManager}).
 */
public final class FrameworkMediaDrm implements ExoMediaDrm<FrameworkMediaCrypto> {

    private FrameworkMediaDrm() {
    }

    /**
     * @throws UnsupportedDrmException when the device cannot use the scheme
     */
    public static FrameworkMediaDrm newInstance(UUID uuid) throws UnsupportedDrmException {
        return new FrameworkMediaDrm();
    }
}
