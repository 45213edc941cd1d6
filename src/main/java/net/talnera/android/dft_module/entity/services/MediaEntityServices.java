/*
 * Serves media records to the app from a local database and keeps them in step with the server.
 * The query methods are thin wrappers over MediaEntityDao. Each server method builds a request,
 * usually from the current user's id and the device id stored in preferences, and passes the
 * Retrofit call to a handler. The handler's success, error and no-internet outcomes are turned
 * into onRequestCompleted, onRequestFailed and onInternetFailed on the caller's
 * OnRequestProcessedCallback, with the caller's requestCode. Media lists from the server go
 * through handleMediaListFromServer, which stores each media, rebuilds its language and genre
 * relation rows, raises update flags and notifies the MediaUpdateCalls listener. The category sync
 * uses the categoryEntities field as a queue and sends one request at a time.
 */
package net.talnera.android.dft_module.entity.services;

import android.util.Log;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.R;
import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.MediaAndGenreRelationEntity;
import net.talnera.android.dft_module.entities.MediaAndLanguageRelationEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.MediaUrlEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.MediaEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.MediaApiClient;
import net.talnera.android.dft_module.restful.clients.TokenClient;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.AddOrRemoveFavouriteRequest;
import net.talnera.android.dft_module.restful.requests.CatchUpMediaRequest;
import net.talnera.android.dft_module.restful.requests.CatchUpRequest;
import net.talnera.android.dft_module.restful.requests.CheckUserAuthRequest;
import net.talnera.android.dft_module.restful.requests.DeviceFingerPrintListRequest;
import net.talnera.android.dft_module.restful.requests.GetAllMediaInCategoryRequest;
import net.talnera.android.dft_module.restful.requests.GetEPGRequest;
import net.talnera.android.dft_module.restful.requests.GetLauncherDetailsRequest;
import net.talnera.android.dft_module.restful.requests.GetMediaListByIdRequest;
import net.talnera.android.dft_module.restful.requests.MediaAuthRequest;
import net.talnera.android.dft_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.dft_module.restful.responses.CheckUserAuthResponse;
import net.talnera.android.dft_module.restful.responses.GetAllMediaInCategoryResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaEPGResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaListByIdResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaWatchedDurationResponse;
import net.talnera.android.dft_module.restful.responses.LogoutResponse;
import net.talnera.android.dft_module.restful.responses.MediaAuthResponse;
import net.talnera.android.webservicemodule.base.ResponseBase;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForEmptyRequest;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerWithoutBase;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import okhttp3.ResponseBody;

import org.json.JSONArray;

import retrofit2.Call;

/**
 * Extends ServiceBase and overrides its deleteInActiveEntries. All other members are plain
 * instance methods, so every caller that builds a new instance also gets new API points from the
 * field initialisers below.
 */
public class MediaEntityServices extends ServiceBase
{
    //region Variables
    MediaEntityDao mediaEntityDao = AppDatabase.getAppDatabase().getMediaEntityDao();
    /**
     * userApiClient carries the catch-up, media-in-category and media-by-id requests. All three
     * return media lists, and the category and media-by-id lists are stored locally.
     */
    UserApiClient userApiClient = WebClientEngine.getDefault().createApiPoint(UserApiClient.class);
    /**
     * mediaApiClient carries logout, user authentication, favourites, program guide, DRM token,
     * media by URL and watched-duration requests.
     */
    MediaApiClient mediaApiClient = WebClientEngine.getDefault().createApiPoint(MediaApiClient.class);
    /**
     * Created through createApiPointWithToken instead of createApiPoint, and used only by
     * mediaAuth.
     */
    TokenClient tokenClient = WebClientEngine.getDefault().createApiPointWithToken(TokenClient.class);
    /**
     * Work queue for syncMediasInCategoryOneByOne: it is filled from the category table, and its
     * head is removed after each category syncs. getAllMediaEntitiesFromServer also assigns it, so
     * a call there during a running sync replaces the list that sync is consuming.
     */
    private List<CategoryEntity> categoryEntities;
    /**
     * Position of the head of categoryEntities, which is always the category being synced.
     */
    static final int CATEGORY_LIST_INDEX = 0;
    //endregion

    //region Constructor
    public MediaEntityServices()
    {
    }

    /**
     * Optional listener told the id of each media that handleMediaListFromServer stores. When it
     * is null, storing still happens and no one is told.
     */
    private MediaUpdateCalls mediaUpdateCalls;

    /**
     * Set this before starting a sync to hear about stored media; media stored earlier are not
     * reported again.
     */
    public void setMediaUpdateCalls(MediaUpdateCalls mediaUpdateCalls)
    {
        this.mediaUpdateCalls = mediaUpdateCalls;
    }

    //endregion

    int selectedLanguageCount = 0;

    /**
     * Takes a one-time snapshot of how many languages are selected. Until this runs the count
     * stays 0, so getNextMedia, getPreviousMedia and getMediaByIndex use the unfiltered queries. A
     * later change of language selection has no effect until this is called again.
     */
    public void initiateLanguageService(){
        LanguageEntityService languageEntityService = new LanguageEntityService();
        selectedLanguageCount = languageEntityService.getSelectedLanguageCount();
    }

    //region Methods

    /**
     * <b>Description :</b> This method is used to add single media object to the database.
     *
     * @param mediaEntity MediaEntity Object.
     * @return boolean
     */
    public boolean insertMedia(MediaEntity mediaEntity)
    {
        // True only when the DAO reports a positive result for the insert.
        // handleMediaListFromServer uses a false result to put the media on its retry list.
        return mediaEntityDao.addMedia(mediaEntity) > 0;
    }

    public List<MediaEntity> getAllMediaEntityByCategoryId(int categoryId)
    {
        return mediaEntityDao.getAllMediasInCategoryById(categoryId);
    }

    public MediaEntity getMediaEntityByChannelNumber(int channelNumber)
    {
        return mediaEntityDao.getMediasInChannelNumber(channelNumber);
    }

    /**
     * Writes the watched duration of one media locally; nothing is sent to the server here.
     */
    public void updateMedia(int mediaId, int watchedDuration){
        mediaEntityDao.updateMediaByMediaId(mediaId,watchedDuration);

    }

    public List<MediaEntity> getAllRelatedMediaEntityBymediaId(int mediaId)
    {
        return mediaEntityDao.getAllRelatedMediasByMediaId(mediaId);
    }

    /**
     * The language-filtered query is chosen as soon as one or more languages were counted by
     * initiateLanguageService. With a count of 0, the plain query is used.
     */
    public MediaEntity getNextMedia(int channelNumber){
        if(selectedLanguageCount==0){
            return mediaEntityDao.getNextMediasByChannelNumber(channelNumber);
        }else{
            return mediaEntityDao.getNextMediasByChannelNumberOnLanguageFilter(channelNumber);
        }
    }

    /**
     * Same filter rule as getNextMedia, using the previous-media queries.
     */
    public MediaEntity getPreviousMedia(int channelNumber){
        if(selectedLanguageCount==0){
            return mediaEntityDao.getPreviousMediasByChannelNumber(channelNumber);
        }else{
            return mediaEntityDao.getPreviousMediasByChannelNumberOnLanguageFilter(channelNumber);
        }
    }

    /**
     * isNext true returns the first media and false returns the last, each with or without the
     * language filter depending on selectedLanguageCount.
     */
    public MediaEntity getMediaByIndex(boolean isNext){
        if(isNext){
            if(selectedLanguageCount==0){
                return mediaEntityDao.getFirstMedia();
            }else{
                return mediaEntityDao.getFirstMediaOnLanguageFilter();
            }
        }else{
            if(selectedLanguageCount==0){
                return mediaEntityDao.getLastMedia();
            }else{
                return mediaEntityDao.getLastMediaOnLanguageFilter();
            }
        }
    }

    /**
     * Picks one of three queries by category id. Any category id other than 0 and 1 falls to the
     * generic genre query.
     */
    public List<MediaEntity> getAllMediaEntityByGenreId(int categoryId, int genreId)
    {        List<MediaEntity> mediaEntityList;
        // Category 0 uses a query that takes only genreId, so categoryId is not passed to it. For
        // example, (0, 4) queries genre 4 through the Delight query, while (3, 4) queries category
        // 3 and genre 4.
        if(categoryId==0)
            mediaEntityList = mediaEntityDao.getAllMediasForDelightInGenreById(genreId);
        else if(categoryId==1) // live channels, sorted by channel number
            mediaEntityList = mediaEntityDao.getAllMediasInGenreByIdChannelNumberSort(categoryId,genreId);
        else
            mediaEntityList = mediaEntityDao.getAllMediasInGenreById(categoryId,genreId);

        return mediaEntityList;
    }

    /**
     * Always uses the channel-number-sorted, language-selected query, whatever the category id.
     */
    public List<MediaEntity> getAllMediaEntityByGenreIdonLanguageSelect(int categoryId, int genreId)
    {
        List<MediaEntity> mediaEntityList = mediaEntityDao.getAllMediasInGenreByIdChannelNumberSortOnLanguageSelect(categoryId,genreId);
        return mediaEntityList;
    }

    public List<MediaEntity> getAllMediaEntity(){
        return mediaEntityDao.getAllMediaList();
    }

    public List<MediaEntity> getAllMediaEntityByLanguageSelect(int categoryId, int genreId)
    {
        List<MediaEntity> mediaEntityList;
        // Category 1 gets the channel-number-sorted language query; every other category gets the
        // unsorted one.
        if(categoryId!=1)
            mediaEntityList = mediaEntityDao.getAllMediasInGenreByIdOnLanguageSelected(categoryId,genreId);
        else
            mediaEntityList = mediaEntityDao.getAllMediasInGenreByIdOnLanguageSelectedSortByChannelNumber(categoryId,genreId);

        return mediaEntityList;
    }

    public List<MediaEntity> getAllVODMediaEntityByCategoryIdOnLanguageSelect(int categoryId)
    {
        return mediaEntityDao.getAllMediasForDelightsInCategoryByIdOnLanguageSelect(categoryId);
    }

    public List<MediaEntity> getAllMediaEntityByCategoryIdOnLanguageSelect(int categoryId)
    {
        return mediaEntityDao.getAllMediaIdOnLanguageSelect(categoryId);
    }
    /**
     * True when the DAO count for this media id is above 0.
     */
    public boolean checkIsParentMedia(int mediaId)
    {
        return mediaEntityDao.checkIsParentMedia(mediaId)>0;
    }

    public List<MediaEntity> getAllSeasons(int id)
    {
        return mediaEntityDao.getAllSeasons(id);
    }

    public List<MediaEntity> getAllSeasonsByMediaIdWithLanguage(int mediaId)
    {
        return mediaEntityDao.getAllSeasonsByMediaIdWithLanguage(mediaId);
    }


    /**
     * Removes what insertAllCatchUp stored; the other media are left in place.
     */
    public void removeAllCatchUpMedia(){
        mediaEntityDao.removeAllCatchUpMedia();
    }
    /**
     * Unlike insertMedia, this discards the DAO result and adds no language or genre relation
     * rows.
     */
    public void addMedia(MediaEntity mediaEntity)
    {
            mediaEntityDao.addMedia(mediaEntity);
    }

     /**
      * Sends every stored category id in one request. For ids 1, 2 and 5 the ids string is
      * "[1,2,5]". The response is handled by getAllMediaInCategoryFromServer.
      */
     public void getAllMediaEntitiesFromServer(final int requestCode,final OnRequestProcessedCallback<?> callback)
    {
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        categoryEntities = categoryEntityServices.getAllCategory();
        // With no categories stored, no request is sent and the callback is never called.
        if (categoryEntities.size() > 0)
        {
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < categoryEntities.size(); i++)
            {
                jsonArray.put(categoryEntities.get(i).getId());
            }
            getAllMediaInCategoryFromServer(requestCode,jsonArray.toString(),callback);
        }
    }

    /**
     * Fetches one page of catch-up media, for a single media or for all of them. The list goes
     * straight to the callback and is not stored here. A null current user entity throws a
     * NullPointerException when its id is read.
     */
    public void loadCatchupChannels(final int pageNumber, int mediaID, final int requestCode, final OnRequestProcessedCallback<List<MediaEntity>> callback)
    {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
         // A mediaID of 0 means no media was chosen, so the general catch-up request without a
         // media id is sent. Any other value sends the media-specific request.
         if(mediaID!=0){
             CatchUpMediaRequest catchUpMediaRequest = new CatchUpMediaRequest(String.valueOf(pageNumber)
                     , String.valueOf(userEntity.getId())
                     , String.valueOf(mediaID)
                     , deviceId);

             Call<GetAllMediaInCategoryResponse> call = userApiClient.getAllCatchUpMediaRequest(catchUpMediaRequest);
             new ApiCallHandler<GetAllMediaInCategoryResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllMediaInCategoryResponse>()
             {
                 @Override
                 public void onSuccess(GetAllMediaInCategoryResponse responseBase)
                 {

                     List<MediaEntity> mediaEntities;
                     // Passed through unchanged, so the callback can receive null if the response
                     // holds no list.
                     mediaEntities = responseBase.getMediaList();

                     if (callback != null)
                         callback.onRequestCompleted(requestCode, mediaEntities);



                 }

                 @Override
                 public void onError(Call<GetAllMediaInCategoryResponse> call, String message)
                 {
                     if (callback != null)
                         callback.onRequestFailed(requestCode, message);

                 }

                 @Override
                 public void onInternetFailure(String message)
                 {
                     if (callback != null)
                         callback.onInternetFailed(requestCode);
                 }
             });
         }
         else {
             CatchUpRequest catchUpRequest = new CatchUpRequest(String.valueOf(pageNumber)
                     , String.valueOf(userEntity.getId())
                     , deviceId);

             Call<GetAllMediaInCategoryResponse> call = userApiClient.getAllCatchUpRequest(catchUpRequest);
             new ApiCallHandler<GetAllMediaInCategoryResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllMediaInCategoryResponse>()
             {
                 @Override
                 public void onSuccess(GetAllMediaInCategoryResponse responseBase)
                 {

                     List<MediaEntity> mediaEntities;
                     mediaEntities = responseBase.getMediaList();

                     if (callback != null)
                         callback.onRequestCompleted(requestCode, mediaEntities);

                 }

                 @Override
                 public void onError(Call<GetAllMediaInCategoryResponse> call, String message)
                 {
                     if (callback != null)
                         callback.onRequestFailed(requestCode, message);

                 }

                 @Override
                 public void onInternetFailure(String message)
                 {
                     if (callback != null)
                         callback.onInternetFailed(requestCode);
                 }
             });
         }



    }


    /**
     * Sends media URL, time, credentials and IP address to the token endpoint. On success the
     * whole MediaAuthResponse is handed to the callback.
     */
    public void mediaAuth(final int requestCode, String mediaUrl, String time, String userName, String password, String ipAddress, final OnRequestProcessedCallback<Object> callback)
    {

        MediaAuthRequest checkAuth = new MediaAuthRequest(mediaUrl,time,userName,password,ipAddress);
        WebClientEngine.setCurrentTokenUrlType(WebClientEngine.getCurrentTokenUrlType());

        Call<MediaAuthResponse> call = tokenClient.mediaAuthCall(checkAuth);
        new ApiCallHandler<MediaAuthResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<MediaAuthResponse>()
        {
            @Override
            public void onSuccess(MediaAuthResponse responseBase)
            {
                    callback.onRequestCompleted(requestCode, responseBase);



            }

            @Override
            public void onError(Call<MediaAuthResponse> call, String message)
            {
                if (callback != null){
                    callback.onRequestFailed(requestCode, message);
                    Log.d("Token","onError");
                }

            }

            @Override
            public void onInternetFailure(String message)
            {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });

    }


    /**
     * Reports a logout for the given user id and device id, together with the uuid kept in user
     * preferences.
     */
    public void logoutFromServer(final int requestCode, int userID, int deviceId, final OnRequestProcessedCallback<Object> callback)
    {

        String uuid = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid();
        DeviceFingerPrintListRequest deviceFingerPrintListRequest = new DeviceFingerPrintListRequest(String.valueOf(userID)
                , String.valueOf(deviceId)
                , uuid);

        Call<LogoutResponse> call = mediaApiClient.logoutFromServer(deviceFingerPrintListRequest);
        new ApiCallHandler<LogoutResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<LogoutResponse>()
        {
            @Override
            public void onSuccess(LogoutResponse responseBase)
            {
             // A null response body is reported as a failure with a fixed message instead of as
             // completion.
             if (callback != null)
                 if(responseBase!=null)
                 callback.onRequestCompleted(requestCode, responseBase);
                 else callback.onRequestFailed(requestCode,"Sorry Something went wrong");
            }

            @Override
            public void onError(Call<LogoutResponse> call, String message)
            {
                if (callback != null)
                    callback.onRequestFailed(requestCode, message);

            }

            @Override
            public void onInternetFailure(String message)
            {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });

    }
    /**
     * Syncs the media of every stored category, one request per category, by loading the category
     * table into the shared queue. The listener below turns the sync outcome back into the
     * caller's callback and requestCode.
     */
    public void getAllMediaEntitiesInCategoriesFromServer(final int requestCode,final OnRequestProcessedCallback<?> callback)
    {
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        categoryEntities = categoryEntityServices.getAllCategory();
        syncMediasInCategoryOneByOne(new OnCategoryViseSyncCompletedListener() {
            @Override
            public void onSyncComplete() {
                if (callback != null)
                    callback.onRequestCompleted(requestCode,null);
            }

            @Override
            public void onInternetFailed() {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }

            @Override
            public void onSyncError() {
                if (callback != null)
                    callback.onRequestFailed(requestCode, DFTApplication.getAppContext().getString(R.string.error_media_auto_sync_failed));
            }
        });
    }

    /**
     * Asks the server whether the current user and device are still authorised. userId and
     * deviceId come from preferences, but the uuid comes from the stored user record.
     */
    public void checkUserAuthencity(final int requestCode, final OnRequestProcessedCallback<Object> callback){

        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        UserEntityServices userEntityServices = new UserEntityServices();
        // Reads the user with getCurrentUser, not the getCurrentUserEntity used elsewhere in this
        // class. A null result throws when getUuid is called.
        UserEntity entity = userEntityServices.getCurrentUser();
        String uuid = entity.getUuid();


        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid();

        CheckUserAuthRequest authRequest=new CheckUserAuthRequest(userId, deviceId, uuid);
                Call<CheckUserAuthResponse> call = mediaApiClient.checkAuthentication(authRequest);
        // The raw OnApiCallResponse type makes onSuccess receive a plain ResponseBase, which is
        // passed on without a cast.
        new ApiCallHandler<CheckUserAuthResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse()
        {
            @Override
            public void onSuccess(ResponseBase responseBase)
            {
                if (callback != null)
                        callback.onRequestCompleted(requestCode, responseBase);
            }

            @Override
            public void onError(Call call, String message)
            {
                if (callback != null)
                    callback.onRequestFailed(requestCode, message);

            }

            @Override
            public void onInternetFailure(String message)
            {
                if (callback != null)
                    callback.onInternetFailed(requestCode);
            }
        });
    }


    /**
     * True when the DAO counts at least one media row.
     */
    public boolean isDataPresentInDb(){
        return mediaEntityDao.getMediaCount()>0;
    }

    public long getLastUpdatedTimeStamp()
    {
        return mediaEntityDao.getLastUpdatedTimeStamp();
    }

    /**
     * Asks the server to add or remove a favourite. The local flag changes only once the server
     * reports success, so a failed call leaves the database as it was.
     */
    public void addOrRemoveFavouriteMedia(final int requestCode, final int mediaId, final boolean isFavourite, final OnRequestProcessedCallback<?> callback) {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        AddOrRemoveFavouriteRequest addRequest=new AddOrRemoveFavouriteRequest(String.valueOf(userEntity.getId()),
                deviceId, String.valueOf(mediaId), isFavourite);

        Call<AddOrRemoveFavouriteResponse> call = mediaApiClient.addOrRemoveMediaFromFavourite(addRequest);
        new ApiCallHandler<AddOrRemoveFavouriteResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<AddOrRemoveFavouriteResponse>()
        {
            @Override
            public void onSuccess(AddOrRemoveFavouriteResponse responseBase)
            {
                // The flag is stored as 1 for a favourite and 0 for not.
                if(isFavourite){
                    mediaEntityDao.updateFavorite(mediaId,1);
                }
                else{
                    mediaEntityDao.updateFavorite(mediaId,0);
                }
                // Completion carries no data; callers read the new state from the database.
                callback.onRequestCompleted(requestCode,null);
            }

            @Override
            public void onError(Call<AddOrRemoveFavouriteResponse> call, String message) {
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
     * Removes inactive media rows through the DAO.
     */
    @Override
    public void deleteInActiveEntries()
    {
        mediaEntityDao.deleteAllInActive();
    }

    /**
     * Fetches the program guide for one media. Only the user id and media id are sent, with no
     * device id. The response is handed over whole and not stored.
     */
    public void loadProgramGuide(final int requestCode, int mediaID, final OnRequestProcessedCallback<GetMediaEPGResponse> callback){

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();

        GetEPGRequest getEPG = new GetEPGRequest(String.valueOf(userEntity.getId()),String.valueOf(mediaID));
        Call<GetMediaEPGResponse> call = mediaApiClient.getEPGRequest(getEPG);
        new ApiCallHandler<GetMediaEPGResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetMediaEPGResponse>()
        {
            @Override
            public void onSuccess(GetMediaEPGResponse responseBase)
            {
                if (callback != null)
                    callback.onRequestCompleted(requestCode, responseBase);
            }

            @Override
            public void onError(Call<GetMediaEPGResponse> call, String message) {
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
     * Fetches a DRM token as raw text from a URL supplied by WebClientEngine.
     */
    public void getDRMTokenFromServer(final int requestCode, final OnRequestProcessedCallback<Object> callback){

        Call<ResponseBody> getCustomDAToken = mediaApiClient.getDRMToken(WebClientEngine.getDefault().getUrlLocalDrmApi());

        // Uses the handler without a response base because the body is an unparsed ResponseBody
        // and not a ResponseBase subtype.
        new ApiCallHandlerWithoutBase<ResponseBody>().callApi(getCustomDAToken, new ApiCallHandlerWithoutBase.OnApiCallResponse<ResponseBody>()
        {
            @Override
            public void onSuccess(ResponseBody responseBody)
            {
                if (callback != null)
                    try {
                        // ResponseBody.string() reads and closes the body, so it can be read only
                        // once. If reading throws IOException, the callback receives a failure.
                        callback.onRequestCompleted(requestCode, responseBody.string());
                    } catch (IOException e) {
                        e.printStackTrace();
                        callback.onRequestFailed(requestCode, e.getMessage());
                    }
            }

            @Override
            public void onError(Call<ResponseBody> call, String message) {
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
     * Syncs the head category of categoryEntities, removes it after success, then calls itself
     * again for the new head. For categories [1, 2, 3], the method sends a request for 1, then 2,
     * then 3, and reports completion when the list is empty. Each request starts only after the
     * previous one succeeded.
     */
    private void syncMediasInCategoryOneByOne(final OnCategoryViseSyncCompletedListener syncCompletedListener){
        if(categoryEntities!=null && !categoryEntities.isEmpty()){
            // Request code 111 is used only inside this chain; the outer listener reports the
            // caller's own requestCode.
            getAllMediaInCategoryFromServer(111,
                    String.valueOf(categoryEntities.get(0).getId()),
                    new OnRequestProcessedCallback() {
                        @Override
                        public void onRequestCompleted(int requestCode, Object response) {
                            // Guards remove against an empty list.
                            if(categoryEntities.size()>0) {
                                categoryEntities.remove(CATEGORY_LIST_INDEX);
                            }

                            syncMediasInCategoryOneByOne(syncCompletedListener);
                        }

                        @Override
                        public void onRequestFailed(int requestCode, String errorMessage) {
                            // A failure stops the chain. The failed category and the ones after it
                            // stay in categoryEntities, and no further request is sent.
                            if(syncCompletedListener!=null)
                                syncCompletedListener.onSyncError();
                        }

                        @Override
                        public void onInternetFailed(int requestCode) {
                            if(syncCompletedListener!=null)
                                syncCompletedListener.onInternetFailed();
                        }
                    });
        }else{
            // Reached both when the queue was null or empty from the start and when every category
            // has synced.
            if(syncCompletedListener!=null)
                syncCompletedListener.onSyncComplete();
        }
    }

    /**
     * Fetches media from a full URL instead of a request body and stores them like the other list
     * calls.
     */
    public void getAllMediasByCategoryId(final int requestCode, String url, final OnRequestProcessedCallback<Object> callback){
        Call<GetAllMediaInCategoryResponse> call = mediaApiClient.getMediaByCategoryCall(url);
        // The empty-request handler fits because the call is built from the URL alone.
        new ApiCallHandlerForEmptyRequest<GetAllMediaInCategoryResponse>().callApi(call, new ApiCallHandlerForEmptyRequest.OnApiCallResponse<GetAllMediaInCategoryResponse>()
        {
            @Override
            public void onSuccess(GetAllMediaInCategoryResponse responseBase)
            {
                List<MediaEntity> movieEntities = responseBase.getMediaList();
                // A missing list stores nothing, but the callback is still told the request
                // completed.
                if (movieEntities != null)
                    handleMediaListFromServer(movieEntities);
                if (callback != null)
                    callback.onRequestCompleted(requestCode, null);

            }

            @Override
            public void onError(Call<GetAllMediaInCategoryResponse> call, String message) {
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
     * Fetches the media of the categories in ids, which holds one id or a JSON array of ids. They
     * are stored before the callback hears of completion, so a caller can read them from the
     * database at once.
     */
    public void getAllMediaInCategoryFromServer(final int requestCode,String ids, final OnRequestProcessedCallback<?> callback)
    {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        // Throws a NullPointerException before any request is sent if there is no current user
        // entity.
        GetAllMediaInCategoryRequest allMediaInCategoryRequest = new GetAllMediaInCategoryRequest(String.valueOf(userEntity.getId())
                , deviceId
                , ids);
        Call<GetAllMediaInCategoryResponse> call = userApiClient.getAllMediaInCategoryFromServer(allMediaInCategoryRequest);
        new ApiCallHandler<GetAllMediaInCategoryResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetAllMediaInCategoryResponse>()
        {
            @Override
            public void onSuccess(GetAllMediaInCategoryResponse responseBase)
            {
                List<MediaEntity> movieEntities = responseBase.getMediaList();
                if (movieEntities != null)
                    handleMediaListFromServer(movieEntities);
                if(callback!=null)
                    callback.onRequestCompleted(requestCode,null);

            }

            @Override
            public void onError(Call<GetAllMediaInCategoryResponse> call, String message) {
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
     * Stores each media and rebuilds its language and genre relation rows from the comma-separated
     * id strings on the entity. Only media whose insert reports a positive result get relations,
     * update flags and the listener call. The rest are collected, and the whole method runs again
     * with just those, as long as the pass stored at least one media.
     */
    private void handleMediaListFromServer(List<MediaEntity> mediaEntities){
        // Collects media whose insert returned false, for the retry pass at the end.
        List<MediaEntity> missingMedia =new ArrayList<>();
        for (MediaEntity mediaEntity : mediaEntities)
        {
            if (insertMedia(mediaEntity))
            {
                // Old relation rows are deleted first, so a media synced again ends up with only
                // the ids in its current lists and no duplicates.
                mediaEntityDao.removeMediaAndLanguageRelationEntity(mediaEntity.getId());
                mediaEntityDao.removeMediaAndGenreRelationEntity(mediaEntity.getId());
                // Both strings are comma-separated id lists; null or empty means no relation rows
                // are added.
                String languageIds = mediaEntity.getLanguageList();
                String genreIds = mediaEntity.getGenreList();

                if (languageIds != null && !languageIds.isEmpty())
                {
                    // For "3,,5" split gives "3", "" and "5". The blank piece is skipped, so
                    // relation rows are added for 3 and 5.
                    for (String languageID : languageIds.split(","))
                    {
                        if(languageID!=null && !languageID.trim().isEmpty()) {
                            MediaAndLanguageRelationEntity mediaAndLanguageRelationEntity = new MediaAndLanguageRelationEntity();
                            // A piece that is not a valid integer makes parseInt throw
                            // NumberFormatException, which leaves the method with the rest of the
                            // list unhandled.
                            mediaAndLanguageRelationEntity.setLanguageId(Integer.parseInt(languageID));
                            mediaAndLanguageRelationEntity.setMediaId(mediaEntity.getId());
                            mediaEntityDao.addMediaAndLanguageRelationEntity(mediaAndLanguageRelationEntity);
                        }
                    }
                }
                if (genreIds != null && !genreIds.isEmpty())
                {
                    for (String genreID : genreIds.split(","))
                    {
                        if(genreID!=null && !genreID.trim().isEmpty()) {
                            MediaAndGenreRelationEntity mediaAndGenreRelationEntity = new MediaAndGenreRelationEntity();
                            mediaAndGenreRelationEntity.setGenreId(Integer.parseInt(genreID));
                            mediaAndGenreRelationEntity.setMediaId(mediaEntity.getId());
                            mediaEntityDao.addMediaAndGenreRelationEntity(mediaAndGenreRelationEntity);
                        }
                    }
                }
                // Category 1 sets the live-update flag and category 2 sets the VOD-update flag.
                // Other categories set neither.
                if(mediaEntity.getCategoryId()==1){
                    PreferenceHelper
                            .getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA)
                            .setLiveUpdateAvailable(true);
                }else if(mediaEntity.getCategoryId()==2){
                    PreferenceHelper
                            .getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA)
                            .setVODUpdateAvailable(true);
                }
                // Called once per stored media, after its relation rows are written.
                if(mediaUpdateCalls!=null)
                    mediaUpdateCalls.checkMediaUpdate(mediaEntity.getId());
            }else{
                // This media gets no relation rows, flags or listener call in this pass.
                missingMedia.add(mediaEntity);
            }
        }

        // The retry needs the failed list to be smaller than the input, so each pass must store at
        // least one media. For example, if 2 of 5 fail, the 2 are retried. If both fail again, 2
        // is not less than 2 and the method stops with them unstored.
        if(!missingMedia.isEmpty()){
            // Logs the failed media as JSON and then each title, under the tag missingMedia.
            Log.d("missingMedia",new Gson().toJson(missingMedia));
            for(int i=0;i<missingMedia.size();i++){
                Log.d("missingMedia","-----"+missingMedia.get(i).getTitle());
            }
            // retry the entries that could not be inserted
            if(missingMedia.size() < mediaEntities.size())
                handleMediaListFromServer(missingMedia);
        }

    }

    /**
     * Fetches specific media by id and stores them through the same path as the category sync,
     * notifying the callback only after they are stored.
     */
    public void getMediaListByIdsFromServer(final int requestCode,String mediaIds, final OnRequestProcessedCallback<?> callback)
    {

        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        // mediaIds is sent as given. A null current user entity throws before the request is
        // built.
        GetMediaListByIdRequest listByIdRequest = new GetMediaListByIdRequest(String.valueOf(userEntity.getId())
                , deviceId
                , mediaIds);
        Call<GetMediaListByIdResponse> call = userApiClient.getMediaListByIdsFromServer(listByIdRequest);
        new ApiCallHandler<GetMediaListByIdResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetMediaListByIdResponse>()
        {
            @Override
            public void onSuccess(GetMediaListByIdResponse responseBase)
            {
                List<MediaEntity> movieEntities = responseBase.getMediaList();
                if (movieEntities != null)
                    handleMediaListFromServer(movieEntities);
                if(callback!=null)
                    callback.onRequestCompleted(requestCode,null);

            }

            @Override
            public void onError(Call<GetMediaListByIdResponse> call, String message) {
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
     * Fetches the user's watched durations from the server. The response goes to the callback as
     * it is and is not written to the database here; updateMedia does the local write.
     */
    public void syncWatchedDurationForMedia(final int requestCode, final OnRequestProcessedCallback<Object> callback)
    {
        UserEntityServices userEntityServices = new UserEntityServices();
        UserEntity userEntity = userEntityServices.getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        // Sends the same fields as a launcher-details request: user id and device id.
        GetLauncherDetailsRequest videoResumeRequest = new GetLauncherDetailsRequest(String.valueOf(userEntity.getId()),
                deviceId);
        Call<GetMediaWatchedDurationResponse> call = mediaApiClient.getWatchedDuration(videoResumeRequest);
        new ApiCallHandler<GetMediaWatchedDurationResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<GetMediaWatchedDurationResponse>() {
            @Override
            public void onSuccess(GetMediaWatchedDurationResponse watchedDurationResponse) {
                if (callback != null)
                    callback.onRequestCompleted(requestCode, watchedDurationResponse);
            }

            @Override
            public void onError(Call<GetMediaWatchedDurationResponse> call, String message) {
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
     * Looks up a single media by id; what happens when no row matches is up to the DAO.
     */
    public MediaEntity getMediaEntityById(int mediaId)
    {
        return mediaEntityDao.getMediaById(mediaId);

    }
    public int getLanguageIdBymediaId(int mediaId)
    {
        return mediaEntityDao.getLanguageIdByMediaId(mediaId);

    }
    /**
     * Favourites filtered by category id, unlike getAllMediasFavoriteByLanguage below, which
     * filters by language id.
     */
    public List<MediaEntity> getMediaEntityByFavorite(int categoryId)
    {
        return mediaEntityDao.getAllMediasFavorite(categoryId);
    }

    public List<MediaEntity> getAllMediasFavoriteByLanguage(int languageId)
    {
        return mediaEntityDao.getAllMediasFavoriteByLanguage(languageId);
    }


    public List<MediaEntity> getMediaEntityBySearchText(String searchText, int categoryId)
    {
        // The search text is wrapped in % on both sides, so a LIKE query using it matches the text
        // anywhere in the field. Searching "news" sends "%news%".
        return mediaEntityDao.getAllMediasBySearchTextOnCategory("%" + searchText + "%", categoryId);
    }

    public List<MediaEntity> getMediaEntityBySearchText(String searchText)
    {
        // Same wrapping as above, with no category filter.
        return mediaEntityDao.getAllMediasBySearchText("%" + searchText + "%");
    }
    public List<MediaEntity> getFavouriteMediaEntityBySearchText(String searchText)
    {
        return mediaEntityDao.getFavouriteMediaEntityBySearchText("%" + searchText + "%");
    }
    public List<MediaEntity> getDelightMediaEntityBySearchText(String searchText)
    {
        return mediaEntityDao.getDelightMediaEntityBySearchText("%" + searchText + "%");
    }

    /**
     * Stores a list received elsewhere with full relation handling. A null list is ignored.
     */
    public void insertAll(List<MediaEntity> mediaEntityList){
        if (mediaEntityList != null)
            handleMediaListFromServer(mediaEntityList);
    }

    /**
     * Bulk-stores catch-up media without relation rows, update flags or listener calls.
     */
    public void insertAllCatchUp(List<MediaEntity> mediaEntityList){
        if (mediaEntityList != null) {
            List<MediaEntity> media_list = new ArrayList<MediaEntity>();
            for (MediaEntity mediaEntity : mediaEntityList) {
                // Sets the category id on the caller's own objects, so the passed list is changed
                // as well as stored.
                mediaEntity.setCategoryId(10);
                media_list.add(mediaEntity);
            }
            mediaEntityDao.addAllMedia(media_list);
        }
    }

    /**
     * Returns the catch-up media stored under the given parent id.
     */
    public List<MediaEntity> getAllCatchUpMedia(int parentID){
        return mediaEntityDao.getAllCatchUpMedia(parentID);
    }

    /**
     * Joins the media's language names with "/". ["English", "Hindi"] builds "English/Hindi/", and
     * the substring drops the trailing slash to give "English/Hindi". With no languages the result
     * is null, not an empty string.
     */
    public String getLanguagesForMedia(long mediaId) {
        String result=null;
        List<String> languages=mediaEntityDao.getAllLanguagesOfMedia(mediaId);
        if(languages!=null && !languages.isEmpty()) {
            StringBuilder allLanguages = new StringBuilder();
            for (String s : languages) {
                allLanguages.append(s).append("/");
            }
            result= allLanguages.substring(0,allLanguages.length()-1);
        }
        return result;
    }

    /**
     * Same joining rule as getLanguagesForMedia, for genre names; null when there are none.
     */
    public String getGenreForMedia(long mediaId) {
        String result=null;
        List<String> genres=mediaEntityDao.getAllGenreOfMedia(mediaId);
        if(genres!=null && !genres.isEmpty()) {
            StringBuilder GenreForMedia = new StringBuilder();
            for (String s : genres) {
                GenreForMedia.append(s).append("/");
            }
            result= GenreForMedia.substring(0,GenreForMedia.length()-1);
        }
        return result;
    }

    /**
     * Clears media rows through the DAO's deleteAll.
     */
    public void deleteAllEntries() {
        mediaEntityDao.deleteAll();
    }

    /**
     * Stores a batch of media URL rows in one DAO call.
     */
    public void addAllMediaUrl(List<MediaUrlEntity> mediaUrlEntities){
        mediaEntityDao.addAllMediaUrl(mediaUrlEntities);
    }

    public List<MediaUrlEntity> getAllMediaUrl(){
        return mediaEntityDao.getAllMediaUrl();
    }

    /**
     * Calls the DAO's resetAllMedia, while resetAllMediaPlayStatusOnly below calls
     * resetAllMediaPlayStatus.
     */
    public void resetAllMediaPlayStatus(){
        mediaEntityDao.resetAllMedia();
    }
    public void resetAllMediaPlayStatusOnly(){
        mediaEntityDao.resetAllMediaPlayStatus();
    }
    /**
     * Marks the play status of the media with this id through the DAO.
     */
    public void setMediaPlayStatus(int id){
        mediaEntityDao.setMediaPlayStatus(id);
    }
    /**
     * Sets the favourite status of one media locally, without a server call.
     */
    public void setFavouriteMediaStatus(int id){
        mediaEntityDao.setMediaFavouriteStatus(id);
    }
    /**
     * Implemented by whoever needs to hear each media id stored by handleMediaListFromServer; set
     * with setMediaUpdateCalls.
     */
    public interface MediaUpdateCalls{
        void checkMediaUpdate(int mediaId);
    }
    //endregion

    private interface OnCategoryViseSyncCompletedListener{

        /**
         * Raised when the category queue is empty; mapped to onRequestCompleted with a null
         * response.
         */
        void onSyncComplete();

        /**
         * Raised when a category request has no internet; mapped to onInternetFailed.
         */
        void onInternetFailed();

        /**
         * Raised when a category request fails; mapped to onRequestFailed with the resource
         * message.
         */
        void onSyncError();
    }
}
