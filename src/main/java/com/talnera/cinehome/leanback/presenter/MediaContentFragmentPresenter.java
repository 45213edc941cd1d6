/*
 * Connects a view interface to the media and device services. It starts requests, receives their
 * outcomes through the callback methods, and turns them into progress, reload and message calls on
 * the view. Each request carries a request code, so the single callback can tell media loads apart
 * from package updates. categoryId is saved by the most recent load and read when a media result
 * arrives: "1" reloads live data, and any other value reloads VOD data.
 */
package com.talnera.cinehome.leanback.presenter;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.leanback.presenter.implimentations.MediaContentFragmentIView;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaUrlEntity;
import net.talnera.android.dft_module.entity.services.DeviceEntityServices;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;

public class MediaContentFragmentPresenter implements OnRequestProcessedCallback {

    /**
     * These values are only distinct tags that are compared in the callbacks.
     */
    private static final int REQUEST_FOR_MEDIA = 55784;
    private static final int REQUEST_FOR_GENRE = 75541;
    private static final int REQUEST_CODE_PACKAGE_UPDATE = 2845;
    private DeviceEntityServices deviceEntityServices;

    private MediaContentFragmentIView mediaContentFragmentIView;
    private MediaEntityServices mediaEntityServices;
    private GenreEntityServices genreEntityServices;
    /**
     * This field is overwritten by each load, so results that arrive after a newer load are
     * handled with the newer id.
     */
    private String categoryId;

    public MediaContentFragmentPresenter(MediaContentFragmentIView mediaContentFragmentIView) {
        this.mediaContentFragmentIView = mediaContentFragmentIView;
        mediaEntityServices = new MediaEntityServices();
        genreEntityServices = new GenreEntityServices();
        deviceEntityServices = new DeviceEntityServices();
    }

    public void updatePackageMedia(){
        // On success the view gets mediaDataUpdated; on failure it gets the package toast.
        // Progress is not shown for this request.
        deviceEntityServices.getPackageUpdate(REQUEST_CODE_PACKAGE_UPDATE,this);
    }

    /**
     * Issues one request for every stored URL whose category matches. Three matches mean three
     * completions, each hiding the progress indicator. With no match, the progress is hidden
     * again at once.
     */
    public void loadMediaFromServer(String categoryId) {

        this.categoryId = categoryId;

        mediaContentFragmentIView.setProgressStatus(true);

        List<MediaUrlEntity> mediaUrlEntities = new MediaEntityServices().getAllMediaUrl();
        boolean requested = false;
        for (MediaUrlEntity mediaUrlEntity : mediaUrlEntities) {
            // The match is null-safe: a null argument matches only URLs whose category is also
            // null.
            if(categoryId != null ? categoryId.equals(mediaUrlEntity.getCategoryId()) : mediaUrlEntity.getCategoryId() == null){
                mediaEntityServices.getAllMediasByCategoryId(REQUEST_FOR_MEDIA, mediaUrlEntity.getMediaUrl(), this);
                requested = true;
            }
        }
        if (!requested) {
            mediaContentFragmentIView.setProgressStatus(false);
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, Object result) {
        if (requestCode == REQUEST_FOR_MEDIA) {
            if (mediaContentFragmentIView != null) {
                mediaContentFragmentIView.setProgressStatus(false);
                // Comparing through the constant avoids an exception when categoryId is null, and
                // a null id takes the VOD branch.
                if("1".equals(categoryId)){
                    mediaContentFragmentIView.loadLiveVideoData();
                }
                else{
                    mediaContentFragmentIView.loadVODVideoData();
                }
            }
        } else if (requestCode == REQUEST_CODE_PACKAGE_UPDATE) {
            if (mediaContentFragmentIView != null) {
                mediaContentFragmentIView.mediaDataUpdated();
            }
        }

    }

    @Override
    public void onRequestFailed(int requestCode, String message) {
        // A package-update failure shows only the toast. Any other code hides the progress
        // indicator and shows the failure message from the service.
        if (mediaContentFragmentIView != null) {
            if (requestCode == REQUEST_CODE_PACKAGE_UPDATE) {
                mediaContentFragmentIView.toastMessage("This content is not available in your package.Please contact your operator. ");
            } else {
                mediaContentFragmentIView.setProgressStatus(false);
                mediaContentFragmentIView.showMessage(message);
            }
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        // For every request code, the progress indicator is hidden and the check-internet string
        // is shown.
        if (mediaContentFragmentIView != null) {
            mediaContentFragmentIView.setProgressStatus(false);
            mediaContentFragmentIView.showMessage(CinehomeDFTApplication.getInstance().getString(R.string.check_internet));
        }
    }
}
