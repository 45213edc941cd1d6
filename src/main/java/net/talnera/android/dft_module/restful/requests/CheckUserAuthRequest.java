/*
 * Carries the user id, device id and uuid as Strings; they are assigned only in the constructor,
 * and the class exposes no getters.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class CheckUserAuthRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String uuid;

    public CheckUserAuthRequest(String userId, String deviceId, String uuid) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.uuid = uuid;
    }
}
