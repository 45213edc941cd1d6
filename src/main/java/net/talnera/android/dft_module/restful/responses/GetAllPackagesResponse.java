/*
 * Wraps a list of PackageEntity items in packageDetails. The setter stores the list reference it
 * receives and the getter hands back that same reference, and getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.PackageEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetAllPackagesResponse extends ResponseBase {
    private List<PackageEntity> packageDetails;

    public List<PackageEntity> getPackageDetails() {
        return packageDetails;
    }

    public void setPackageDetails(List<PackageEntity> packageDetails) {
        this.packageDetails = packageDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
