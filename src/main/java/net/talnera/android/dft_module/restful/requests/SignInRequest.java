/*
 * Gathers the device and account details sent to sign in, taking all nine values as Strings in one
 * constructor whose parameter order matches the field order.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

/**
 * The only caller passes the same uuid for uuid and drmDeviceId, and "1" as deviceOSType.
 */
public class SignInRequest extends RequestBase {
    private String deviceId;
    private String uuid;
    private String drmDeviceId;
    private String deviceOSType;
    private String friendlyName;
    private String notificationId;
    private String emailId;
    private String password;
    private String phoneNumber;

    /**
     * Each argument is stored as given; none is checked for null or empty here, so a swapped pair
     * of Strings would go unnoticed.
     */
    public SignInRequest(String deviceId, String uuid, String drmDeviceId, String deviceOSType, String friendlyName, String notificationId, String emailId, String password, String phoneNumber) {
        this.deviceId = deviceId;
        this.uuid = uuid;
        this.drmDeviceId = drmDeviceId;
        this.deviceOSType = deviceOSType;
        this.friendlyName = friendlyName;
        this.notificationId = notificationId;
        this.emailId = emailId;
        this.password = password;
        this.phoneNumber = phoneNumber;
    }
}
