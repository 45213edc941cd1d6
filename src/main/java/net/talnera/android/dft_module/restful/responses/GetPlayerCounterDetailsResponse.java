/*
 * Holds player settings: a counter flag, a fingerprint flag, a subscriber id, text and background
 * colours, a logo URL, and four time values (down, resume, relay and hide) kept as strings. Each
 * field has plain accessors with no parsing. Each boolean flag has two accessor pairs, and
 * getErrorMessage always returns null.
 */
package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class GetPlayerCounterDetailsResponse extends ResponseBase {
    private boolean isCounterEnabled;
    private String subscriberId;
    private String downTime;
    private String resumeTime;
    private boolean isFingerPrintEnabled;
    private String textColour;
    private String backgroundColour;
    private String logoUrl;
    /**
     * The four time fields are Strings, so their number format and unit are set by the sender and
     * interpreted by callers; nothing in this class parses or checks them.
     */
    private String relayTime;
    private String hideTime;

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    /**
     * The pair isCounterEnabled()/setCounterEnabled and the pair
     * isIsCounterEnabled()/setIsCounterEnabled both read and write the same field, so a value set
     * through one pair is seen through the other.
     */
    public boolean isCounterEnabled() {
        return isCounterEnabled;
    }

    public void setCounterEnabled(boolean counterEnabled) {
        isCounterEnabled = counterEnabled;
    }

    /**
     * In the same way, both fingerprint accessor pairs read and write the single
     * isFingerPrintEnabled field.
     */
    public boolean isFingerPrintEnabled() {
        return isFingerPrintEnabled;
    }

    public void setFingerPrintEnabled(boolean fingerPrintEnabled) {
        isFingerPrintEnabled = fingerPrintEnabled;
    }

    public String getSubscriberId() {
        return subscriberId;
    }

    public void setSubscriberId(String subscriberId) {
        this.subscriberId = subscriberId;
    }

    public boolean isIsCounterEnabled() {
        return isCounterEnabled;
    }

    public void setIsCounterEnabled(boolean isCounterEnabled) {
        this.isCounterEnabled = isCounterEnabled;
    }

    public String getDownTime() {
        return downTime;
    }

    public void setDownTime(String downTime) {
        this.downTime = downTime;
    }

    public String getResumeTime() {
        return resumeTime;
    }

    public void setResumeTime(String resumeTime) {
        this.resumeTime = resumeTime;
    }

    public boolean isIsFingerPrintEnabled() {
        return isFingerPrintEnabled;
    }

    public void setIsFingerPrintEnabled(boolean isFingerPrintEnabled) {
        this.isFingerPrintEnabled = isFingerPrintEnabled;
    }

    public String getTextColour() {
        return textColour;
    }

    public void setTextColour(String textColour) {
        this.textColour = textColour;
    }

    public String getBackgroundColour() {
        return backgroundColour;
    }

    public void setBackgroundColour(String backgroundColour) {
        this.backgroundColour = backgroundColour;
    }

    public String getRelayTime() {
        return relayTime;
    }

    public void setRelayTime(String relayTime) {
        this.relayTime = relayTime;
    }

    public String getHideTime() {
        return hideTime;
    }

    public void setHideTime(String hideTime) {
        this.hideTime = hideTime;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

}
