/*
 * Account screen contract exposing the profile image and the device and user text views.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * MyAccountFragment Interface
 */
public interface MyAccountFragmentIView
{
    ImageView getProfileImage();
    TextView getDevInfo();
    TextView getTVDev();
    TextView getTVUser();
    TextView getUserInfo();
}
