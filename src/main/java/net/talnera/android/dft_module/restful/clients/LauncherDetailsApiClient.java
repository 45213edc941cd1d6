/*
 * Retrofit interface for launcher-level data: launcher details, content JSON, banners, FAQ list
 * and device logout. Each method returns a Retrofit Call, so nothing is sent until the caller
 * executes or enqueues it.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.FaqDataRequest;
import net.talnera.android.dft_module.restful.requests.GetAllBannerDetailsRequest;
import net.talnera.android.dft_module.restful.requests.GetLauncherDetailsRequest;
import net.talnera.android.dft_module.restful.responses.EmptyResponse;
import net.talnera.android.dft_module.restful.responses.FaqDataResponse;
import net.talnera.android.dft_module.restful.responses.GetAllBannerDetailsResponses;
import net.talnera.android.dft_module.restful.responses.GetJsonResponse;
import net.talnera.android.dft_module.restful.responses.GetLauncherDetailsResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface LauncherDetailsApiClient {

    /**
     * Returns typed launcher details for the given request.
     */
    @POST("getLauncherDetails")
    Call<GetLauncherDetailsResponse> getLauncherDetailsFromServer(@Body GetLauncherDetailsRequest request);

    /**
     * Takes the same request type as getLauncherDetailsFromServer but hits the content details
     * endpoint, parsed as a JSON response.
     */
    @POST("getContentDetails")
    Call<GetJsonResponse> getLauncherJsonFromServer(@Body GetLauncherDetailsRequest request);

    /**
     * Posts to the same endpoint as MediaApiClient.logoutFromServer, but with the launcher request
     * body and an empty response type.
     */
    @POST("deviceLogout")
    Call<EmptyResponse> deviceLogout(@Body GetLauncherDetailsRequest request);

    /**
     * Fetches banner details using a dedicated request type.
     */
    @POST("getBannerDetails")
    Call<GetAllBannerDetailsResponses> getBannerDetailsFromServer(@Body GetAllBannerDetailsRequest request);

    /**
     * Fetches the FAQ list.
     */
    @POST("getFaqList")
    Call<FaqDataResponse> getFaqDetailsFromServer(@Body FaqDataRequest request);
}
