package net.talnera.cineplayer.conax.integration.golive.model;

/**
 * The device to add, sent as the JSON body.
 */
public class Device {
    private final String uuid;
    private final String deviceType;
    private final String friendlyName;

    public Device(String uuid, String deviceType, String friendlyName) {
        this.uuid = uuid;
        this.deviceType = deviceType;
        this.friendlyName = friendlyName;
    }
}
