/*
 * Holds a single string, authenticationData, through a plain getter and setter, and
 * getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetDRMAuthTokenResponse extends ResponseBase {

    private String authenticationData;

    public String getAuthenticationData() {
        return authenticationData;
    }

    public void setAuthenticationData(String authenticationData) {
        this.authenticationData = authenticationData;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
