/*
 * Fetches device-related settings and lists from the server for the signed-in user.
 * getAllPlayerCounterFromServer stores counter and display settings in the media preference store
 * and takes no callback. getAllDeviceFromServer hands the raw device list to its callback.
 * getPackageUpdate starts one background thread that rewrites media play status from the server's
 * media ids. The thread field t is shared by getPackageUpdate, its response handler and
 * setMediaStatus, and it is never set back to null in this class, so at most one such job runs per
 * instance.
 */
package net.talnera.android.dft_module.entity.services;

import android.util.Log;

import java.util.List;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.MediaEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.DeviceListRequest;
import net.talnera.android.dft_module.restful.requests.PackageUpdateRequest;
import net.talnera.android.dft_module.restful.responses.GetAllDeviceListResponse;
import net.talnera.android.dft_module.restful.responses.GetPlayerCounterDetailsResponse;
import net.talnera.android.dft_module.restful.responses.PackageUpdateResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.conax.device.DrmDeviceInformation;

import retrofit2.Call;

public class DeviceEntityServices extends ServiceBase {

    MediaEntityDao mediaEntityDao;

    UserApiClient userApiClient;
    /**
     * Holds the worker started by getPackageUpdate. It stays null until the first successful
     * update that carries media ids, and after that it stops any further update request on this
     * instance.
     */
    Thread t;

    public DeviceEntityServices(){

        this.mediaEntityDao = AppDatabase.getAppDatabase().getMediaEntityDao();
        userApiClient = WebClientEngine.getDefault().createApiPoint(UserApiClient.class);
    }
    @Override
    public void deleteInActiveEntries() {

    }

    public void getAllPlayerCounterFromServer() {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();

        String userId = String.valueOf(userEntity.getId());
        String serialCard = "";
        // The request sends the user id, with empty strings for the two other fields.
        DeviceListRequest request = new DeviceListRequest(userId, "", serialCard);
        Call<GetPlayerCounterDetailsResponse> call = userApiClient.getCounterDetails(request);
        ApiCallHandler<GetPlayerCounterDetailsResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetPlayerCounterDetailsResponse>() {
            @Override
            public void onSuccess(GetPlayerCounterDetailsResponse counterDetailsResponse) {

                // Every field of the response is copied into the media preference store before the
                // counter-dependent times are handled.
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setBackgroundColour(counterDetailsResponse.getBackgroundColour());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setHideTime(counterDetailsResponse.getHideTime());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setRelayTime(counterDetailsResponse.getRelayTime());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setFingerPrintEnabled(counterDetailsResponse.isIsFingerPrintEnabled());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setTextColor(counterDetailsResponse.getTextColour());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setSubscriber_id(counterDetailsResponse.getSubscriberId());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setCounterStatus(counterDetailsResponse.isIsCounterEnabled());
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLogoUrl(counterDetailsResponse.getLogoUrl());

                // Down and resume times are kept only while the counter is enabled; otherwise both
                // are cleared to null, so a reader cannot see times left over from an earlier
                // enabled state.
                if(counterDetailsResponse.isIsCounterEnabled()) {
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setDownTime(counterDetailsResponse.getDownTime());
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setResumeTime(counterDetailsResponse.getResumeTime());
                }
                else {
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setDownTime(null);
                    PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setResumeTime(null);
                }

            }

            @Override
            public void onError(Call call, String errorMessage) {
                // A failure only turns the counter off and leaves the other stored settings as
                // they were.
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setCounterStatus(false);
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setCounterStatus(false);
            }
        });

    }

    public void getAllDeviceFromServer(int requestCode, final OnRequestProcessedCallback<Object> callback) {
        // Unlike the other calls, the ids here come from the user preference store, and the device
        // is identified by its MAC id read through DrmDeviceInformation.
        DrmDeviceInformation deviceInformation = new DrmDeviceInformation(DFTApplication.getAppContext());

        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String userNumber = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserNumber();

        DeviceListRequest request = new DeviceListRequest(userId, deviceInformation.getMacId(), userNumber);

        Call<GetAllDeviceListResponse> call = userApiClient.deviceListRequestCall(request);
        ApiCallHandler<GetAllDeviceListResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllDeviceListResponse>() {
            @Override
            public void onSuccess(GetAllDeviceListResponse getAllDeviceListResponse) {
                // The whole response is passed as the result, so callers get the device list
                // directly instead of reading a table.
                if(callback != null)
                    callback.onRequestCompleted(requestCode, getAllDeviceListResponse);
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(callback != null)
                    callback.onRequestFailed(requestCode, errorMessage);
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    public void getPackageUpdate(int requestCode, final OnRequestProcessedCallback<Object> callback){
        // An existing worker ends the call at once: no request is sent and the callback is not
        // invoked.
        if(t !=null){
            Log.d("return", "return");
            return;
        }
        else {

            String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
            String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
            PackageUpdateRequest request = new PackageUpdateRequest(userId, deviceId);
            Call<PackageUpdateResponse> call = userApiClient.packageUpdate(request);
            ApiCallHandler<PackageUpdateResponse> apiCallHandler = new ApiCallHandler<>();
            apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<PackageUpdateResponse>() {
                @Override
                public void onSuccess(PackageUpdateResponse packageUpdateResponse) {
                    // A null callback, a null response, an expired package or an empty media id
                    // list ends here without any callback. Only the non-empty case starts a
                    // worker.
                    if(callback != null) {
                        if (packageUpdateResponse != null) {
                            if (!packageUpdateResponse.getIsPackageExpired()) {
                                if(packageUpdateResponse.getMediaIds().size()!=0) {
                                    // This is checked again because two calls can both pass the
                                    // outer check before either response arrives. The first
                                    // response to get here starts the worker, and the other
                                    // returns silently.
                                    if(t==null){
                                        // The worker receives the callback already checked
                                        // non-null above, which setMediaStatus relies on when it
                                        // reports completion.
                                        t = new Thread(() -> {
                                            setMediaStatus(packageUpdateResponse.getMediaIds(), callback, requestCode);
                                        });
                                        t.start();
                                    }
                                }
                            } else {
                                Log.d("TAG", "no data found");
                            }
                        }
                    }
                }

                @Override
                public void onError(Call<PackageUpdateResponse> call, String errorMessage) {
                    if(callback != null)
                        callback.onRequestFailed(requestCode, errorMessage);
                }

                @Override
                public void onInternetFailure(String errorMessage) {
                    if(callback != null)
                        callback.onInternetFailed(requestCode);
                }
            });
        }
    }

    /**
     * Runs on the worker thread. It first resets the play status of all media and then marks each
     * listed id, so media not in the list end up reset. For ids [4, 9], every media is reset, then
     * 4 and 9 are set, and the callback receives completion with no data from this thread.
     */
    private void setMediaStatus(List<Integer> list, OnRequestProcessedCallback<Object> callback, int requestCode) {
        Log.d("threadmsg", "job start");
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.resetAllMediaPlayStatusOnly();

           // The caller only passes non-empty lists, so this return would come after the reset and
           // would skip the callback.
           if(list.size()==0){
                return;
            }

        for (Integer integer : list) {
            mediaEntityServices.setMediaPlayStatus(integer);
        }
        Log.d("threadmsg", "job done");
        callback.onRequestCompleted(requestCode,null);
        t.interrupt();

    }


}
