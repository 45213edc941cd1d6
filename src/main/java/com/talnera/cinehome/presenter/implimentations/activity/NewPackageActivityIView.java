/*
 * Package screen contract for messages, errors, network errors, returning to the launch screen,
 * and access to its logo ImageView and Activity.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import android.app.Activity;
import android.widget.ImageView;

public interface NewPackageActivityIView {
    void showMessage(String message);

    void showError(String error);

    void showNetworkError();

    void gotoLaunchScreen();

    ImageView getLogoImageView();

    Activity getNewPackageActivity();
}
