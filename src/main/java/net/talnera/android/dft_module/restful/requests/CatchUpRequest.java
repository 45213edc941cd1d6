/*
 * Like the media-specific catch-up request but with no media id: a page number, user id and device
 * id, all Strings set once.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class CatchUpRequest extends RequestBase {
    private String pageNumber;
    private String userId;
    private String deviceId;

    public CatchUpRequest(String pageNumber, String userId, String deviceId) {
        this.pageNumber = pageNumber;
        this.userId = userId;
        this.deviceId = deviceId;
    }
}
