/*
 * Defines one contract for DRM portal backends. Login, device registration and content listing are
 * asynchronous and end in exactly one PortalCallback method: success, a network failure, or a
 * service error with a response code and text.
 */
package net.talnera.cineplayer.conax.integration;

import java.io.IOException;
import java.util.List;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

public interface Portal {

    interface PortalCallback<T> {
        void onSuccess(T result);

        void onNetworkError(Throwable cause);

        void onServiceError(int responseCode, String errorText);
    }

    interface Content {
        String getTitle();

        String getUrl();
    }

    void login(String username, String password, DrmDeviceInformation deviceInformation, PortalCallback<Void> callback, String uuid);

    /**
     * Unlike the other operations this returns its value directly and reports failure by throwing
     * IOException, so the caller's thread waits for the result.
     */
    String getAuthenticationToken(String uuid) throws IOException;

    void getContentList(PortalCallback<List<? extends Content>> callback);

    void addDevice(DrmDeviceInformation deviceInformation, PortalCallback<Void> callback, String uuid);
}
