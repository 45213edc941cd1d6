/*
 * A response with no data fields, whose getErrorMessage always returns the fixed text "Heartbeat
 * Error".
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class EmptyResponse extends ResponseBase {
    @Override
    public String getErrorMessage() {
        return "Heartbeat Error";
    }
}
