/*
 * Login screen contract: progress and errors, switching to OTP views, listing active devices,
 * starting the service call, and reading the entered phone and OTP.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

/**
 * LoginActivity Interface
 */
public interface LoginActivityIView
{
    void showProgressDialog(boolean isLoading);
    void showOTPPage(Boolean showOTPViews);
    void showError(String errorMsg);
    void listAllActiveDevice();
    void startServiceCall();
    String getPhone();
    String getOTP();

}
