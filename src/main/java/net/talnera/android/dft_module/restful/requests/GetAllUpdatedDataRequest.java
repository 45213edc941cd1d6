/*
 * Carries a user identifier and a device identifier together with eight long timestamps, one per
 * kind of data (language, category, genre, plans, media, launcher, user and FAQ), as the body of a
 * request that extends RequestBase. The constructor sets all ten values at once, and plain
 * accessors read or replace them afterwards. No method checks or derives a value. The timestamps
 * are stored exactly as given, so their unit and meaning, such as what a zero stands for, are
 * fixed by the code that builds the request and the service that reads it.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class GetAllUpdatedDataRequest extends RequestBase {
    private String userId;
    private String deviceId;
    /**
     * Each timestamp is a primitive long, so it can never be null: every instance carries a number
     * for each data kind, and that number is 0 when the caller passes 0.
     */
    private long languageUpdateTimestamp;
    private long categoryUpdateTimestamp;
    private long genreUpdateTimestamp;
    private long plansUpdateTimestamp;
    private long mediaUpdateTimestamp;
    /**
     * This field and its accessors say "Updated" where the other seven timestamps say "Update",
     * and anything that maps values by field or accessor name sees that spelling.
     */
    private long launcherUpdatedTimestamp;
    private long userUpdateTimestamp;
    private long faqUpdateTimestamp;

    /**
     * Takes the ten values in field order. The eight long parameters share one type, so swapping
     * two of them still compiles and only shows up as wrong values in the request.
     */
    public GetAllUpdatedDataRequest(String userId, String deviceId, long languageUpdateTimestamp, long categoryUpdateTimestamp, long genreUpdateTimestamp, long plansUpdateTimestamp, long mediaUpdateTimestamp, long launcherUpdatedTimestamp, long userUpdateTimestamp, long faqUpdateTimestamp) {
        this.userId=userId;
        this.deviceId=deviceId;
        this.languageUpdateTimestamp = languageUpdateTimestamp;
        this.categoryUpdateTimestamp = categoryUpdateTimestamp;
        this.genreUpdateTimestamp = genreUpdateTimestamp;
        this.plansUpdateTimestamp = plansUpdateTimestamp;
        this.mediaUpdateTimestamp = mediaUpdateTimestamp;
        this.launcherUpdatedTimestamp = launcherUpdatedTimestamp;
        this.userUpdateTimestamp = userUpdateTimestamp;
        this.faqUpdateTimestamp = faqUpdateTimestamp;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public long getLanguageUpdateTimestamp() {
        return languageUpdateTimestamp;
    }

    public void setLanguageUpdateTimestamp(long languageUpdateTimestamp) {
        this.languageUpdateTimestamp = languageUpdateTimestamp;
    }

    public long getCategoryUpdateTimestamp() {
        return categoryUpdateTimestamp;
    }

    public void setCategoryUpdateTimestamp(long categoryUpdateTimestamp) {
        this.categoryUpdateTimestamp = categoryUpdateTimestamp;
    }

    public long getGenreUpdateTimestamp() {
        return genreUpdateTimestamp;
    }

    public void setGenreUpdateTimestamp(long genreUpdateTimestamp) {
        this.genreUpdateTimestamp = genreUpdateTimestamp;
    }

    public long getPlansUpdateTimestamp() {
        return plansUpdateTimestamp;
    }

    public void setPlansUpdateTimestamp(long plansUpdateTimestamp) {
        this.plansUpdateTimestamp = plansUpdateTimestamp;
    }

    public long getMediaUpdateTimestamp() {
        return mediaUpdateTimestamp;
    }

    public void setMediaUpdateTimestamp(long mediaUpdateTimestamp) {
        this.mediaUpdateTimestamp = mediaUpdateTimestamp;
    }

    public long getLauncherUpdatedTimestamp() {
        return launcherUpdatedTimestamp;
    }

    public void setLauncherUpdatedTimestamp(long launcherUpdatedTimestamp) {
        this.launcherUpdatedTimestamp = launcherUpdatedTimestamp;
    }

    public long getUserUpdateTimestamp() {
        return userUpdateTimestamp;
    }

    public void setUserUpdateTimestamp(long userUpdateTimestamp) {
        this.userUpdateTimestamp = userUpdateTimestamp;
    }

    public long getFaqUpdateTimestamp() {
        return faqUpdateTimestamp;
    }

    public void setFaqUpdateTimestamp(long faqUpdateTimestamp) {
        this.faqUpdateTimestamp = faqUpdateTimestamp;
    }
}
