/*
 * Holds one token String and no other data; getErrorMessage supplies no message.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetBuyDRMResponse extends ResponseBase {
    private String token;

    public String getToken() {
        return token;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
