/*
 * Each method returns an unstarted Retrofit Call, so nothing is sent until the caller executes or
 * enqueues it.
 */
package net.talnera.cineplayer.conax.integration.connect;

import net.talnera.cineplayer.conax.integration.connect.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.connect.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.connect.model.ContentList;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The Connect portal calls, relative to ConnectPortalSettings.CONNECT_PORTAL_BASE_URL. Every call
 * names the operator; device calls also name the account and the device.
 */
public interface ConnectPortalService {

    /**
     * The five values travel form-encoded in the POST body, so Retrofit URL-encodes them, the
     * friendly name included.
     */
    @FormUrlEncoded
    @POST("devices")
    Call<AddDeviceResponse> addDevice(@Field("operatorId") String operatorId,
                                      @Field("accountId") String accountId,
                                      @Field("deviceId") String deviceId,
                                      @Field("deviceType") String deviceType,
                                      @Field("friendlyName") String deviceFriendlyName);

    /**
     * Takes the same three ids as addDevice, but here they go in the query string of a GET rather
     * than a form body.
     */
    @GET("token")
    Call<AuthenticationToken> getToken(@Query("operatorId") String operatorId,
                                       @Query("accountId") String accountId,
                                       @Query("deviceId") String deviceId);

    /**
     * Needs only the operator id: the content list is asked for per operator, with no account or
     * device.
     */
    @GET("contents")
    Call<ContentList> getContentList(@Query("operatorId") String operatorId);
}
