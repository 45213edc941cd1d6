// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.drm;

/**
 * A DRM system on the device, and the requests it sends to licence and provisioning servers.
 */
public interface ExoMediaDrm<T extends ExoMediaCrypto> {

    interface KeyRequest {

        /** The licence challenge to post. */
        byte[] getData();
    }

    interface ProvisionRequest {
    }
}
