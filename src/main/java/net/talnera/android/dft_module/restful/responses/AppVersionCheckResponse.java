/*
 * Holds the answer to an app version check: a download URL, whether the device's app is up to
 * date, a message, a logout flag and a launcher media id, each with a getter and a setter.
 * getErrorMessage always returns null here.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class AppVersionCheckResponse extends ResponseBase {

    private String downloadingUrl;
    private boolean isDeviceAppUpdated;
    private String message;
    private boolean islogout;
    private String launcherMediaId;

    public String getLauncherMediaId() {
        return launcherMediaId;
    }

    public void setLauncherMediaId(String launcherMediaId) {
        this.launcherMediaId = launcherMediaId;
    }

    public String getDownloadingUrl() {
        return downloadingUrl;
    }

    public void setDownloadingUrl(String downloadingUrl) {
        this.downloadingUrl = downloadingUrl;
    }

    /**
     * The getter repeats the prefix as isIsDeviceAppUpdated, and callers must use that exact name.
     */
    public boolean isIsDeviceAppUpdated() {
        return isDeviceAppUpdated;
    }

    public void setIsDeviceAppUpdated(boolean isDeviceAppUpdated) {
        this.isDeviceAppUpdated = isDeviceAppUpdated;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The logout accessors are islogout() and setlogout(...), written in lower case after the
     * prefix.
     */
    public boolean islogout() {
        return islogout;
    }

    public void setlogout(boolean islogout) {
        this.islogout = islogout;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
