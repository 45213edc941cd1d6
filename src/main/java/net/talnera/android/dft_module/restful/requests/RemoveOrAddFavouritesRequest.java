/*
 * Names the media by mpId and the wanted favourite state by the boolean status, next to user and
 * device ids; it differs from the mediaId-based favourite request only in these names.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class RemoveOrAddFavouritesRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String mpId;
    private boolean status;

    public RemoveOrAddFavouritesRequest(String userId, String deviceId, String mpId, boolean status) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.mpId = mpId;
        this.status = status;
    }
}
