package net.talnera.android.dft_module.restful.responses;

import net.talnera.android.webservicemodule.base.ResponseBase;

/**
 * Answer of both OTP steps. Sending an OTP reports responseCode and isMobile (true: the OTP
 * screen follows, false: the password screen); verifying reports userDetails, which stays null
 * when the OTP or password is wrong.
 */
public class MobileOtpResponse extends ResponseBase {
    private String responseCode;
    private Boolean isMobile;
    private String message;
    private UserDetailsBean userDetails;

    public String getResponseCode() {
        return responseCode;
    }

    public Boolean getIsMobile() {
        return isMobile;
    }

    public String getMessage() {
        return message;
    }

    public UserDetailsBean getUserDetails() {
        return userDetails;
    }

    @Override
    public String getErrorMessage() {
        return null;
    }

    /**
     * The id proof that the device is then registered with.
     */
    public static class UserDetailsBean {
        private String idProofNumber;
        private String idProofType;

        public String getIdProofNumber() {
            return idProofNumber;
        }

        public String getIdProofType() {
            return idProofType;
        }
    }
}
