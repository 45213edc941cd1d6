/*
 * Media player screen contract that exposes its Activity, media id and CinePlayerView, receives
 * user auth results, and handles toasts, a label animation, fingerprint callback removal,
 * navigation to launch and logout.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import android.app.Activity;

import net.talnera.android.dft_module.restful.responses.CheckUserAuthResponse;
import net.talnera.cineplayer.utils.CinePlayerView;

/**
 * MediaPlayerActivity Interface
 */

public interface MediaPlayerActivityIView {

    Activity getActivity();
    int getMediaId();
    void onUserAuthReceived(CheckUserAuthResponse response);
    CinePlayerView getCinePlayerView();
    void removeFingerPrintCallBack();
    void getToast(String msg);
    void labelAnimation();
    void gotolaunch();
    void logoutFromApp();
}
