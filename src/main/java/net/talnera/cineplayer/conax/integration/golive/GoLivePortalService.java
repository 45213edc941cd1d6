/*
 * Each method returns an unstarted Retrofit Call that sends nothing until executed or enqueued;
 * only login names the operator and device itself.
 */
package net.talnera.cineplayer.conax.integration.golive;

import net.talnera.cineplayer.conax.integration.golive.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.golive.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.golive.model.ContentList;
import net.talnera.cineplayer.conax.integration.golive.model.Device;
import net.talnera.cineplayer.conax.integration.golive.model.PortalToken;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The GoLive portal calls. login gives the PortalToken that GoLivePortal then sends as the
 * Authorization header of every other call.
 */
public interface GoLivePortalService {

    /**
     * A form-encoded POST whose grant_type field is sent exactly as given, together with the
     * user's credentials and the device uuid.
     */
    @FormUrlEncoded
    @POST("token")
    Call<PortalToken> login(@Field("operator") String operatorUuid,
                            @Field("grant_type") String grantType,
                            @Field("username") String username,
                            @Field("password") String password,
                            @Field("device") String deviceUuid);

    /**
     * Not form-encoded: the Device object becomes the request body through the Retrofit converter,
     * so its field names are the names the server sees.
     */
    @POST("devices")
    Call<AddDeviceResponse> addDevice(@Body Device device);

    /**
     * Takes no parameters, so the server can tell which device the token is for only from the
     * Authorization header.
     */
    @GET("authenticationToken")
    Call<AuthenticationToken> authenticationToken();

    /**
     * Takes no parameters either; the operator is known to the server only from the Authorization
     * header.
     */
    @GET("contents")
    Call<ContentList> getContentList();
}
