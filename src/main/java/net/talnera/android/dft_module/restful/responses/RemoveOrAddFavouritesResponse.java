package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Has no fields; only the success or failure of the call is used.
 */
public class RemoveOrAddFavouritesResponse extends ResponseBase {
    @Override
    public String getErrorMessage() {
        return null;
    }
}
