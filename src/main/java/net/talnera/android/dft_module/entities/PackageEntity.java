/*
 * Maps one package offered for sale to a table row, with a getter and setter for each field, while
 * the key, server id and active status come from EntityBase.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

/**
 * A package offered for sale. Price, screen counts, validity and discount are kept as the text
 * the server sends.
 */
public class PackageEntity extends EntityBase {

    private String packName;

    /**
     * Text, so any arithmetic on the price needs a parse first; a value that is not a number fails
     * at that parse, not here.
     */
    private String price;

    /**
     * The screen counts are text too: for example "2" must be parsed to 2 before it can be
     * compared or added.
     */
    private String primaryScreenCount;

    private String secondaryScreenCount;

    private String validity;

    /**
     * Read together with discountType; this class stores both as given and does not apply one to
     * the other.
     */
    private String discount;

    private String discountType;

    /**
     * A long, unlike the text fields, and 0 until set.
     */
    private long lastUpdatedTime;

    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPrimaryScreenCount() {
        return primaryScreenCount;
    }

    public void setPrimaryScreenCount(String primaryScreenCount) {
        this.primaryScreenCount = primaryScreenCount;
    }

    public String getSecondaryScreenCount() {
        return secondaryScreenCount;
    }

    public void setSecondaryScreenCount(String secondaryScreenCount) {
        this.secondaryScreenCount = secondaryScreenCount;
    }

    public String getValidity() {
        return validity;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    public void setLastUpdatedTime(long lastUpdatedTime) {
        this.lastUpdatedTime = lastUpdatedTime;
    }
}
