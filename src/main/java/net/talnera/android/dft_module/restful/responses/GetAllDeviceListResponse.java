/*
 * Returns the account's devices as a DeviceDetails list; the class has no setter, and
 * getErrorMessage supplies no message of its own.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.DeviceDetails;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetAllDeviceListResponse extends ResponseBase {
    private List<DeviceDetails> deviceDetails;

    public List<DeviceDetails> getDeviceDetails() {
        return deviceDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
