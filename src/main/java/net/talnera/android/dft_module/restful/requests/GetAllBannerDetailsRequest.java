package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

/**
 * lastUpdatedTime is sent as null by the only caller, so every banner is asked for.
 */
public class GetAllBannerDetailsRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String lastUpdatedTime;

    public GetAllBannerDetailsRequest(String userId, String deviceId, String lastUpdatedTime) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
