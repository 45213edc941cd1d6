// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.drm;

import java.util.UUID;

/**
 * Posts DRM requests to the servers that answer them.
 */
public interface MediaDrmCallback {

    byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

    byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}
