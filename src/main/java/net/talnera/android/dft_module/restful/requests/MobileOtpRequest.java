package net.talnera.android.dft_module.restful.requests;

import net.talnera.android.webservicemodule.base.RequestBase;

/**
 * isMobileVerify 0 with an empty otpnumber asks for an OTP; 1 sends the entered OTP or password
 * for verification.
 */
public class MobileOtpRequest extends RequestBase {
    private int isMobileVerify;
    private String otpnumber;
    private String mobileNumber;

    public MobileOtpRequest(int isMobileVerify, String otpnumber, String mobileNumber) {
        this.isMobileVerify = isMobileVerify;
        this.otpnumber = otpnumber;
        this.mobileNumber = mobileNumber;
    }
}
