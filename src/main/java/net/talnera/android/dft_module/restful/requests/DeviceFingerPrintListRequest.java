/*
 * Holds the same three values as the user auth check, user id, device id and uuid, each set once
 * through the constructor.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class DeviceFingerPrintListRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String uuid;

    public DeviceFingerPrintListRequest(String userId, String deviceId, String uuid) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.uuid = uuid;
    }
}
