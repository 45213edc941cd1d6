/*
 * Handles phone-number login in three steps: send an OTP to the phone number the view supplies,
 * verify the OTP the user types, then register the device using the id proof returned by
 * verification. All three requests go through one UserEntityServices instance and return to
 * onRequestCompleted. That callback tells them apart by request code, hides the progress dialog,
 * and then moves the view to the next step or shows an error. The phone number and the verified
 * response are kept in fields so that resending and retrying sign-in can reuse them.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import com.talnera.cinehome.presenter.implimentations.activity.LoginActivityIView;

import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.responses.MobileOtpResponse;

public class LoginActivityPresenter implements OnRequestProcessedCallback<Object> {

    private static final int MOBILE_OTP_SEND_REQUEST_CODE = 101;
    private static final int MOBILE_OTP_VERIFY_REQUEST_CODE = 102;
    private static final int SIGNIN_REQUEST_CODE = 105;
    /**
     * A completion carrying request code 0 makes the view list all active devices instead of
     * proceeding.
     */
    private static final int DEVICE_LIMIT_EXCEEDED_REQUEST_CODE = 0;

    public static String SUCCESS_CODE = "SC101";
    private LoginActivityIView loginActivityIView;
    private UserEntityServices userEntityServices;
    private MobileOtpResponse mobileOtpResponse;


    /**
     * Set by getMobileOTP and reused by resendMobileOTP and getVerified, so those two must follow
     * a getMobileOTP call.
     */
    String phone;


    public LoginActivityPresenter(LoginActivityIView loginActivityIView) {
        this.loginActivityIView = loginActivityIView;
        userEntityServices = new UserEntityServices();
    }

    private void getSignIn(String IdProofNumber, String IdProofType) {

        loginActivityIView.showProgressDialog(true);
        userEntityServices.registerDeviceToServer(SIGNIN_REQUEST_CODE, IdProofNumber, IdProofType, this);
    }

    public void getMobileOTP() {


        phone = loginActivityIView.getPhone();
        loginActivityIView.showProgressDialog(true);
        // A third argument of 0 with an empty OTP asks for an OTP to be sent; getVerified passes 1
        // with the typed OTP to verify it.
        userEntityServices.getMobileOTP(MOBILE_OTP_SEND_REQUEST_CODE, phone, 0, "", this);
    }

    public void resendMobileOTP() {

        loginActivityIView.showProgressDialog(true);
        userEntityServices.getMobileOTP(MOBILE_OTP_SEND_REQUEST_CODE, phone, 0, "", this);
    }

    public void getVerified() {


        String otp = loginActivityIView.getOTP();
        // An empty OTP is rejected locally without a request, but whitespace-only input is still
        // sent.
        if (otp.equalsIgnoreCase(""))
            loginActivityIView.showError("Enter OTP");
        else {
            loginActivityIView.showProgressDialog(true);
            userEntityServices.getMobileOTP(MOBILE_OTP_VERIFY_REQUEST_CODE, phone, 1, otp, this);
        }

    }

    public void verifyUser() {

        // Works only after a successful verification has stored the response; otherwise it does
        // nothing.
        if (mobileOtpResponse != null) {
            getSignIn(mobileOtpResponse.getUserDetails().getIdProofNumber(), mobileOtpResponse.getUserDetails().getIdProofType());
        }

    }

    @Override
    public void onRequestCompleted(int requestCode, Object data) {

        loginActivityIView.showProgressDialog(false);
        // The cast is done up front for every request code; the send and verify branches read the
        // result, and the other branches ignore data.
        MobileOtpResponse mobileOtpResponse = (MobileOtpResponse) data;
        if (requestCode == MOBILE_OTP_SEND_REQUEST_CODE) {
            if (mobileOtpResponse == null) {
                loginActivityIView.showError("Something went wrong. Please try again.");
            } else if (mobileOtpResponse.getResponseCode().equals("SC101")) {
                loginActivityIView.showOTPPage(mobileOtpResponse.getIsMobile());
            } else {
                loginActivityIView.showError(mobileOtpResponse.getMessage());
            }
        } else if (requestCode == MOBILE_OTP_VERIFY_REQUEST_CODE) {
            if (data != null) {
                if (mobileOtpResponse.getUserDetails() != null) {
                    // The response is stored so that verifyUser can repeat sign-in, and the proof
                    // number is saved to user preferences before the device is registered.
                    this.mobileOtpResponse = mobileOtpResponse;
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setProofNumber(mobileOtpResponse.getUserDetails().getIdProofNumber());
                    getSignIn(mobileOtpResponse.getUserDetails().getIdProofNumber(), mobileOtpResponse.getUserDetails().getIdProofType());
                } else {
                    loginActivityIView.showError(mobileOtpResponse.getMessage());
                }
            } else {
                loginActivityIView.showError("Something went wrong. Please try again.");
            }
        } else if (requestCode == SIGNIN_REQUEST_CODE) {
            if (loginActivityIView != null)
                loginActivityIView.startServiceCall();
        } else if (requestCode == DEVICE_LIMIT_EXCEEDED_REQUEST_CODE) {
            if (loginActivityIView != null)
                loginActivityIView.listAllActiveDevice();
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String message) {

        if (loginActivityIView != null) {
            loginActivityIView.showProgressDialog(false);
            loginActivityIView.showError(message);
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        if (loginActivityIView != null) {
            loginActivityIView.showProgressDialog(false);
            loginActivityIView.showError("Please check your network connection.");
        }
    }
}
