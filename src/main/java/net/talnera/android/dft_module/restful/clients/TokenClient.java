/*
 * Retrofit interface that requests a media auth token.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.MediaAuthRequest;
import net.talnera.android.dft_module.restful.responses.MediaAuthResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface TokenClient {
    /**
     * Posts the media auth request as the body and converts the reply into MediaAuthResponse.
     */
    @POST("getToken")
    Call<MediaAuthResponse> mediaAuthCall(@Body MediaAuthRequest mediaAuthRequest);
}
