// Stand-in for the Wasabi (Marlin DRM) SDK, com.intertrust.wasabi, which no registry serves: only
// the members this project calls, written from its callers.
package com.intertrust.wasabi.media;

import android.os.Handler;

import com.intertrust.wasabi.ErrorCodeException;

import java.util.EnumSet;

/**
 * A local proxy that serves protected streams to the player. The stand-in decrypts nothing: once
 * started, the URL it makes for a stream is the stream URL itself.
 */
public class PlaylistProxy {

    public enum Flags {
    }

    public enum MediaSourceType {
        SINGLE_FILE,
        HLS,
        DASH
    }

    public static class MediaSourceParams {
        public String sourceContentType;
    }

    private boolean started;

    public PlaylistProxy(EnumSet<Flags> flags, PlaylistProxyListener listener, Handler handler) throws ErrorCodeException {
    }

    public synchronized void start() throws ErrorCodeException {
        started = true;
    }

    public synchronized String makeUrl(String url, MediaSourceType type, MediaSourceParams params) throws ErrorCodeException {
        if (!started) {
            throw new ErrorCodeException("Proxy not started");
        }
        return url;
    }
}
