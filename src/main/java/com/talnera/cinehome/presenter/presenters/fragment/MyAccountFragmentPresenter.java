/*
 * Fills the account screen with a profile image and two pairs of parallel text columns, one of
 * labels and one of values, for the user and for the device. Rows are separated by blank lines,
 * and each optional value is added to both columns at once so that labels and values stay on
 * matching rows.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.MyAccountFragmentIView;
import com.squareup.picasso.Picasso;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.PackagesEntityService;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.utils.CinePlayerFactory;

public class MyAccountFragmentPresenter {
    private MyAccountFragmentIView myAccountFragmentIView;

    public MyAccountFragmentPresenter(MyAccountFragmentIView myAccountFragmentIView) {
        this.myAccountFragmentIView = myAccountFragmentIView;
    }

    public void initiateComponents() {
        UserEntityServices userEntityServices = new UserEntityServices();
        // getCurrentUser must return a user, since its fields are read without a null check.
        UserEntity userEntity = userEntityServices.getCurrentUser();
        PackagesEntityService packagesEntityService = new PackagesEntityService();
        String uuid = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceinfo = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String ip = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getProofNumber();
        String itpc = userEntity.getItpcId();
        String emailId = "";
        String phoneNumber = "";
        String userInfo = "";
        String devInfo = "";
        String userInfoName = "";
        String devInfoName = "";
        // Email and phone are added only when non-null, and each adds one label and one value.
        // With only an email, the labels end Subscriber Id, Email and the values end with the
        // email address.
        if(userEntity.getEmailId() != null){
            emailId = "\n\n: " + userEntity.getEmailId();
            userInfoName = "\n\nEmail ";
        }
        if(userEntity.getMobileNumber() != null) {
            phoneNumber = "\n\n: " + userEntity.getMobileNumber();
            userInfoName = userInfoName + "\n\nPhone Number ";
        }
        // Value order matches the labels built next: name, user id and subscriber id, then email
        // and phone when present.
        userInfo = ": " + userEntity.getFirstName() + "\n\n" + ": " + uuid
                + "\n\n" + ": " + userEntity.getSubscriberId()+
                emailId+
                phoneNumber;
        userInfoName = "Customer Name" +"\n\n" +"User Id "+"\n\n"+"Subscriber Id "+userInfoName;
        myAccountFragmentIView.getUserInfo().setText(userInfo);
        myAccountFragmentIView.getTVUser().setText(userInfoName);
        // The proof number read from preferences is passed to DrmDeviceInformation, which supplies
        // the IP address shown below.
        DrmDeviceInformation ddi = new DrmDeviceInformation(DFTApplication.getAppContext(), ip);
        String uuidd = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid();
        String ipaddrss = ddi.getiPAddress();
        // The device id is followed by the getItpcId value in square brackets; the rows line up
        // with Packages, UUID, Device Id and IP Address.
        devInfo = " : " + userEntity.getPackName() + "\n\n" +
                " : " + uuidd + "\n\n" +
                " : " + deviceinfo + "[" +itpc+ "]"+ "\n\n" +
                " : " + ipaddrss;
        devInfoName = "Packages"+"\n\n"+"UUID" +"\n\n"
                 +"Device Id"+"\n\n" +"IP Address";
        myAccountFragmentIView.getDevInfo().setText(devInfo);
        myAccountFragmentIView.getTVDev().setText(devInfoName);

        // A non-empty image URL is loaded with the logo as placeholder and error image; otherwise
        // the app logo drawable is shown.
        if (userEntity.getImageUrl() != null && !userEntity.getImageUrl().isEmpty()) {
            Picasso.with(CinePlayerFactory.getCinePlayerFactory().getContext())
                    .load(userEntity.getImageUrl())
                    .error(R.drawable.dc_logo)
                    .placeholder(R.drawable.dc_logo)
                    .into(myAccountFragmentIView.getProfileImage());
        }else{

            Picasso.with(CinePlayerFactory.getCinePlayerFactory().getContext())
                    .load(R.drawable.chome_app_logo)
                    .into(myAccountFragmentIView.getProfileImage());
        }

    }
}
