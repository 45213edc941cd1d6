package net.talnera.android.dft_module.entities;

/**
 * One device of the subscriber, as the device list sends it. Not stored in the database.
 */
public class DeviceDetails {

    private int deviceId;

    private String deviceName;

    private String signinmodifiedDates;

    public int getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSigninmodifiedDates() {
        return signinmodifiedDates;
    }
}
