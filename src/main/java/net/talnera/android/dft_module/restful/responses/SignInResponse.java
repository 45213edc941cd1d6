package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

public class SignInResponse extends ResponseBase {
    private UserDetailsBean userDetails;

    public UserDetailsBean getUserDetails() {
        return userDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    /**
     * The ids the server gives the signed-in user and device. deviceId is numeric here, while the
     * registration answer sends it as text.
     */
    public static class UserDetailsBean {
        private int id;
        private int deviceId;
        private String drmAccountID;

        public int getId() {
            return id;
        }

        public int getDeviceId() {
            return deviceId;
        }

        public String getDrmAccountID() {
            return drmAccountID;
        }
    }
}
