/*
 * Holds the server's answer to registering a device: a numeric user id, the device-limit flag, and
 * the device id and id number to keep; getErrorMessage supplies no message.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * deviceId and idNumber are only read when isDeviceLimitExceed is false.
 */
public class DeviceRegistrationResponse extends ResponseBase {
    /**
     * An int here, whereas every request class takes userId as a String.
     */
    private int userId;
    private boolean isDeviceLimitExceed;
    private String deviceId;
    private String idNumber;

    public int getUserId() {
        return userId;
    }

    public boolean isDeviceLimitExceed() {
        return isDeviceLimitExceed;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIdNumber() {
        return idNumber;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
