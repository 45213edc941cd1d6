/*
 * Retrofit interface for media operations: favourites, package authentication checks, per-category
 * media, watched durations, EPG listings, logout and raw DRM token fetches. The POST methods send
 * their request object as the body to a path relative to the base URL, and the GET methods take
 * the whole URL through @Url. Each call is inert until it is executed or enqueued.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.AddOrRemoveFavouriteRequest;
import net.talnera.android.dft_module.restful.requests.CheckUserAuthRequest;
import net.talnera.android.dft_module.restful.requests.DeviceFingerPrintListRequest;
import net.talnera.android.dft_module.restful.requests.GetEPGRequest;
import net.talnera.android.dft_module.restful.requests.GetLauncherDetailsRequest;
import net.talnera.android.dft_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.dft_module.restful.responses.CheckUserAuthResponse;
import net.talnera.android.dft_module.restful.responses.GetAllMediaInCategoryResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaEPGResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaWatchedDurationResponse;
import net.talnera.android.dft_module.restful.responses.LogoutResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface MediaApiClient {
    /**
     * Posts to the same endpoint as UserApiClient.addOrRemoveUserFavourites, but with different
     * request and response types.
     */
    @POST("addOrRemoveMediaFavorites")
    Call<AddOrRemoveFavouriteResponse> addOrRemoveMediaFromFavourite(@Body AddOrRemoveFavouriteRequest request);

    /**
     * Checks the status of the user's device package and maps the answer to CheckUserAuthResponse.
     */
    @POST("getUserDevicePackageStatus")
    Call<CheckUserAuthResponse> checkAuthentication(@Body CheckUserAuthRequest request);

    /**
     * The caller builds the category-specific URL; the result shares its response type with the
     * POST media-in-category fetch.
     */
    @GET
    Call<GetAllMediaInCategoryResponse> getMediaByCategoryCall(@Url String categoryUrl);

    /**
     * Reuses the launcher details request type as the body for the watched-duration lookup.
     */
    @POST("getDurationDetails")
    Call<GetMediaWatchedDurationResponse> getWatchedDuration(@Body GetLauncherDetailsRequest request);

    /**
     * Fetches the EPG list; any date filter travels inside the request body.
     */
    @POST("getEPGListBasedOnDate")
    Call<GetMediaEPGResponse> getEPGRequest(@Body GetEPGRequest request);

    /**
     * Posts to the same endpoint as LauncherDetailsApiClient.deviceLogout, with a fingerprint-list
     * body and a typed logout response.
     */
    @POST("deviceLogout")
    Call<LogoutResponse> logoutFromServer(@Body DeviceFingerPrintListRequest request);

    /**
     * Returns the raw OkHttp ResponseBody instead of a converted type, so the caller must read and
     * close the stream itself.
     */
    @GET
    Call<ResponseBody> getDRMToken(@Url String categoryUrl);

}
