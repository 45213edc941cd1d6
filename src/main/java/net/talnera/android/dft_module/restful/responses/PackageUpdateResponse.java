package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * mediaIds lists the media the package now allows; it is only read when isPackageExpired is
 * false.
 */
public class PackageUpdateResponse extends ResponseBase {
    private boolean isPackageExpired;
    private List<Integer> mediaIds;

    public boolean getIsPackageExpired() {
        return isPackageExpired;
    }

    public List<Integer> getMediaIds() {
        return mediaIds;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
