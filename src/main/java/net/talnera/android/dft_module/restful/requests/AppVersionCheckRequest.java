/*
 * Sends the user id, device id, the app version the device runs and its uuid; each value is a
 * String set only by the constructor, with no accessors.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class AppVersionCheckRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String deviceAppVersion;
    private String uuid;

    public AppVersionCheckRequest(String userId, String deviceId, String deviceAppVersion, String uuid) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.deviceAppVersion = deviceAppVersion;
        this.uuid = uuid;
    }
}
