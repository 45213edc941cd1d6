/*
 * Holds the profile answer's user details as a UserEntity, read through getUserDetails;
 * getErrorMessage always returns null, adding no error text.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class UserProfileResponse extends ResponseBase {
    private UserEntity userDetails;

    public UserEntity getUserDetails() {
        return userDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
