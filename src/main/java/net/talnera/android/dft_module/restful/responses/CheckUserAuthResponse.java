/*
 * Holds three Boolean flags returned by a user authorisation check: device limit exceeded, logout,
 * and package expired. getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class CheckUserAuthResponse extends ResponseBase {
 /**
  * The flags are boxed Boolean values, so each one is null until it is set, and using a null flag
  * directly in a condition throws a NullPointerException when it is unboxed.
  */
 private Boolean isDeviceLimitExceed;
 private Boolean islogout;
 private Boolean isPackageExpired;


    public Boolean getDeviceLimitExceed() {
        return isDeviceLimitExceed;
    }

    public void setDeviceLimitExceed(Boolean deviceLimitExceed) {
        isDeviceLimitExceed = deviceLimitExceed;
    }

    public Boolean getIslogout() {
        return islogout;
    }

    public void setIslogout(Boolean islogout) {
        this.islogout = islogout;
    }

    public Boolean getPackageExpired() {
        return isPackageExpired;
    }

    public void setPackageExpired(Boolean packageExpired) {
        isPackageExpired = packageExpired;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
