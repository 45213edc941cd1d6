/*
 * Identifies the caller by user id, MAC id and user number rather than by a device id; all three
 * are Strings fixed at construction.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class DeviceListRequest extends RequestBase {
    private String userId;
    private String macId;
    private String userNumber;

    public DeviceListRequest(String userId, String macId, String userNumber) {
        this.userId = userId;
        this.macId = macId;
        this.userNumber = userNumber;
    }
}
