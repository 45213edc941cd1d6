/*
 * Carries a media URL with a time value, a user name, password and IP address, and no user or
 * device id; all five are Strings stored as given.
 */
package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

public class MediaAuthRequest extends RequestBase {
    private String mediaUrl;
    private String time;
    private String userName;
    private String password;
    private String ipAddress;

    public MediaAuthRequest(String mediaUrl, String time, String userName, String password, String ipAddress) {
        this.mediaUrl = mediaUrl;
        this.time = time;
        this.userName = userName;
        this.password = password;
        this.ipAddress = ipAddress;
    }
}
