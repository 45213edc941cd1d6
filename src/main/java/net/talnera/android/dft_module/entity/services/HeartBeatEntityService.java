/*
 * Sends playback heartbeat reports to the analytics endpoint and relays the result to the caller.
 * reportHeartBeat reads the user and device ids from preferences and packs them with the playback
 * details into a ReportHeartBeatRequest. It then passes the Retrofit Call to ApiCallHandler, whose
 * three callbacks map onto the caller's completion, failure and no-internet hooks.
 */
package net.talnera.android.dft_module.entity.services;

import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.AnalyticsApiClient;
import net.talnera.android.dft_module.restful.requests.ReportHeartBeatRequest;
import net.talnera.android.dft_module.restful.responses.EmptyResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class HeartBeatEntityService extends ServiceBase {

    /**
     * Built with createApiPointWithAnalyticsApi rather than createApiPoint, so these calls go
     * through the analytics API point instead of the one the other services share.
     */
    AnalyticsApiClient analyticsApiClient = WebClientEngine.getDefault().createApiPointWithAnalyticsApi(AnalyticsApiClient.class);

    public void reportHeartBeat(final int requestCode, String playDuration, int mediaId, String languageId,
                                String genreId, String mediaPlayState, boolean isCatchUp, final OnRequestProcessedCallback <?> callback) {
        // The user and device ids come from preference store 102, as in the other services.
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // mediaId is turned into a string, so 42 becomes "42"; the other values are passed as
        // given.
        ReportHeartBeatRequest request = new ReportHeartBeatRequest(userId, deviceId, playDuration, String.valueOf(mediaId),
                languageId, genreId, mediaPlayState, isCatchUp);

        Call<EmptyResponse> call = analyticsApiClient.reportHeartBeatToServer(request);
        new ApiCallHandler<EmptyResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse response) {
                if (callback != null)
                    callback.onRequestCompleted(requestCode, null);
            }

            @Override
            public void onError(Call<EmptyResponse> call, String message) {
                if (callback != null)
                    callback.onRequestFailed(requestCode, message);
            }

            @Override
            public void onInternetFailure(String message) {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    /**
     * The class holds no DAO, so there is nothing local to prune, and this hook does nothing, like
     * deleteAllEntries below.
     */
    @Override
    public void deleteInActiveEntries() {

    }

    public void deleteAllEntries() {

    }
}
