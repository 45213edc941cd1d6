/*
 * Presents the settings detail screen. loadDetailInfo picks which section the view shows from a
 * fragment key. The two load methods fetch launcher details or FAQ data through entity services,
 * which report back to this presenter's callbacks. The request codes tell those shared callbacks
 * which fetch finished, and a failure of either request shows as an error message on the view.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.DetailsSettingActivityIView;
import com.talnera.cinehome.view.fragment.SettingsFragment;

import net.talnera.android.dft_module.entity.services.FaqEntityService;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;

public class DetailsSettingActivityPresenter implements OnRequestProcessedCallback<Object> {

    /**
     * These codes only need to differ from each other, because onRequestCompleted uses them to
     * tell the two fetches apart.
     */
    private static final int REQUEST_CODE_LAUNCHER = 120;
    private static final int REQUEST_CODE_FAQ = 125;

    private DetailsSettingActivityIView detailsSettingActivityIView;


    public DetailsSettingActivityPresenter(DetailsSettingActivityIView detailsSettingActivityIView) {
        this.detailsSettingActivityIView = detailsSettingActivityIView;
    }


    /**
     * Compares the key with the three SettingsFragment names. A key that matches none leaves the
     * view untouched, and a null key throws because equals is called on it.
     */
    public void loadDetailInfo(String show_contents_for) {

        if (show_contents_for.equals(SettingsFragment.KEY_FRAGMENT_NAME_ABOUTUS)) {
            detailsSettingActivityIView.loadAboutUsDetails();
        } else if (show_contents_for.equals(SettingsFragment.KEY_FRAGMENT_NAME_FAQ)) {
            detailsSettingActivityIView.loadfaqDetails();
        } else if (show_contents_for.equals(SettingsFragment.KEY_FRAGMENT_NAME_LOG_OUT)) {
            detailsSettingActivityIView.logout();
        }
    }

    public void loadLauncherDetailsFromServer() {
        LauncherDetailsEntityServices launcherDetailsEntityServices = new LauncherDetailsEntityServices();
        launcherDetailsEntityServices.getLauncherDetailsFromServer(REQUEST_CODE_LAUNCHER, this);
    }

    public void loadFaqFromServer() {
        FaqEntityService faqEntityService = new FaqEntityService();
        faqEntityService.getFaqDetailsFromServer(REQUEST_CODE_FAQ, this);
    }


    /**
     * The returned data is not read here; completion only calls loadAboutUsDetails or setFaq on
     * the view, depending on the request code.
     */
    @Override
    public void onRequestCompleted(int requestCode, Object data) {
        if (requestCode == REQUEST_CODE_LAUNCHER)
            detailsSettingActivityIView.loadAboutUsDetails();

        if (requestCode == REQUEST_CODE_FAQ)
            detailsSettingActivityIView.setFaq();
    }

    @Override
    public void onRequestFailed(int requestCode, String message) {
        // Both failure paths check the view for null before showing anything.
        if (detailsSettingActivityIView != null)
            detailsSettingActivityIView.showError(message);

    }

    @Override
    public void onInternetFailed(int requestCode) {
        // A no-internet failure for either request shows the same localized string, taken from the
        // application resources.
        if (detailsSettingActivityIView != null)
            detailsSettingActivityIView.showError(CinehomeDFTApplication.getInstance().getResources().getString(R.string.title_no_internet));
    }
}
