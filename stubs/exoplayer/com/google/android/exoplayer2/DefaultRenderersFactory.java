// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

import android.content.Context;

import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;

/**
 * Renderers for a player. With a DRM session manager the player asks it for keys once the source
 * has loaded, and plays only if it gets them.
 */
public class DefaultRenderersFactory implements RenderersFactory {

    public static final int EXTENSION_RENDERER_MODE_OFF = 0;
    public static final int EXTENSION_RENDERER_MODE_ON = 1;
    public static final int EXTENSION_RENDERER_MODE_PREFER = 2;

    final DrmSessionManager<FrameworkMediaCrypto> drmSessionManager;

    public DefaultRenderersFactory(Context context) {
        this(context, null, EXTENSION_RENDERER_MODE_OFF);
    }

    /**
     * drmSessionManager may be null for clear content. The stand-in has no extension renderers,
     * so the mode changes nothing.
     */
    public DefaultRenderersFactory(Context context, DrmSessionManager<FrameworkMediaCrypto> drmSessionManager,
                                   int extensionRendererMode) {
        this.drmSessionManager = drmSessionManager;
    }
}
