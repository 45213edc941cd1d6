/*
 * Retrofit interface holding most user and device endpoints: OTP, device registration, sign-in,
 * device lists, error reports, player counters, subscriptions, genres, favourites, categories,
 * profile, media in category, updates, app version, media lookup by id, package updates and
 * catch-up. Most methods POST a request object as a JSON body to a path relative to the Retrofit
 * base URL; the one GET method takes its full URL through @Url. Several endpoint paths are
 * declared twice with different request types, so the body's shape, not the path, sets what the
 * server receives. Each returned Call does nothing until it is executed or enqueued.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.AppVersionCheckRequest;
import net.talnera.android.dft_module.restful.requests.CatchUpMediaRequest;
import net.talnera.android.dft_module.restful.requests.CatchUpRequest;
import net.talnera.android.dft_module.restful.requests.DeviceListRequest;
import net.talnera.android.dft_module.restful.requests.DeviceMACRegistrationRequest;
import net.talnera.android.dft_module.restful.requests.DeviceRegistrationRequest;
import net.talnera.android.dft_module.restful.requests.ErrorReportRequest;
import net.talnera.android.dft_module.restful.requests.GetAllMediaInCategoryRequest;
import net.talnera.android.dft_module.restful.requests.GetAllUpdatedDataRequest;
import net.talnera.android.dft_module.restful.requests.GetMediaListByIdRequest;
import net.talnera.android.dft_module.restful.requests.GetSubscriberPackagesRequest;
import net.talnera.android.dft_module.restful.requests.MediaCategoryRequest;
import net.talnera.android.dft_module.restful.requests.MediaGenreRequest;
import net.talnera.android.dft_module.restful.requests.MobileOtpRequest;
import net.talnera.android.dft_module.restful.requests.PackageUpdateRequest;
import net.talnera.android.dft_module.restful.requests.RemoveOrAddFavouritesRequest;
import net.talnera.android.dft_module.restful.requests.SignInRequest;
import net.talnera.android.dft_module.restful.requests.UserProfileRequest;
import net.talnera.android.dft_module.restful.responses.AppVersionCheckResponse;
import net.talnera.android.dft_module.restful.responses.DeviceRegistrationResponse;
import net.talnera.android.dft_module.restful.responses.ErrorReportResponse;
import net.talnera.android.dft_module.restful.responses.GetAllDeviceListResponse;
import net.talnera.android.dft_module.restful.responses.GetAllMediaInCategoryResponse;
import net.talnera.android.dft_module.restful.responses.GetAllUpdatedDataResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaListByIdResponse;
import net.talnera.android.dft_module.restful.responses.GetPlayerCounterDetailsResponse;
import net.talnera.android.dft_module.restful.responses.GetSubscriberPackagesResponse;
import net.talnera.android.dft_module.restful.responses.MediaCategoryResponse;
import net.talnera.android.dft_module.restful.responses.MediaGenreResponse;
import net.talnera.android.dft_module.restful.responses.MobileOtpResponse;
import net.talnera.android.dft_module.restful.responses.PackageUpdateResponse;
import net.talnera.android.dft_module.restful.responses.RemoveOrAddFavouritesResponse;
import net.talnera.android.dft_module.restful.responses.SignInResponse;
import net.talnera.android.dft_module.restful.responses.UserProfileResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface UserApiClient {

    /**
     * One endpoint both generates and validates the OTP; what it does depends on the request
     * contents.
     */
    @POST("otpGenerationAndValidation")
    Call<MobileOtpResponse> mobileOTPRequestCall(@Body MobileOtpRequest mobileOtpRequest);

    /**
     * Shares its endpoint and response type with deviceMacRegistrationRequestCall; only the
     * request body type differs.
     */
    @POST("deviceRegistrationRequest")
    Call<DeviceRegistrationResponse> deviceRegistrationRequestCall(@Body DeviceRegistrationRequest deviceRegistrationRequest);

    /**
     * The MAC-based registration goes to the same path as deviceRegistrationRequestCall, so both
     * paths get the same response handling.
     */
    @POST("deviceRegistrationRequest")
    Call<DeviceRegistrationResponse> deviceMacRegistrationRequestCall(@Body DeviceMACRegistrationRequest deviceMACRegistrationRequest);

    /**
     * Sends sign-in data to the open_sign_in path and returns a SignInResponse.
     */
    @POST("open_sign_in")
    Call<SignInResponse> signInRequestCall(@Body SignInRequest signInRequest);

    /**
     * Returns the subscriber's device list; getCounterDetails takes the same request type.
     */
    @POST("getSubscriberDeviceList")
    Call<GetAllDeviceListResponse> deviceListRequestCall(@Body DeviceListRequest deviceListRequest);

    /**
     * Posts to the same endpoint as ErrorReportApiClient.reportErrorToServer with identical types,
     * so either client can send error reports.
     */
    @POST("deviceException")
    Call<ErrorReportResponse> reportErrorToServer(@Body ErrorReportRequest request);

    /**
     * Reuses the device list request as its body, but converts the reply to player counter
     * details.
     */
    @POST("getCounterDetails")
    Call<GetPlayerCounterDetailsResponse> getCounterDetails(@Body DeviceListRequest deviceListRequest);


    /**
     * Fetches the subscriber's current subscription package details.
     */
    @POST("getCurrentSubscriptionPackageDetails")
    Call<GetSubscriberPackagesResponse> getSubscriberPackagesFromServer(@Body GetSubscriberPackagesRequest request);

    /**
     * The genre fetch by full URL yields the same response type as getMediaGenere's POST form.
     */
    @GET
    Call<MediaGenreResponse> getGenreCall(@Url String url);

    /**
     * Posts to the same endpoint as MediaApiClient.addOrRemoveMediaFromFavourite, with its own
     * request and response types.
     */
    @POST("addOrRemoveMediaFavorites")
    Call<RemoveOrAddFavouritesResponse> addOrRemoveUserFavourites (@Body RemoveOrAddFavouritesRequest request);

    /**
     * POST counterpart to the category GET in CatogeryApiClient; both yield MediaCategoryResponse.
     */
    @POST("getCategoryDetailsForDevice")
    Call<MediaCategoryResponse> getMediaCategories(@Body MediaCategoryRequest mediaCategoryRequest);

    /**
     * Fetches the user's profile details.
     */
    @POST("getProfileDetails")
    Call<UserProfileResponse> getUserProfileDetails(@Body UserProfileRequest request);

    /**
     * POST form of the media-in-category fetch; MediaApiClient.getMediaByCategoryCall gets the
     * same response type by URL.
     */
    @POST("getAllMediaInCategory")
    Call<GetAllMediaInCategoryResponse> getAllMediaInCategoryFromServer(@Body GetAllMediaInCategoryRequest request);

    /**
     * Fetches the genres for the device, built from the request body.
     */
    @POST("getGenreDetailsForDevice")
    Call<MediaGenreResponse> getMediaGenere(@Body MediaGenreRequest request);

    /**
     * Requests all updated entries, with the scope set in the request body.
     */
    @POST("getAllUpdatedEntries")
    Call<GetAllUpdatedDataResponse> getAllUpdatedDataFromServer(@Body GetAllUpdatedDataRequest request);

    /**
     * Sends the app version check and returns an AppVersionCheckResponse.
     */
    @POST("checkApplicationVersion")
    Call<AppVersionCheckResponse> appVersionCheck(@Body AppVersionCheckRequest appVersionCheckRequest);

    /**
     * Looks up media by the ids carried in the request body.
     */
    @POST("getMediaListByIds")
    Call<GetMediaListByIdResponse> getMediaListByIdsFromServer(@Body GetMediaListByIdRequest request);

    /**
     * Posts a package update request and returns its response.
     */
    @POST("getPackageUpdate")
    Call<PackageUpdateResponse> packageUpdate(@Body PackageUpdateRequest request);

    /**
     * Shares its endpoint with getAllCatchUpMediaRequest; both parse the reply as a
     * media-in-category response, and only the request type differs.
     */
    @POST("deviceCatchupManagement")
    Call<GetAllMediaInCategoryResponse> getAllCatchUpRequest(@Body CatchUpRequest request);

    /**
     * Sends the media-specific catch-up request to the same catch-up endpoint.
     */
    @POST("deviceCatchupManagement")
    Call<GetAllMediaInCategoryResponse> getAllCatchUpMediaRequest(@Body CatchUpMediaRequest request);

}
