/*
 * Retrofit interface that posts device error reports and returns the server's error report
 * response.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.ErrorReportRequest;
import net.talnera.android.dft_module.restful.responses.ErrorReportResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ErrorReportApiClient {
    /**
     * Posts to the same endpoint as UserApiClient.reportErrorToServer, using the same request and
     * response types.
     */
    @POST("deviceException")
    Call<ErrorReportResponse> reportErrorToServer(@Body ErrorReportRequest request);
}
