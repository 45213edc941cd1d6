/*
 * Shows a customer profile: name, email, phone number, country and a profile image. onCreateView
 * creates a ProfileDetailsFragmentPresenter with this fragment as its view, then initViews binds
 * the five views. Only then does it ask the presenter to load profile details, which can reach the
 * views through the getters.
 */
package com.talnera.cinehome.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.ProfileDetailsFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.ProfileDetailsFragmentPresenter;

public class ProfileDetailsFragment extends Fragment implements ProfileDetailsFragmentIView
{
    private ProfileDetailsFragmentPresenter profileDetailsFragmentPresenter;
    private ImageView iv_profile;
    private TextView tv_customer_name, tv_email, tv_phone_number, tv_country;

    public ProfileDetailsFragment()
    {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_profile_details, container, false);
        // Created before initViews, because initViews ends by calling loadProfileDetails on it.
        profileDetailsFragmentPresenter = new ProfileDetailsFragmentPresenter(this);
        initViews(view);
        return view;
    }

    /**
     * Returns the fully qualified class name, so every instance shares one tag.
     */
    public String getFragmentTag()
    {
        return ProfileDetailsFragment.class.getName();
    }

    protected void initViews(View rootView)
    {
        iv_profile = rootView.findViewById(R.id.iv_profile);
        tv_email= rootView.findViewById(R.id.tv_email);
        tv_customer_name = rootView.findViewById(R.id.tv_customer_name);
        tv_phone_number = rootView.findViewById(R.id.tv_phone_number);
        tv_country = rootView.findViewById(R.id.tv_country);
        // Runs after all view fields are set, so the getters return bound views while details
        // load.
        profileDetailsFragmentPresenter.loadProfileDetails();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    /**
     * Each getter returns null until onCreateView has bound the views.
     */
    @Override
    public TextView getCustomerName() {
        return tv_customer_name;
    }

    @Override
    public TextView getEmail() {
        return tv_email;
    }

    @Override
    public TextView getPhoneNumber() {
        return tv_phone_number;
    }

    @Override
    public TextView getCountry() {
        return tv_country;
    }

    @Override
    public ImageView getProfileImage() {
        return iv_profile;
    }
}
