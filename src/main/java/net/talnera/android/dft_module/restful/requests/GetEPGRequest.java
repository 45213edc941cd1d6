/*
 * Sends only the user id and media id, with no device id, unlike most requests here.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class GetEPGRequest extends RequestBase {
    private String userId;
    private String mediaId;

    public GetEPGRequest(String userId, String mediaId) {
        this.userId = userId;
        this.mediaId = mediaId;
    }
}
