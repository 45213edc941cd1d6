/*
 * Plain data holder: each setter stores its argument unchanged and each getter returns it, with no
 * checks.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * An error seen on a screen, kept until it is reported to the server.
 */
public class ErrorReportEntity extends EntityBase {

    /**
     * userId is an int that reads 0 until set, while deviceId is text and stays null until set.
     */
    private int userId;

    private String deviceId;

    /**
     * Stored as given; no length limit is applied here.
     */
    private String errorMessage;

    private String screenName;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }
}
