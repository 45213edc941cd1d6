/*
 * Gathers the identity values a DRM portal needs to register this device. The full constructor
 * fills every field: an id from AndroidDeviceIdentifier keyed by the user number, the MAC and IP
 * addresses, the fixed type "Android" and a model name from the DeviceName library.
 */
package net.talnera.cineplayer.conax.device;

import android.content.Context;

import com.jaredrummler.android.device.DeviceName;

public final class DrmDeviceInformation {

    private String deviceId;
    private final String macId;
    private final String iPAddress;
    private String deviceType;
    private String deviceFriendlyName;

    public DrmDeviceInformation(Context context, String userNumber) {
        deviceId = AndroidDeviceIdentifier.getUniqueDeviceIdentifier(context,false,userNumber);
        macId = AndroidDeviceIdentifier.getMacAddress(context,false);
        iPAddress = AndroidDeviceIdentifier.getIPAddress(true);
        deviceType = "Android";
        deviceFriendlyName = DeviceName.getDeviceName();
    }

    /**
     * Only the MAC and IP address are filled here, so deviceId, deviceType and deviceFriendlyName
     * stay null and their getters return null for objects built this way.
     */
    public DrmDeviceInformation(Context context) {
        macId = AndroidDeviceIdentifier.getMacAddress(context,false);
        iPAddress = AndroidDeviceIdentifier.getIPAddress(true);
    }

    public String getiPAddress() {
        return iPAddress;
    }

    public String getMacId() {
        return macId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceFriendlyName() {
        return deviceFriendlyName;
    }
}
