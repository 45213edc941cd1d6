/*
 * Asks with just the user id and device id, both Strings set once in the constructor.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class FaqDataRequest extends RequestBase {
    private String userId;
    private String deviceId;

    public FaqDataRequest(String userId, String deviceId) {
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
