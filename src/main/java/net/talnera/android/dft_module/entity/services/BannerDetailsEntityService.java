/*
 * Keeps the local banner table in step with the server for the current user.
 * getBannerDetailsFromServer builds a request from the stored user entity and device id, sends it
 * through ApiCallHandler and, on success, writes the returned banners through the same DAO that
 * the read methods query. Callers learn the outcome only through the optional callback, keyed by
 * the request code they passed in. insertAll is the path for lists fetched elsewhere, and it also
 * prunes inactive rows.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.BannerDetailsDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.LauncherDetailsApiClient;
import net.talnera.android.dft_module.restful.requests.GetAllBannerDetailsRequest;
import net.talnera.android.dft_module.restful.responses.GetAllBannerDetailsResponses;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class BannerDetailsEntityService extends ServiceBase {


    /**
     * Both collaborators are fetched once in the constructor from the shared database and web
     * engine, so every method of one instance works on the same DAO and API client.
     */
    BannerDetailsDao bannerDetailsDao;
    LauncherDetailsApiClient launcherDetailsApiClient;

    public BannerDetailsEntityService () {
        bannerDetailsDao = AppDatabase.getAppDatabase().getBannerDetailsDao();
        launcherDetailsApiClient = WebClientEngine.getDefault().createApiPoint(LauncherDetailsApiClient.class);
    }

    @Override
    public void deleteInActiveEntries() {

    }

    /**
     * True only when the DAO's getBannerCount query returns more than zero.
     */
    public boolean isDataPresentInDb () {
        return bannerDetailsDao.getBannerCount() > 0;
    }

    public List<BannerDetailsEntity> getAllBannerDetailsEntity() {
        return bannerDetailsDao.getBanner();
    }

    public void getBannerDetailsFromServer(int requestCode, final OnRequestProcessedCallback<?> callback) {

        UserEntity userEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        // The user id goes as a string, and the third request field is left null.
        GetAllBannerDetailsRequest request = new GetAllBannerDetailsRequest(String.valueOf(userEntity.getId()) ,deviceId, null);
        Call<GetAllBannerDetailsResponses> call = launcherDetailsApiClient.getBannerDetailsFromServer(request);
        ApiCallHandler<GetAllBannerDetailsResponses> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllBannerDetailsResponses>() {
            @Override
            public void onSuccess(GetAllBannerDetailsResponses bannerDetailsResponses) {
                List<BannerDetailsEntity> bannerDetailsEntityList = bannerDetailsResponses.getBannerDetails();
                // A null list skips the write but still reports completion; existing rows are kept
                // and nothing is deleted here, unlike insertAll.
                if(bannerDetailsEntityList != null)
                    bannerDetailsDao.addAllBannerDetails(bannerDetailsEntityList);

                // No data is handed back, so callers read the stored rows afterwards.
                if(callback != null)
                    callback.onRequestCompleted(requestCode,null);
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

    public void insertAll(List<BannerDetailsEntity> bannerDetailsEntityList) {
        if(bannerDetailsEntityList != null)
            bannerDetailsDao.addAllBannerDetails(bannerDetailsEntityList);
        // Runs after the insert and also when the list is null, so inactive banners are removed
        // either way.
        bannerDetailsDao.deleteInActiveBanner();
    }

    public long getLastUpdatedTimeStamp() {
        return bannerDetailsDao.getLastUpdatedTimeStamp();
    }

    public void deleteAllEntries(){
        bannerDetailsDao.deleteAll();
    }

}
