/*
 * Retrofit interface that fetches package details.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.GetAllPackagesRequest;
import net.talnera.android.dft_module.restful.responses.GetAllPackagesResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface PackagesApiClient {

    /**
     * The request object is serialized as the body, and the reply is converted into
     * GetAllPackagesResponse by the Retrofit converter.
     */
    @POST("getPackageDetails")
    Call<GetAllPackagesResponse> getAllPackagesFromServer
            (@Body GetAllPackagesRequest request);

}
