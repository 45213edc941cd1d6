/*
 * Asks for one page of entries for a single media for a user on a device; the page number travels
 * as a String, for example "1".
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class CatchUpMediaRequest extends RequestBase {
    private String pageNumber;
    private String userId;
    private String mediaId;
    private String deviceId;

    public CatchUpMediaRequest(String pageNumber, String userId, String mediaId, String deviceId) {
        this.pageNumber = pageNumber;
        this.userId = userId;
        this.mediaId = mediaId;
        this.deviceId = deviceId;
    }
}
