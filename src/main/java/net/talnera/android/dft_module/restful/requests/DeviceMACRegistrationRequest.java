/*
 * Carries only the device's MAC id, set once in the constructor, with no user or device id.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class DeviceMACRegistrationRequest extends RequestBase {
    private String macId;

    public DeviceMACRegistrationRequest(String macId) {
        this.macId = macId;
    }
}
