/*
 * Sends user and device ids with categoryIds; that is a single String, so a list of category ids
 * reaches it already joined by the caller.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class GetAllMediaInCategoryRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String categoryIds;

    public GetAllMediaInCategoryRequest(String userId, String deviceId, String categoryIds) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.categoryIds = categoryIds;
    }
}
