/*
 * Carries the user, device and media ids with isFavourite, the state the media should take; every
 * field is set once by the constructor, and the class has no getters.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class AddOrRemoveFavouriteRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String mediaId;
    private boolean isFavourite;

    public AddOrRemoveFavouriteRequest(String userId, String deviceId, String mediaId, boolean isFavourite) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.mediaId = mediaId;
        this.isFavourite = isFavourite;
    }
}
