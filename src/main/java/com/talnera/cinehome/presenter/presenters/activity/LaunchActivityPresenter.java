/*
 * Runs background sync requests at launch: it fetches player counters, checks user authentication,
 * requests package updates and syncs watched durations. Only the duration sync is acted on when it
 * completes. Each media id and duration pair from the server is written into local media records
 * through the same MediaEntityServices instance that made the request. Results of the other
 * requests, and all failures, are ignored by this presenter.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import com.talnera.cinehome.presenter.implimentations.activity.LaunchActivityIView;

import java.util.Map;
import java.util.Set;

import net.talnera.android.dft_module.entity.services.DeviceEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.restful.responses.GetMediaWatchedDurationResponse;

public class LaunchActivityPresenter implements OnRequestProcessedCallback<Object> {
    private static final int REQUEST_CODE_USER_AUTH = 3574;
    private static final int REQUEST_CODE_PACKAGE_UPDATE = 2845;
    private static final int REQUEST_CODE_DURATION = 2132;
    private LaunchActivityIView launchActivityIView;
    /**
     * Created on the first updatePackageMedia call and reused by later calls.
     */
    private DeviceEntityServices deviceEntityServices;
    /**
     * Set by getWatchedDuration, and onRequestCompleted writes durations through it, so that call
     * must come before its response is handled.
     */
    private MediaEntityServices mediaEntityServices;

    public LaunchActivityPresenter(LaunchActivityIView launchActivityIView) {
        this.launchActivityIView = launchActivityIView;
    }

    /**
     * This call passes no request code or callback, so this presenter never hears its outcome.
     */
    public void getCounterValue() {
        DeviceEntityServices deviceEntityServices = new DeviceEntityServices();
        deviceEntityServices.getAllPlayerCounterFromServer();
    }

    public void checkUserAuthStatus() {
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.checkUserAuthencity(REQUEST_CODE_USER_AUTH, this);
    }

    public void updatePackageMedia() {
        if (deviceEntityServices == null)
            deviceEntityServices = new DeviceEntityServices();
        deviceEntityServices.getPackageUpdate(REQUEST_CODE_PACKAGE_UPDATE, this);
    }

    public void getWatchedDuration() {
        mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.syncWatchedDurationForMedia(REQUEST_CODE_DURATION, this);
    }

    @Override
    public void onRequestCompleted(int requestCode, Object data) {

        if (requestCode == REQUEST_CODE_DURATION && data != null) {
            GetMediaWatchedDurationResponse getMediaWatchedDurationResponse = (GetMediaWatchedDurationResponse) data;
            Map<String, Integer> mapResponse = getMediaWatchedDurationResponse.getMediaDurations();

            // Keys are media ids as strings and are parsed with Integer.valueOf. For example, an
            // entry "57" to 90000 calls updateMedia(57, 90000); a non-numeric key would throw
            // NumberFormatException.
            if (mapResponse.size() > 0) {

                Set<Map.Entry<String, Integer>> entries = mapResponse.entrySet();
                for (Map.Entry<String, Integer> entry : entries) {

                    int mediaId = Integer.valueOf(entry.getKey());
                    int duration = entry.getValue();
                    mediaEntityServices.updateMedia(mediaId, duration);

                }
            }
        }


    }

    @Override
    public void onRequestFailed(int requestCode, String message) {

    }

    @Override
    public void onInternetFailed(int requestCode) {

    }

}
