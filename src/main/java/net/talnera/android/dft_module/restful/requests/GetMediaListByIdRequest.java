/*
 * mediaIds is a single String, so several ids reach it already joined by the caller; the user and
 * device ids go with it.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class GetMediaListByIdRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String mediaIds;

    public GetMediaListByIdRequest(String userId, String deviceId, String mediaIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.mediaIds = mediaIds;
    }
}
