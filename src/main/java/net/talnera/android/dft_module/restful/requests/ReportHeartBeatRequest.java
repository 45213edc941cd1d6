/*
 * Carries one playback report made of a user identifier, a device identifier, the played duration,
 * media, language and genre identifiers and a play state, all as strings, plus a flag for catch-up
 * viewing. The constructor sets every value together, and simple accessors then read or change
 * them without checks or conversions.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class ReportHeartBeatRequest extends RequestBase {
    private String userId;
    private String deviceId;
    /**
     * The played duration is a String, not a number, so its format and unit are agreed between the
     * caller and the receiver rather than enforced here.
     */
    private String playedDuration;
    private String mediaId;
    private String languageId;
    private String genreId;
    private String mediaPlayState;
    /**
     * The getter for this flag is isCatchUp(), which has the same name as the field, while the
     * setter drops the prefix and is setCatchUp(...).
     */
    private boolean isCatchUp;

    /**
     * Takes eight parameters in field order. Seven of them are Strings, so mixing up two
     * identifiers compiles without complaint and only shows in the data that is sent.
     */
    public ReportHeartBeatRequest(String userId, String deviceId, String playedDuration,String mediaId,
                                  String languageId, String genreId, String mediaPlayState, boolean isCatchUp) {
        this.userId=userId;
        this.deviceId=deviceId;
        this.playedDuration=playedDuration;
        this.mediaId=mediaId;
        this.languageId=languageId;
        this.genreId=genreId;
        this.mediaPlayState=mediaPlayState;
        this.isCatchUp=isCatchUp;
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

    public String getPlayedDuration() {
        return playedDuration;
    }

    public void setPlayedDuration(String playedDuration) {
        this.playedDuration = playedDuration;
    }
    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getLanguageId() {
        return languageId;
    }

    public void setLanguageId(String languageId) {
        this.languageId = languageId;
    }

    public String getGenreId() {
        return genreId;
    }

    public void setGenreId(String genreId) {
        this.genreId = genreId;
    }

    public String getMediaPlayState() {
        return mediaPlayState;
    }

    public void setMediaPlayState(String mediaPlayState) {
        this.mediaPlayState = mediaPlayState;
    }

    public boolean isCatchUp() {
        return isCatchUp;
    }

    public void setCatchUp(boolean catchUp) {
        isCatchUp = catchUp;
    }



}
