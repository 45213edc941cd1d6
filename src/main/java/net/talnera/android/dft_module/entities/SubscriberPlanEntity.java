package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * A plan the subscriber holds, with its start and end dates as the server sends them. Only
 * stored, never read back.
 */
public class SubscriberPlanEntity extends EntityBase {

    private String packName;

    private String price;

    private String validity;

    private String packStartDate;

    private String packEndDate;

    private String packageType;

    private int status;

    private long lastUpdatedTime;

    public String getPackName() {
        return packName;
    }

    public String getPrice() {
        return price;
    }

    public String getValidity() {
        return validity;
    }

    public String getPackStartDate() {
        return packStartDate;
    }

    public String getPackEndDate() {
        return packEndDate;
    }

    public String getPackageType() {
        return packageType;
    }

    public int getStatus() {
        return status;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }
}
