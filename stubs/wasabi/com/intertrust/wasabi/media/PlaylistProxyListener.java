// Stand-in for the Wasabi (Marlin DRM) SDK, com.intertrust.wasabi, which no registry serves: only
// the members this project calls, written from its callers.
package com.intertrust.wasabi.media;

/**
 * Hears the errors of a playlist proxy.
 */
public interface PlaylistProxyListener {

    void onErrorNotification(int errorCode, String info);
}
