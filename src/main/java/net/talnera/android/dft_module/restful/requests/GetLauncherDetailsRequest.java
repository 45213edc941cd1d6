/*
 * Carries the user id and device id as Strings, fixed at construction, with no other field and no
 * accessors.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class GetLauncherDetailsRequest extends RequestBase {
    private String userId;
    private String deviceId;

    public GetLauncherDetailsRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
