/*
 * Stores and serves the launcher details record, and makes the launcher-related server calls:
 * fetching details, fetching a JSON payload, and logging the device out. Each server method builds
 * a GetLauncherDetailsRequest, gets a Retrofit Call from LauncherDetailsApiClient and passes it to
 * ApiCallHandler. Its success, error and no-internet callbacks map onto the caller's
 * OnRequestProcessedCallback by requestCode. Only the details fetch writes to the local table,
 * through insertLauncherDetails; the text getters later read from that table.
 */
package net.talnera.android.dft_module.entity.services;

import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.LauncherDetailsEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.LauncherDetailsApiClient;
import net.talnera.android.dft_module.restful.requests.GetLauncherDetailsRequest;
import net.talnera.android.dft_module.restful.responses.EmptyResponse;
import net.talnera.android.dft_module.restful.responses.GetJsonResponse;
import net.talnera.android.dft_module.restful.responses.GetLauncherDetailsResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class LauncherDetailsEntityServices extends ServiceBase{

    LauncherDetailsEntityDao launcherEntityDetailsDao = AppDatabase.getAppDatabase().getLauncherDetailsEntityDao();
    LauncherDetailsApiClient launcherDetailsApiClient = WebClientEngine.getDefault().createApiPoint(LauncherDetailsApiClient.class);

    public boolean insertLauncherDetails(LauncherDetailsEntity launcherDetailsEntity) {
        // A null entity short-circuits to false without reaching the DAO; otherwise success means
        // addLauncherDetailsEntity returned more than 0.
        return launcherDetailsEntity != null && launcherEntityDetailsDao.addLauncherDetailsEntity(launcherDetailsEntity) > 0;
    }

    public LauncherDetailsEntity getDefaultDetailsEntity(){
        return launcherEntityDetailsDao.getDefaultLauncherDetails();
    }

    /**
     * Returns the about-us text straight from the DAO, with no UI work done here; the terms and
     * privacy getters below follow the same pattern.
     */
    public String getAboutUsDetailsFromDbAndUpdateUI(){
       return launcherEntityDetailsDao.getaboutUsDetailsFromDb();
    }

    public String getTermsDetailsFromDbAndUpdateUI(){
        return launcherEntityDetailsDao.gettermsDetailsFromDb();
    }

    public String getPrivacyDetailsFromDbAndUpdateUI(){
        return launcherEntityDetailsDao.getprivacyDetailsFromDb();
    }

    /**
     * Logs this user out on the server. The request carries the stored user id and advId in the
     * two constructor slots that the other calls fill with the user id and device id. Nothing
     * local is cleared, and a success passes a null result.
     */
    public void deviceLogout(final int requestCode, String advId, final OnRequestProcessedCallback <?> callback) {
        String userID = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        GetLauncherDetailsRequest launcherDetailsRequest = new GetLauncherDetailsRequest(userID, advId);
        final Call<EmptyResponse> call = launcherDetailsApiClient.deviceLogout(launcherDetailsRequest);
        new ApiCallHandler<EmptyResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<EmptyResponse>() {
            @Override
            public void onSuccess(EmptyResponse responseBase) {
                if (callback != null){
                    callback.onRequestCompleted(requestCode, null);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if (callback != null){
                    callback.onRequestFailed(requestCode, error);
                }
            }

            @Override
            public void onInternetFailure(String error) {
                if (callback != null){
                    callback.onInternetFailed(requestCode);
                }
            }
        });
    }

    public void getLauncherDetailsFromServer(final int requestCode, final OnRequestProcessedCallback<?> callback) {
        final UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetLauncherDetailsRequest launcherDetailsRequest = new GetLauncherDetailsRequest(String.valueOf(currentUserEntity.getId()),deviceId);
        final Call<GetLauncherDetailsResponse> call = launcherDetailsApiClient.getLauncherDetailsFromServer(launcherDetailsRequest);
        new ApiCallHandler<GetLauncherDetailsResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetLauncherDetailsResponse>() {
            @Override
            public void onSuccess(GetLauncherDetailsResponse getLauncherDetailsResponse) {
                // Details are stored only when the response reports isLauncherUploaded; otherwise
                // the table keeps what it had, and the callback still reports completion with a
                // null result.
                if(getLauncherDetailsResponse.isLauncherUploaded()) {
                    LauncherDetailsEntity entity = getLauncherDetailsResponse.getLauncherDetails();
                    // Going through insertLauncherDetails means a null getLauncherDetails value is
                    // dropped before it reaches the DAO; the boolean result is ignored.
                    insertLauncherDetails(entity);
                }
                if(callback != null) {
                    callback.onRequestCompleted(requestCode,null);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if(callback != null) {
                    callback.onRequestFailed(requestCode,error);
                }
            }

            @Override
            public void onInternetFailure(String error) {
                if(callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });
    }

    /**
     * Unlike the details fetch, this response is not stored: the GetJsonResponse itself is handed
     * to the caller as the result object of onRequestCompleted.
     */
    public void getJsonFileFromServer(final int requestCode, final OnRequestProcessedCallback<Object> callback) {
        final UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        GetLauncherDetailsRequest launcherDetailsRequest = new GetLauncherDetailsRequest(String.valueOf(currentUserEntity.getId()),deviceId);
        final Call<GetJsonResponse> call = launcherDetailsApiClient.getLauncherJsonFromServer(launcherDetailsRequest);
        new ApiCallHandler<GetJsonResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetJsonResponse>() {
            @Override
            public void onSuccess(GetJsonResponse getJsonResponse) {
                if(callback != null) {
                    callback.onRequestCompleted(requestCode,getJsonResponse);
                }
            }

            @Override
            public void onError(Call call, String error) {
                if(callback != null) {
                    callback.onRequestFailed(requestCode,error);
                }
            }

            @Override
            public void onInternetFailure(String error) {
                if(callback != null) {
                    callback.onInternetFailed(requestCode);
                }
            }
        });
    }

    public boolean isDataPresentInDb() {
        // True once at least one launcher details row exists.
        return launcherEntityDetailsDao.getLauncherDetailsCount() > 0;
    }
    @Override
    public void deleteInActiveEntries() {

    }
    public long getLastUpdatedTimeStamp() {
        // Always returns 0 rather than reading a timestamp from the DAO.
        return 0;
    }
    public void deleteAllEntries() {
        launcherEntityDetailsDao.deleteAll();
    }
}
