/*
 * Holds a flag for whether a launcher was uploaded and a LauncherDetailsEntity with its details.
 * getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetLauncherDetailsResponse extends ResponseBase {
    private boolean isLauncherUploaded;
    /**
     * No code ties this field to the upload flag, so launcherDetails can be null whatever the flag
     * holds, and a caller should not infer one value from the other.
     */
    private LauncherDetailsEntity launcherDetails;

    public boolean isLauncherUploaded() {
        return isLauncherUploaded;
    }

    public void setLauncherUploaded(boolean launcherUploaded) {
        isLauncherUploaded = launcherUploaded;
    }

    public LauncherDetailsEntity getLauncherDetails() {
        return launcherDetails;
    }

    public void setLauncherDetails(LauncherDetailsEntity launcherDetails) {
        this.launcherDetails = launcherDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
