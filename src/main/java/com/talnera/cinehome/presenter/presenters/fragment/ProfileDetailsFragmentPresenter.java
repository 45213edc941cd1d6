/*
 * Reads the current user through UserEntityServices and fills the profile view's text fields and
 * image. The presenter keeps only the view interface and fetches fresh user data on each
 * loadProfileDetails call.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.view.View;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.ProfileDetailsFragmentIView;
import com.squareup.picasso.Picasso;

import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.cineplayer.utils.CinePlayerFactory;

public class ProfileDetailsFragmentPresenter {

    private ProfileDetailsFragmentIView profileDetailsFragmentIView;

    public ProfileDetailsFragmentPresenter(ProfileDetailsFragmentIView profileDetailsFragmentIView) {
        this.profileDetailsFragmentIView = profileDetailsFragmentIView;
    }

    /**
     * Each label is built by prefixing the raw field, so a null field shows as the literal text
     * "null" after its prefix, for example "Email: null". Only the country is checked for null
     * first.
     */
    public void loadProfileDetails() {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity=userEntityServices.getCurrentUser();
        String userName = "Customer name: " + userEntity.getFirstName();
        String country = "Country: " + userEntity.getBillCountry();
        String email = "Email: " + userEntity.getEmailId();
        String phoneNumber = "Phone Number: " + userEntity.getMobileNumber();

        profileDetailsFragmentIView.getCustomerName().setText(userName);
        // INVISIBLE rather than GONE hides the country row but keeps its space, so the rows below
        // it do not shift up.
        if(userEntity.getBillCountry()!=null)
        profileDetailsFragmentIView.getCountry().setText(country);
        else
        profileDetailsFragmentIView.getCountry().setVisibility(View.INVISIBLE);
        profileDetailsFragmentIView.getEmail().setText(email);
        profileDetailsFragmentIView.getPhoneNumber().setText(phoneNumber);

        // Picasso shows the logo drawable while the image loads and again if the load fails, using
        // the shared player factory's context.
        Picasso.with((CinePlayerFactory.getCinePlayerFactory().getContext()))
                .load( userEntity.getImageUrl())
                .error(R.drawable.dc_logo)
                .placeholder(R.drawable.dc_logo)
                .into(profileDetailsFragmentIView.getProfileImage());
    }
}
