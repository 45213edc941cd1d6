/*
 * Holds a user's profile as a plain record: account and pack identifiers, contact details, a
 * language preference, a billing address split over seven fields, and an update timestamp. Every
 * field except updatedTimestamp is a String, so numbers such as the mobile number and pin code
 * keep their exact text, leading zeros included. No parsing or validation happens here. Each field
 * is null, or 0 for the timestamp, until its setter runs.
 */
package net.talnera.android.dft_module.entities;

import net.talnera.android.dft_module.entities.base.EntityBase;

public class UserEntity extends EntityBase {

    /**
     * Pack name and pack id are separate fields. Nothing in this class keeps them consistent with
     * each other.
     */
    private String packName;

    private String itpcId;

    private String packId;

    private String drmAccountId;

    /**
     * Kept as a String. Its getter and setter sit at the end of the class.
     */
    private String uuid;

    private String userName;

    private String firstName;

    private String emailId;

    private String mobileNumber;

    private String imageUrl;

    private String userSpecificLang;

    private String subscriberId;

    /**
     * The billing address parts are independent fields with no combined form. Code that shows or
     * sends a full address must join them itself, in its own order, and handle any that are null.
     */
    private String billBuildingName;

    private String billStreetName;

    private String billCountry;

    private String billState;

    private String billDistrict;

    private String billLocality;

    private String billPinCode;

    /**
     * The only non-String field. It is a long whose unit this class does not fix, and it defaults
     * to 0.
     */
    private long updatedTimestamp;



    public String getPackName() {
        return packName;
    }

    public void setPackName(String packName) {
        this.packName = packName;
    }

    public String getItpcId() {
        return itpcId;
    }

    public void setItpcId(String itpcId) {
        this.itpcId = itpcId;
    }

    public String getPackId() {
        return packId;
    }

    public void setPackId(String packId) {
        this.packId = packId;
    }

    public String getDrmAccountId() {
        return drmAccountId;
    }

    public void setDrmAccountId(String drmAccountId) {
        this.drmAccountId = drmAccountId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }




    public String getBillBuildingName() {
        return billBuildingName;
    }

    public void setBillBuildingName(String billBuildingName) {
        this.billBuildingName = billBuildingName;
    }

    public String getBillStreetName() {
        return billStreetName;
    }

    public void setBillStreetName(String billStreetName) {
        this.billStreetName = billStreetName;
    }

    public String getBillCountry() {
        return billCountry;
    }

    public void setBillCountry(String billCountry) {
        this.billCountry = billCountry;
    }

    public String getBillState() {
        return billState;
    }

    public void setBillState(String billState) {
        this.billState = billState;
    }

    public String getBillDistrict() {
        return billDistrict;
    }

    public void setBillDistrict(String billDistrict) {
        this.billDistrict = billDistrict;
    }

    public String getBillLocality() {
        return billLocality;
    }

    public void setBillLocality(String billLocality) {
        this.billLocality = billLocality;
    }

    public String getBillPinCode() {
        return billPinCode;
    }

    public void setBillPinCode(String billPinCode) {
        this.billPinCode = billPinCode;
    }

    public long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    /**
     * The language preference is free text. No check here ties it to any language id.
     */
    public String getUserSpecificLang() {
        return userSpecificLang;
    }

    /**
     * Returns null until setSubscriberId is called. The value is not derived from the other
     * identifiers.
     */
    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public void setUserSpecificLang(String userSpecificLang) {
        this.userSpecificLang = userSpecificLang;
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
