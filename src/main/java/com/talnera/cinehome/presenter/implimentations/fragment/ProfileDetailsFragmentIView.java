/*
 * Profile details contract exposing the profile image and the name, email, phone and country text
 * views.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * ProfileDetailsFragment Interface
 */

public interface ProfileDetailsFragmentIView {
    ImageView getProfileImage();
    TextView getCustomerName();
    TextView getEmail();
    TextView getPhoneNumber();
    TextView getCountry();
}
