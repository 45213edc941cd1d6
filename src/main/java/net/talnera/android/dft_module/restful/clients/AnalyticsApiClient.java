/*
 * Retrofit interface for sending playback heartbeat reports; the call returns an empty response
 * body.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.ReportHeartBeatRequest;
import net.talnera.android.dft_module.restful.responses.EmptyResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AnalyticsApiClient {

    /**
     * The relative path is resolved against the Retrofit base URL, and the request object is
     * serialized as the JSON body.
     */
    @POST("mediaPlayRequest")
    Call<EmptyResponse> reportHeartBeatToServer(@Body ReportHeartBeatRequest request);

}
