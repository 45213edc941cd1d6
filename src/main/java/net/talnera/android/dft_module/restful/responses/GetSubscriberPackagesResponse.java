/*
 * Wraps a list of SubscriberPlanEntity items with a getter and a setter, and getErrorMessage
 * always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import java.util.List;

import net.talnera.android.dft_module.entities.SubscriberPlanEntity;
import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetSubscriberPackagesResponse extends ResponseBase {
 /**
  * The field is public, so code can replace the list directly without going through
  * setPackageDetails.
  */
 public List<SubscriberPlanEntity> packageDetails;

    public List<SubscriberPlanEntity> getPackageDetails() {
        return packageDetails;
    }

    public void setPackageDetails(List<SubscriberPlanEntity> packageDetails) {
        this.packageDetails = packageDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }
}
