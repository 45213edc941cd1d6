package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

/**
 * At sign-in userNumber and deviceOSType carry the id proof number and type, and userId is sent
 * empty.
 */
public class DeviceRegistrationRequest extends RequestBase {
    private String uuid;
    private String deviceFriendlyName;
    private String userId;
    private String userNumber;
    private String deviceOSType;

    public DeviceRegistrationRequest(String uuid, String deviceFriendlyName, String userId, String userNumber, String deviceOSType) {
        this.uuid = uuid;
        this.deviceFriendlyName = deviceFriendlyName;
        this.userId = userId;
        this.userNumber = userNumber;
        this.deviceOSType = deviceOSType;
    }
}
