/*
 * Loads catch-up channels through a service it keeps and shows them in the view. Callers can also
 * add media or clear catch-up entries through that same service.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import com.talnera.cinehome.presenter.implimentations.fragment.DelightIView;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;

public class DelightPresenter implements OnRequestProcessedCallback<List<MediaEntity>> {

    private static DelightPresenter instance;
    private DelightIView delightIView;
    private MediaEntityServices mediaEntityServices;
    private static final int REQUEST_CODE_FOR_CATCH_UP = 145;

    public DelightPresenter(DelightIView delightIView) {
        this.delightIView = delightIView;
    }

    /**
     * Lazily creates one shared instance; later calls ignore the view argument and return the
     * first instance.
     */
    public static DelightPresenter getInstance(DelightIView delightIView) {
        if (instance == null)
            instance = new DelightPresenter(delightIView);
        return instance;
    }

    /**
     * Creates and keeps the service, which addMedia and deleteAllCatchUpEntries depend on.
     */
    public void loadCatchupChannels() {
        mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.loadCatchupChannels(0, 0, REQUEST_CODE_FOR_CATCH_UP, this);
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

    /**
     * Does nothing until loadCatchupChannels has run once, because the service is created there.
     */
    public void addMedia(MediaEntity mediaEntity) {
        if (mediaEntityServices != null) {
            mediaEntityServices.addMedia(mediaEntity);
        }
    }

    public void deleteAllCatchUpEntries() {
        if (mediaEntityServices != null) {
            mediaEntityServices.removeAllCatchUpMedia();
        }
    }
}
