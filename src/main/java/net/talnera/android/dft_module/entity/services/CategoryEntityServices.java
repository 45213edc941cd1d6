/*
 * Manages the local category table and fills it from two server endpoints.
 * getMediaCategoriesFromServer posts a user and device request and adds the returned categories to
 * what is already stored. getCategoryFromServer fetches a caller-supplied url and replaces the
 * whole table with the result. Both report through an optional callback keyed by the caller's
 * request code and pass no data back, so callers read the DAO afterwards. deleteInActiveEntries
 * removes rows tied to inactive categories before the categories themselves.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.CategoryEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.CatogeryApiClient;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.MediaCategoryRequest;
import net.talnera.android.dft_module.restful.responses.MediaCategoryResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForEmptyRequest;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class CategoryEntityServices extends ServiceBase {

    CategoryEntityDao categoryEntityDao;
    UserApiClient userApiClient;
    /**
     * Two API clients are kept: userApiClient serves the request-based media-category call and
     * catogeryApiClient serves the url-based one.
     */
    CatogeryApiClient catogeryApiClient;

    public CategoryEntityServices(){
        this.categoryEntityDao = AppDatabase.getAppDatabase().getCategoryEntityDao();
        userApiClient = WebClientEngine.getDefault().createApiPoint(UserApiClient.class);
        catogeryApiClient = WebClientEngine.getDefault().createApiPoint(CatogeryApiClient.class);
    }

    public boolean insertCategory(CategoryEntity categoryEntity){
        // Returns true only when the DAO's insert result is greater than zero; zero or a negative
        // value yields false.
        return categoryEntityDao.addCategory(categoryEntity) > 0;
    }

    public void insertAll(List<CategoryEntity> categoryEntityList) {
        // A null list is ignored; any other list is added without clearing the table first.
        if(categoryEntityList != null)
            categoryEntityDao.addAllCategories(categoryEntityList);
    }

    public CategoryEntity getCategoryById(int id){
        return categoryEntityDao.getCategoryById(id);
    }

    public List<CategoryEntity> getAllCategory(){
        return categoryEntityDao.getAllCategoryList();
    }

    public List<CategoryEntity> getAllDelightCategory(){
        return categoryEntityDao.getAllDelightCategoryList();
    }

    public void getMediaCategoriesFromServer(int requestCode, final OnRequestProcessedCallback<?> onRequestProcessedCallback){
        UserEntity userEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        // The request carries the user id as a string plus the device id from the user preference
        // store.
        MediaCategoryRequest request = new MediaCategoryRequest(String.valueOf(userEntity.getId()),deviceId);
        Call<MediaCategoryResponse> call = userApiClient.getMediaCategories(request);
        ApiCallHandler<MediaCategoryResponse> apiCallHandler = new ApiCallHandler<>();
        apiCallHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<MediaCategoryResponse>() {
            @Override
            public void onSuccess(MediaCategoryResponse mediaCategoryResponse) {
                List<CategoryEntity> categoryEntities = mediaCategoryResponse.getCategoryList();
                // Adds without deleting, so categories missing from the response stay in the
                // table; a null list still reports completion.
                if(categoryEntities != null)
                    categoryEntityDao.addAllCategories(categoryEntities);
                if(onRequestProcessedCallback != null){
                    onRequestProcessedCallback.onRequestCompleted(requestCode,null);
                }
            }

            @Override
            public void onError(Call call, String errorMessage) {
                if(onRequestProcessedCallback != null){
                    onRequestProcessedCallback.onRequestFailed(requestCode,errorMessage);
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                if(onRequestProcessedCallback != null){
                    onRequestProcessedCallback.onInternetFailed(requestCode);
                }
            }
        });
    }

    public void getCategoryFromServer(int requestCode, String url, final OnRequestProcessedCallback<Object> callback) {
        // The url is passed to the client as given, and no request body is built for this call.
        Call<MediaCategoryResponse> call = catogeryApiClient.getCategoryCall(url);

        ApiCallHandlerForEmptyRequest<MediaCategoryResponse> apiCallHandler = new ApiCallHandlerForEmptyRequest<>();
        apiCallHandler.callApi(call, new ApiCallHandlerForEmptyRequest.OnApiCallResponse<MediaCategoryResponse>() {
            @Override
            public void onSuccess(MediaCategoryResponse response) {
                List<CategoryEntity> categoryEntities = response.getCategoryList();
                // Clearing happens only when a list came back, so a null list leaves the old
                // categories in place, while an empty list clears the table and adds nothing.
                if(categoryEntities != null) {
                    categoryEntityDao.deleteAll();
                    categoryEntityDao.addAllCategories(categoryEntities);
                }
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

    public boolean isDataPresentInDb() {
        return categoryEntityDao.getCategoryCount() > 0;
    }

    public long getLastUpdatedTimeStamp() {
        return categoryEntityDao.getLastUpdatedTimeStamp();
    }

    @Override
    public void deleteInActiveEntries() {
        // The related media-genre, media and genre deletes run while the inactive categories are
        // still stored, and deleteAllInActive runs last. Reordering them could leave those related
        // rows behind if their queries look up inactive categories.
        categoryEntityDao.deleteRelatedMediaGenreRelation();
        categoryEntityDao.deleteRelatedMedia();
        categoryEntityDao.deleteRelatedGenre();
        categoryEntityDao.deleteAllInActive();
    }

    public void deleteAllEntries(){
        categoryEntityDao.deleteAll();
    }
}
