/*
 * Loads catch-up media for one channel through MediaEntityServices and passes the resulting list
 * to the view; failures are not reported.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import com.talnera.cinehome.presenter.implimentations.fragment.DelightIView;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;

public class CatchUpMediaPresenter implements OnRequestProcessedCallback<List<MediaEntity>> {

    private static CatchUpMediaPresenter instance;
    private DelightIView delightIView;
    private static final int REQUEST_CODE_FOR_CATCH_UP = 145;

    public CatchUpMediaPresenter(DelightIView delightIView) {
        this.delightIView = delightIView;
    }

    /**
     * Lazily creates one shared instance. Later calls return that instance and ignore the view
     * they pass, so the first view given stays attached.
     */
    public static CatchUpMediaPresenter getInstance(DelightIView delightIView) {
        if (instance == null)
            instance = new CatchUpMediaPresenter(delightIView);
        return instance;
    }

    /**
     * Uses a new service for each call; results come back to onRequestCompleted under
     * REQUEST_CODE_FOR_CATCH_UP.
     */
    public void loadCatchupChannels(int channelId) {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.loadCatchupChannels(1, channelId, REQUEST_CODE_FOR_CATCH_UP, this);
    }

    @Override
    public void onRequestCompleted(int requestCode, List<MediaEntity> object) {
        if (delightIView != null)
            delightIView.setCatchupChannels(object);
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMessage) {

    }

    @Override
    public void onInternetFailed(int requestCode) {

    }
}
