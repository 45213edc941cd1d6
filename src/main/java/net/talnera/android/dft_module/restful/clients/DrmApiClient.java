/*
 * Retrofit interface for fetching a DRM auth token by caller-given URL.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.responses.GetBuyDRMResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface DrmApiClient {
    @GET
    Call<GetBuyDRMResponse> getDRMAuthTokenFromServer (@Url String mediaId);
}
