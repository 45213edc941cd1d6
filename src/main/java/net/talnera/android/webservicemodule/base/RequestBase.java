/*
 * Base for request bodies, exposing device type 9 through its getter.
 */
package net.talnera.android.webservicemodule.base;

public abstract class RequestBase {

    private final int deviceType;
    public RequestBase () {
        deviceType = 9;
    }

    public int getDeviceType() {
        return 9;
    }
}
