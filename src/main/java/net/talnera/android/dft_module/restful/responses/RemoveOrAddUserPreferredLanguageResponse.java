/*
 * Holds the user id that the language add or remove answer reports; getErrorMessage always returns
 * null here.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class RemoveOrAddUserPreferredLanguageResponse extends ResponseBase {
    private String userId;

    public String getUserId() {
        return userId;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
