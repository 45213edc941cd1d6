/*
 * Sends a report about one media: user and device ids, the media's mpId, the video type and the
 * report message, all Strings stored unchanged by the constructor.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class ErrorReportRequest extends RequestBase {
    private String userId;
    private String deviceId;
    private String mpId;
    private String videoType;
    private String reportMsg;

    public ErrorReportRequest(String userId, String deviceId, String mpId, String videoType, String reportMsg) {
        this.userId = userId;
        this.deviceId = deviceId;
        this.mpId = mpId;
        this.videoType = videoType;
        this.reportMsg = reportMsg;
    }
}
