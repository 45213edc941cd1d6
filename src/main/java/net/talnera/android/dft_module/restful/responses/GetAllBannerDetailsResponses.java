/*
 * Wraps a list of BannerDetailsEntity items in bannerDetails. The getter returns the stored
 * reference, so it stays null until the list is set, and getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetAllBannerDetailsResponses extends ResponseBase {

    private List<BannerDetailsEntity> bannerDetails;

    public List<BannerDetailsEntity> getBannerDetails() {
        return bannerDetails;
    }

    public void setBannerDetails(List<BannerDetailsEntity> bannerDetails) {
        this.bannerDetails = bannerDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
