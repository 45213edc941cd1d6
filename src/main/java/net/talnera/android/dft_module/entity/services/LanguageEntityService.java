/*
 * Manages the local language table: reading it, tracking which languages the user has selected,
 * and refreshing it from the server. Local reads and selection changes are direct
 * LanguageEntityDao calls. The server methods wrap Retrofit calls from LanguageApiClient in
 * ApiCallHandler variants and write the results back into the same DAO. Callers hear back through
 * OnRequestProcessedCallback and their requestCode, except for the preferred-language update,
 * which only logs.
 */
package net.talnera.android.dft_module.entity.services;

import android.util.Log;

import java.util.List;

import net.talnera.android.dft_module.entities.LanguageEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.LanguageEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.LanguageApiClient;
import net.talnera.android.dft_module.restful.requests.GetAllLanguagesRequest;
import net.talnera.android.dft_module.restful.requests.RemoveOrAddUserPreferredLanguageRequest;
import net.talnera.android.dft_module.restful.responses.GetAllLanguagesResponse;
import net.talnera.android.dft_module.restful.responses.RemoveOrAddUserPreferredLanguageResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForEmptyRequest;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class LanguageEntityService extends ServiceBase{

    LanguageEntityDao languageEntityDao = AppDatabase.getAppDatabase().getLanguageEntityDao();
    LanguageApiClient languageApiClient = WebClientEngine.getDefault().createApiPoint(LanguageApiClient.class);

    public boolean isDataPresentInDb() {
        // True when the DAO count is at least 1; an empty table gives false.
        return languageEntityDao.countLanguagesInDb() > 0;
    }

    private long lastUpdatedTimestamp() {
        return languageEntityDao.getLastUpdatedTimeStamp();
    }

    public long getLastUpdatedTimeStamp() {
        return languageEntityDao.getLastUpdatedTimeStamp();
    }

    public int getSelectedLanguageCount() {
        return languageEntityDao.getSelectedLanguagesCount();
    }
    public List<LanguageEntity> getAllSelectedLanguageList(){
        return languageEntityDao.getAllSelectedLanguagesList();
    }
    public List<LanguageEntity> getAllLanguages() {
        return languageEntityDao.getAllLanguagesList();
    }
    public List<LanguageEntity> getLanguagesBySearchQuery(String searchQuery) {
        // The search text is wrapped with % on both sides, so "tam" becomes "%tam%". By Java
        // string concatenation, a null query becomes "%null%".
        return languageEntityDao.getAllLanguagesStartsWith("%"+searchQuery+"%");
    }

    @Override
    public void deleteInActiveEntries() {
        // Relations are deleted first, then the inactive languages, the same order the genre
        // service uses.
        languageEntityDao.deleteMediaRelations();
        languageEntityDao.deleteAllInActive();
    }

    /**
     * Raises the VOD-update flag in the media preference store before inserting, but only when the
     * list is non-null. A null list leaves both the flag and the table untouched.
     */
    public void insertAll(List<LanguageEntity> languageEntityList) {
        if(languageEntityList != null) {
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setVODUpdateAvailable(true);
            languageEntityDao.addAllLanguages(languageEntityList);
        }
    }
    public void deleteAllEntries() {
        languageEntityDao.deleteAll();
    }

    public void clearAllLanguageUserSelection(){
        languageEntityDao.clearAllLanguageUserSelection();
    }

    public void selectAllLanguagesUserSelection(){
        languageEntityDao.setAllLanguagesAsSelectedByUser();
    }

    /**
     * Returns nothing and forwards id to the DAO's setLanguageSelectedStatusById, so calling it
     * writes selection state.
     */
    public void getLanguageSelectedStatusById(int id){
        languageEntityDao.setLanguageSelectedStatusById(id);
    }

    public void updateAllUserSelectedLanguages() {
    }

    public void updateLanguages(List<LanguageEntity> languageList){
        languageEntityDao.updateLanguages(languageList);
    }

    public boolean getLanguageSelectionStatus(int languageId){
        return languageEntityDao.getLanguageSelectionStatus(languageId);
    }

    public boolean getAllLanguagesSelectionStatus() {
        return languageEntityDao.getAllLanguagesAsSelectedByUser();
    }

    /**
     * Tells the server to add or remove one preferred language for the current user on this
     * device. No callback is taken: success, error and no-internet outcomes are only written to
     * the log, and the local table is not changed here.
     */
    public void removeOrAddUserPreferedLanguageFromServer(int languageId, boolean isSelected) {
        final UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        RemoveOrAddUserPreferredLanguageRequest request = new RemoveOrAddUserPreferredLanguageRequest(String.valueOf(currentUserEntity.getId()),deviceId,languageId,isSelected);
        final Call<RemoveOrAddUserPreferredLanguageResponse> call = languageApiClient.removeOrAddUserPreferredLanguageFromServer(request);
        new ApiCallHandler<RemoveOrAddUserPreferredLanguageResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<RemoveOrAddUserPreferredLanguageResponse>() {
            @Override
            public void onSuccess(RemoveOrAddUserPreferredLanguageResponse removeOrAddUserPreferredLanguageResponse) {
                Log.e("success","onSuccess"+removeOrAddUserPreferredLanguageResponse.getUserId());
            }
            @Override
            public void onError(Call call, String error) {
                Log.e("error","error"+error);
            }

            @Override
            public void onInternetFailure(String error) {
                Log.e("onInternetFailure","onInternetFailure"+error);
            }
        });
    }

    /**
     * Pulls all languages for the current user and adds them to the table without deleting
     * existing rows or clearing selection. A null list skips the insert but still reports
     * completion. The callback is raw-typed and its completion always receives a null result.
     */
    public void syncAllLanguagesFromServer(final int requestCode, final OnRequestProcessedCallback callback) {
        final UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        final GetAllLanguagesRequest getAllLanguagesRequest = new GetAllLanguagesRequest(String.valueOf(currentUserEntity.getId()),deviceId);
        final Call<GetAllLanguagesResponse> call = languageApiClient.getAllLanguagesFromServer(getAllLanguagesRequest);
        new ApiCallHandler<GetAllLanguagesResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllLanguagesResponse>() {
            @Override
            public void onSuccess(GetAllLanguagesResponse getAllLanguagesResponse) {
                List<LanguageEntity> languageEntityList = getAllLanguagesResponse.getLanguages();
                if(languageEntityList != null) {
                    languageEntityDao.addAllLanguages(languageEntityList);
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
     * Fetches languages for the given language string. When the returned list is non-null, it
     * rebuilds the table by deleting all rows, inserting the new list and then clearing selection.
     */
    public void getLanguageFromServer(final int requestCode, String language, final OnRequestProcessedCallback<Object> callback) {
        Call<GetAllLanguagesResponse> call = languageApiClient.getLanguageCall(language);
        new ApiCallHandlerForEmptyRequest<GetAllLanguagesResponse>().callApi(call, new ApiCallHandlerForEmptyRequest.OnApiCallResponse<GetAllLanguagesResponse>() {
            @Override
            public void onSuccess(GetAllLanguagesResponse getAllLanguagesResponse) {
                List<LanguageEntity> languageEntityList = getAllLanguagesResponse.getLanguages();
                if(languageEntityList != null) {
                    languageEntityDao.deleteAll();
                    languageEntityDao.addAllLanguages(languageEntityList);
                    // Clearing runs after the insert so it acts on the new rows; run before the
                    // insert, it would only find the table that deleteAll had just emptied.
                    languageEntityDao.clearAllLanguageUserSelection();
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
}
