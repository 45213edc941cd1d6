/*
 * Keeps the local genre table in step with the server and answers genre queries from it. Reads go
 * straight to the DAO taken from AppDatabase. The two server methods build a Retrofit Call from
 * the shared UserApiClient, hand it to an ApiCallHandler variant, and write the returned list into
 * the same DAO before telling the caller. They differ in what they do to existing rows: one
 * merges, the other replaces. Callers learn the outcome only through OnRequestProcessedCallback,
 * keyed by the requestCode they passed in.
 */
package net.talnera.android.dft_module.entity.services;

import java.util.List;

import net.talnera.android.dft_module.entities.GenreEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.base.ServiceBase;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.persistence.dao.GenreEntityDao;
import net.talnera.android.dft_module.persistence.db.AppDatabase;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.MediaGenreRequest;
import net.talnera.android.dft_module.restful.responses.MediaGenreResponse;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.ApiCallHandlerForEmptyRequest;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

public class GenreEntityServices extends ServiceBase{

    /**
     * Both fields are initialised each time a GenreEntityServices is constructed, so every new
     * instance asks AppDatabase and WebClientEngine for them again.
     */
    GenreEntityDao genreEntityDao = AppDatabase.getAppDatabase().getSubCategoryEntityDao();
    UserApiClient userApiClient = WebClientEngine.getDefault().createApiPoint(UserApiClient.class);

    public boolean insertGenre(GenreEntity genreEntity) {
        // Any value above 0 from addGenre counts as success; 0 or a negative value gives false.
        return genreEntityDao.addGenre(genreEntity) > 0;
    }

    /**
     * Picks the query by id: a non-zero categoryId such as 5 returns that category's genres, while
     * 0 switches to getDelightMedia.
     */
    public List<GenreEntity> getAllGenreEntityByCategoryId(int categoryId){
        //0 means this call is for Delights
        if (categoryId != 0){
            return genreEntityDao.getGenreByCategoryId(categoryId);
        }else{
            return genreEntityDao.getDelightMedia();
        }
    }

    /**
     * Asks the server for the current user's genres, sending the user's id and the device id from
     * the user preference store. A returned list is added on top of existing rows without deleting
     * any. A null list leaves the table as it is, and completion is still reported with a null
     * result.
     */
    public void getMediaGenreFromServer(final int requestCode, final OnRequestProcessedCallback<?> callback) {
        final UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        final MediaGenreRequest mediaGenreRequest = new MediaGenreRequest(String.valueOf(currentUserEntity.getId()),deviceId);
        final Call<MediaGenreResponse> call = userApiClient.getMediaGenere(mediaGenreRequest);
        new ApiCallHandler<MediaGenreResponse>().callApi(call, new ApiCallHandler.OnApiCallResponse<MediaGenreResponse>() {
            @Override
            public void onSuccess(MediaGenreResponse mediaGenreResponse) {
                List<GenreEntity> genreList = mediaGenreResponse.getGenreList();
                if(genreList != null) {
                    genreEntityDao.addAllGenre(genreList);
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
     * Fetches genres from the given url. Unlike getMediaGenreFromServer, a non-null list replaces
     * the table, because deleteAll runs before addAllGenre and so drops genres the server no
     * longer sends. A null list deletes nothing and keeps the old data.
     */
    public void getGenreFromServer(final int requestCode, String url, final OnRequestProcessedCallback<Object> callback) {
        Call<MediaGenreResponse> call = userApiClient.getGenreCall(url);
        new ApiCallHandlerForEmptyRequest<MediaGenreResponse>().callApi(call, new ApiCallHandlerForEmptyRequest.OnApiCallResponse<MediaGenreResponse>() {
            @Override
            public void onSuccess(MediaGenreResponse mediaGenreResponse) {
                List<GenreEntity> genreList = mediaGenreResponse.getGenreList();
                if(genreList != null) {
                    genreEntityDao.deleteAll();
                    genreEntityDao.addAllGenre(genreList);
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

    public boolean isDataPresentInDb() {
        return genreEntityDao.getGenreCount() > 0;
    }
    public long getLastUpdatedTimeStamp() {
        return genreEntityDao.getLastUpdatedTimeStamp();
    }
    @Override
    public void deleteInActiveEntries() {
        // Media relations are removed before the inactive genres themselves, the same order the
        // language service follows.
        genreEntityDao.deleteMediaRelations();
        genreEntityDao.deleteAllInActive();
    }
    public void insertAll(List<GenreEntity> genreEntityList) {
        if(genreEntityList != null) {
            genreEntityDao.addAllGenre(genreEntityList);
        }
    }
    public void deleteAllEntries() {
        genreEntityDao.deleteAll();
    }
}
