/*
 * Implements Portal against a Retrofit service built once for a singleton, using the base URL from
 * ConnectPortalSettings. Login makes no request and succeeds at once, so device registration,
 * content listing and token fetches need no earlier call. Each asynchronous call is enqueued, and
 * its outcome maps to the callback: a 2xx response goes to onSuccess, any other response goes
 * through reportError to onServiceError, and a transport failure goes to onNetworkError. Requests
 * read ConnectPortalSettings.ACCOUNT_ID each time they are made, so whatever value it holds then
 * is sent.
 */
package net.talnera.cineplayer.conax.integration.connect;

import android.util.Log;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.Portal;
import net.talnera.cineplayer.conax.integration.connect.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.connect.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.connect.model.ContentList;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ConnectPortal implements Portal {
    private static final String TAG = "ConnectPortal";

    /**
     * Created eagerly when the class loads, so the HTTP client and Retrofit service are built once
     * and shared by every caller of getInstance.
     */
    private static final ConnectPortal INSTANCE = new ConnectPortal();
    private final ConnectPortalService portalService;

    public static ConnectPortal getInstance() {
        return INSTANCE;
    }

    private ConnectPortal() {
        portalService = createService(ConnectPortalSettings.CONNECT_PORTAL_BASE_URL);
    }

    private ConnectPortalService createService(final String baseUrl) {
        // Both timeouts are 60 seconds, so a stalled portal delays the callback or the blocking
        // token call by up to a minute per phase.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(baseUrl)
                .client(client)
                .build();
        return retrofit.create(ConnectPortalService.class);
    }

    @Override
    public void login(String username, String password, DrmDeviceInformation deviceInformation, PortalCallback<Void> callback, String uuid) {
        // No credentials are checked and no request is sent, so the callback always gets onSuccess
        // with a null result, on the calling thread.
        callback.onSuccess(null);
    }

    @Override
    public void addDevice(DrmDeviceInformation deviceInformation, final PortalCallback<Void> callback, String uuid) {
        String deviceType = deviceInformation.getDeviceType();
        Log.d(TAG, "Using Conax device type "+deviceType);
        String deviceFriendlyName = deviceInformation.getDeviceFriendlyName();
        Log.d(TAG, "Using device friendly name "+deviceFriendlyName);
        Log.d(TAG, "Using Conax device id "+uuid);
        // The device id sent is the uuid argument, not deviceInformation.getDeviceId(). Only the
        // type and friendly name come from deviceInformation.
        portalService.addDevice("YOUR_OPERATOR_ID", ConnectPortalSettings.ACCOUNT_ID, uuid, deviceType, deviceFriendlyName)
                .enqueue(new Callback<AddDeviceResponse>() {
                    @Override
                    public void onResponse(Call<AddDeviceResponse> call, Response<AddDeviceResponse> response) {
                        // Retrofit treats only codes 200 to 299 as successful. A 409, for example,
                        // goes to reportError and reaches the callback as onServiceError(409, body
                        // text).
                        if (response.isSuccessful()) {
                            callback.onSuccess(null);
                        } else {
                            reportError(callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<AddDeviceResponse> call, Throwable t) {
                        callback.onNetworkError(t);
                    }
                });
    }

    @Override
    public String getAuthenticationToken(String uuid) throws IOException {
        Log.d(TAG, "Using Conax device id "+uuid);
        // execute() runs the request on the current thread and blocks until a response or an
        // IOException arrives.
        Response<AuthenticationToken> response = portalService.getToken("YOUR_OPERATOR_ID", ConnectPortalSettings.ACCOUNT_ID, uuid).execute();
        // An empty body counts as failure too, so a 204 reply also throws, with code 204 in the
        // message.
        if (!response.isSuccessful() || response.body() == null) {
            throw new IOException("Token request failed with code " + response.code());
        }
        return response.body().value;
    }

    @Override
    public void getContentList(final PortalCallback<List<? extends Content>> callback) {
        portalService.getContentList("YOUR_OPERATOR_ID")
                .enqueue(new Callback<ContentList>() {
                    @Override
                    public void onResponse(Call<ContentList> call, Response<ContentList> response) {
                        if (response.isSuccessful()) {
                            // The body is used directly on success, so this relies on the service
                            // sending a content list with every 2xx response.
                            callback.onSuccess(response.body().getItems());
                        } else {
                            reportError(callback, response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ContentList> call, Throwable t) {
                        callback.onNetworkError(t);
                    }
                });
    }

    /**
     * Turns a non-2xx response into onServiceError. The error text is whatever the error body
     * holds; if reading it throws IOException, the code is still reported and the text stays null.
     */
    private void reportError(PortalCallback<?> callback, Response<?> response) {
        String errorText = null;
        try {
            errorText = response.errorBody().string();
        } catch (IOException e) {
            // Ignore
        }
        callback.onServiceError(response.code(), errorText);
    }
}
