/*
 * Splash screen contract covering network and error display, progress, an update dialog with
 * notes, navigation to the home, registration or package screens, restart and finish, plus access
 * to its logo and Activity.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import android.app.Activity;
import android.widget.ImageView;

/**
 * SplashActivity Interface
 */
public interface SplashActivityIView
{
    void showNetworkError();

    void navigateToHomeScreen();

    void showProgress();

    void showUpdateAppDialog(String updatesNote);

    void hideInternetView();

    void showErrorMessage(String error);

    void finishActivity();

    void navigateToRegistrationScreen();

    void navigateToPackageScreen();

    void restartActivity();

    ImageView getLogoImageView();

    Activity getSplashActivity();
}
