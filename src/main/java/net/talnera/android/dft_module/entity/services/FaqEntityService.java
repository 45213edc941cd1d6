/*
 * Keeps the local FAQ table and refreshes it from the server. getFaqDetailsFromServer sends the
 * current user id and device id. When the response has a non-null list, it replaces every stored
 * FAQ with that list before reporting completion through the optional callback. insertAll instead
 * adds entries one by one and keeps only the active ones.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;

import net.talnera.android.dft_module.entities.FaqEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.FaqEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.LauncherDetailsApiClient;
import net.talnera.android.dft_module.restful.requests.FaqDataRequest;
import net.talnera.android.dft_module.restful.responses.FaqDataResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class FaqEntityService extends ServiceBase {
    FaqEntityDao faqEntityDao;
    LauncherDetailsApiClient launcherDetailsApiClient;

    public FaqEntityService(){
        faqEntityDao = AppDatabase.getAppDatabase().faqEntityDao();
        launcherDetailsApiClient = WebClientEngine.getDefault().createApiPoint(LauncherDetailsApiClient.class);
    }

    @Override
    public void deleteInActiveEntries() {

    }

    public boolean isDataPresentInDb () {
        return faqEntityDao.getFaqCount() > 0;
    }

    public List<FaqEntity> getAllFaqEntity() {
        return faqEntityDao.getFaq();
    }

    /**
     * Removes every FAQ row through the DAO's deleteAll, the same call the server refresh uses
     * before inserting.
     */
    public void deleteFaq(){
        faqEntityDao.deleteAll();
    }

    public void getFaqDetailsFromServer(int requestCode, final OnRequestProcessedCallback<?> callback) {

        UserEntity userEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        // The user id is taken from the current user entity and sent as a string.
        FaqDataRequest request = new FaqDataRequest( String.valueOf(userEntity.getId()) , deviceId);
        Call<FaqDataResponse> call = launcherDetailsApiClient.getFaqDetailsFromServer(request);
        ApiCallHandler<FaqDataResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<FaqDataResponse>() {
            @Override
            public void onSuccess(FaqDataResponse faqDataResponse) {
                List<FaqEntity> faqEntityList = faqDataResponse.getFaqList();
                // Delete and add run only for a non-null list, so a null list keeps the old rows
                // and an empty list empties the table. Completion is reported in both cases.
                if(faqEntityList != null) {
                    faqEntityDao.deleteAll();
                    faqEntityDao.addAllFaqs(faqEntityList);
                }

                if(callback != null)
                    callback.onRequestCompleted(requestCode , null);
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(callback != null)
                    callback.onRequestFailed(requestCode,errorMessage);
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }

    public void insertAll(List<FaqEntity> faqEntityList) {
        if(faqEntityList != null) {
           // Entries are added one at a time without clearing the table, and only those whose
           // active status is exactly 1 are stored. For statuses [1, 0, 1], the first and third
           // are added and the second is skipped.
           for(FaqEntity faqEntity:faqEntityList){
                if(faqEntity.getActiveStatus()==1)
                faqEntityDao.addFaq(faqEntity);
           }
        }
    }

    public long getLastUpdatedTimeStamp() {
        return faqEntityDao.getLastUpdatedTimeStamp();
    }

}
