/*
 * Supplies Widevine licenses to ExoPlayer by posting each key request's bytes to a fixed license
 * server URL. Each post carries a JSON custom-data header built from the Conax portal auth token
 * and a device id. The response body is returned as the license. Provisioning requests get null
 * back, and key request properties are ignored.
 */
package net.talnera.cineplayer.conax;

import android.util.Log;

import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.MediaDrmCallback;

import java.io.IOException;
import java.util.UUID;

import net.talnera.cineplayer.conax.integration.Portal;
import net.talnera.cineplayer.conax.integration.connect.ConnectPortal;
import net.talnera.cineplayer.conax.integration.connect.ConnectPortalSettings;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A {@link MediaDrmCallback} for Widevine who retrieves the token from Conax instead of the player itself
 */

public class ConaxWidevineMediaDrmCallback implements MediaDrmCallback{
    private final static String TAG = "WidevineCallback";
    private final static String CUSTOM_DATA_HEADER = "Conax-Custom-Data";
    /**
     * Two %s slots: the authentication token first, then the device id.
     */
    private final static String CUSTOM_DATA_VALUE_FORMAT = "{\"version\":\"1.0.0\",\"CxAuthenticationDataToken\":\"%s\","
            + "\"CxClientInfo\":{\"CxDeviceId\":\"%s\",\"DeviceType\":\"Handheld\","
            + "\"DrmClientVersion\":\"1.0.0\",\"DrmClientType\":\"Widevine-Android\"}}";

    /**
     * One OkHttpClient shared by every instance of this callback.
     */
    private static final OkHttpClient HTTP_CLIENT = new OkHttpClient();
    private final String licenseServerUrl;
    private final String uuid;

    public ConaxWidevineMediaDrmCallback(String licenseServerUrl, String uuid) {
        this.licenseServerUrl = licenseServerUrl;
        this.uuid = uuid;
    }

    @Override
    public byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception {
        // Provisioning is not supported
        return null;
    }

    @Override
    public byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest encryptedRequest) throws Exception {
        Log.d(TAG, "Received license callback for secure content");
        // String.format is static, so this is String.format(CUSTOM_DATA_VALUE_FORMAT, token,
        // uuid); here uuid is the DRM scheme parameter, which hides the uuid field.
        String authToken = CUSTOM_DATA_VALUE_FORMAT
                .format(CUSTOM_DATA_VALUE_FORMAT,ConnectPortalSettings.AUTH_TOKEN, uuid);
        Log.d(TAG, "Posting encrypted license request");
        return requestLicense(encryptedRequest.getData(),authToken);
    }

    /**
     * Blocks the calling thread until the server answers, then reads the whole response body as
     * the license bytes; network failures come out as IOException.
     */
    private byte[] requestLicense(byte[] key, String authToken) throws IOException {
        Request request = new Request.Builder()
                .addHeader(CUSTOM_DATA_HEADER,authToken)
                .post(RequestBody.create(MediaType.parse("application/octet-stream"), key))
                .url(licenseServerUrl)
                .build();
        return HTTP_CLIENT.newCall(request).execute().body().bytes();
    }

    /**
     * Asks the ConnectPortal singleton for a token tied to the uuid field.
     */
    private String requestAuthenticationToken() throws IOException {
        Portal portal = ConnectPortal.getInstance();
        Log.d(TAG,"Requesting authentication token");
        String membershipToken = portal.getAuthenticationToken(uuid);
        Log.d(TAG,"Received authentication token");
        return membershipToken;
    }

    public void setKeyRequestProperty(String name, String value) {
        // Do nothing
    }
}
