/*
 * Implements Portal against a portal that issues a session token. A singleton holds a fixed base
 * URL and operator UUID. A successful login stores the returned PortalToken. An OkHttp interceptor
 * then adds that token as an Authorization header to every later request, so device registration,
 * content listing and token fetches depend on login having succeeded first. Asynchronous results
 * map to callbacks the same way in each method: 2xx goes to onSuccess, any other code to
 * onServiceError, and a transport failure to onNetworkError.
 */
package net.talnera.cineplayer.conax.integration.golive;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.conax.device.DrmDeviceInformation;
import net.talnera.cineplayer.conax.integration.Portal;
import net.talnera.cineplayer.conax.integration.golive.model.AddDeviceResponse;
import net.talnera.cineplayer.conax.integration.golive.model.AuthenticationToken;
import net.talnera.cineplayer.conax.integration.golive.model.ContentList;
import net.talnera.cineplayer.conax.integration.golive.model.Device;
import net.talnera.cineplayer.conax.integration.golive.model.PortalToken;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class GoLivePortal implements Portal {
    private static final String TAG = "GoLivePortal";

    /**
     * Created at class load with a fixed base URL and operator UUID, so the interceptor and client
     * are built once and every caller shares one token.
     */
    private static final GoLivePortal INSTANCE = new GoLivePortal("https://multidrm.demo.conax.com:8094/license/", "YOUR_OPERATOR_UUID");
    private final GoLivePortalService portalService;
    private final String operatorUuid;
    /**
     * Stays null until the first successful login. It is written in the login callback and read by
     * the interceptor on every request, so a later login replaces the header for all following
     * calls.
     */
    private PortalToken portalToken;

    public static GoLivePortal getInstance() {
        return INSTANCE;
    }

    private GoLivePortal(String portalBaseUrl, String operatorUuid) {
        portalService = createRetrofitService(portalBaseUrl);
        this.operatorUuid = operatorUuid;
    }

    private GoLivePortalService createRetrofitService(String portalBaseUrl) {
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        // Every call made through this client passes through the interceptor, including login
        // itself. Login goes out without a header until a token exists.
        okHttpClientBuilder.addInterceptor(new AuthenticationInterceptor());
        okHttpClientBuilder.readTimeout(60, TimeUnit.SECONDS);
        okHttpClientBuilder.connectTimeout(60, TimeUnit.SECONDS);
        OkHttpClient okHttpClient = okHttpClientBuilder.build();

        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(portalBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .build();
        return retrofit.create(GoLivePortalService.class);
    }

    @Override
    public void login(String username, String password, DrmDeviceInformation deviceInformation, final PortalCallback<Void> callback, String uuid) {
        // Sends the operator UUID, the literal "password", the user's credentials and the device
        // uuid. deviceInformation is not part of the request.
        portalService.login(operatorUuid, "password", username, password, uuid).enqueue(new Callback<PortalToken>() {
            @Override
            public void onResponse(Call<PortalToken> call, Response<PortalToken> response) {
                if (response.isSuccessful()) {
                    // The token is stored before onSuccess, so any request the callback starts
                    // already carries the Authorization header.
                    portalToken = response.body();
                    callback.onSuccess(null);
                } else {
                    reportError(callback, response);
                }
            }

            @Override
            public void onFailure(Call<PortalToken> call, Throwable t) {
                callback.onNetworkError(t);
            }
        });
    }

    /**
     * Reports the response code with the error body as text. If reading the body throws
     * IOException, onServiceError still fires, with null text.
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

    @Override
    public void addDevice(DrmDeviceInformation deviceInformation, final PortalCallback<Void> callback, String uuid) {
        // The device id sent is the uuid argument. Only the type and friendly name come from
        // deviceInformation.
        Device device = new Device(uuid,deviceInformation.getDeviceType(),deviceInformation.getDeviceFriendlyName());
        portalService.addDevice(device).enqueue(new Callback<AddDeviceResponse>() {
            @Override
            public void onResponse(Call<AddDeviceResponse> call, Response<AddDeviceResponse> response) {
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
    public String getAuthenticationToken(String ignored) throws IOException {
        Response<AuthenticationToken> response = portalService.authenticationToken().execute();
        AuthenticationToken authenticationToken = response.body();
        // An empty body is treated as failure as well as a non-2xx code, so a 204 reply throws
        // with status 204 in the message.
        if (!response.isSuccessful() || authenticationToken == null) {
            throw new IOException("Authentication token request failed with status " + response.code());
        }
        return authenticationToken.value;
    }

    @Override
    public void getContentList(final PortalCallback<List<? extends Content>> callback) {
        portalService.getContentList().enqueue(new Callback<ContentList>() {
            @Override
            public void onResponse(Call<ContentList> call, Response<ContentList> response) {
                if (response.isSuccessful()) {
                    // The body is passed on without a null check, so this relies on every 2xx
                    // reply carrying a content list.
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
     * A non-static inner class, so it reads the enclosing portalToken at the moment each request
     * runs rather than when the client was built.
     */
    private class AuthenticationInterceptor implements Interceptor {
        @Override
        public okhttp3.Response intercept(Chain chain) throws IOException {
            // Before any successful login, requests pass through unchanged.
            if (portalToken == null) {
                return chain.proceed(chain.request());
            }

            Request request = chain.request();
            // header() replaces any existing Authorization value. The value is tokenType, one
            // space, then token: a tokenType of "Bearer" with token "abc" gives "Bearer abc". The
            // method and body are carried over as they were.
            Request authenticatedRequest = request.newBuilder()
                    .header("Authorization", portalToken.tokenType + " " + portalToken.token)
                    .method(request.method(), request.body())
                    .build();
            return chain.proceed(authenticatedRequest);
        }
    }
}
