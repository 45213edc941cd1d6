// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.drm;

import android.os.Handler;

import java.util.HashMap;
import java.util.UUID;

/**
 * Opens DRM sessions for one scheme. In the stand-in the licence side always refuses: a session
 * never gets keys, the event listener hears onDrmSessionManagerError, and the player reports the
 * same error as a renderer error.
 */
public class DefaultDrmSessionManager<T extends ExoMediaCrypto> implements DrmSessionManager<T> {

    /**
     * Calls arrive on the event handler given to the manager.
     */
    public interface EventListener {

        void onDrmKeysLoaded();

        void onDrmSessionManagerError(Exception e);

        void onDrmKeysRestored();

        void onDrmKeysRemoved();
    }

    private final UUID uuid;
    private final Handler eventHandler;
    private final EventListener eventListener;

    public DefaultDrmSessionManager(UUID uuid, ExoMediaDrm<T> mediaDrm, MediaDrmCallback callback,
                                    HashMap<String, String> optionalKeyRequestParameters, Handler eventHandler,
                                    EventListener eventListener) {
        this.uuid = uuid;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
    }

    /**
     * The stand-in only plays, so the mode and the offline key set change nothing.
     */
    public void setMode(int mode, byte[] offlineLicenseKeySetId) {
    }

    @Override
    public void acquireKeys() throws Exception {
        final Exception error = new Exception("Licence refused: no keys for DRM scheme " + uuid);
        if (eventHandler != null && eventListener != null) {
            eventHandler.post(new Runnable() {
                @Override
                public void run() {
                    eventListener.onDrmSessionManagerError(error);
                }
            });
        }
        throw error;
    }
}
