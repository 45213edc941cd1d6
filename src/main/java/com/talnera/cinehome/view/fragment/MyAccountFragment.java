/*
 * Shows account details: a profile image and four text views, handed to a
 * MyAccountFragmentPresenter through the getters. onCreateView creates the presenter with this
 * fragment as its view, then initViews binds every view field. Only after that does it ask the
 * presenter to initiate components, so the getters already return bound views during that call.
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
import com.talnera.cinehome.presenter.implimentations.fragment.MyAccountFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.MyAccountFragmentPresenter;

public class MyAccountFragment extends Fragment implements MyAccountFragmentIView
{
    private MyAccountFragmentPresenter myAccountFragmentPresenter;
    private ImageView iv_profile;
    private TextView tv_user_info, tv_dev_info, tv_user, tv_dev;

    public MyAccountFragment()
    {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_account, container, false);
        // Created before initViews, because initViews ends by calling into it.
        myAccountFragmentPresenter = new MyAccountFragmentPresenter(this);
        initViews(view);
        return view;
    }

    /**
     * The tag is the fully qualified class name, shared by all instances.
     */
    public String getFragmentTag()
    {
        return MyAccountFragment.class.getName();
    }

    protected void initViews(View rootView)
    {
        iv_profile = rootView.findViewById(R.id.iv_profile);
        tv_dev_info = rootView.findViewById(R.id.tv_dev_info);
        tv_user_info = rootView.findViewById(R.id.tv_user_info);
        tv_user = rootView.findViewById(R.id.tv_user);
        tv_dev = rootView.findViewById(R.id.tv_dev);
        // Called last, once all five view fields are bound.
        myAccountFragmentPresenter.initiateComponents();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    /**
     * Like the other getters, this returns null until onCreateView has run.
     */
    @Override
    public TextView getUserInfo()
    {
        return tv_user_info;
    }

    @Override
    public TextView getDevInfo()
    {
        return tv_dev_info;
    }

    @Override
    public TextView getTVUser()
    {
        return tv_user;
    }

    @Override
    public TextView getTVDev()
    {
        return tv_dev;
    }

    @Override
    public ImageView getProfileImage()
    {
        return iv_profile;
    }
}
