package net.talnera.cineplayer.drm

import com.google.gson.Gson
import net.talnera.cineplayer.drm.model.ResTokenCommon
import net.talnera.cineplayer.drm.repository.ConaxDrmCustomHeader
import net.talnera.cineplayer.drm.repository.DrmAuthHeader
import net.talnera.cineplayer.drm.repository.DrmTokenType
import java.security.MessageDigest

class DrmUtils {

    /**
     * The DRM API's "timestamp" header is the time of the call in milliseconds, and its "key" the
     * SHA-256 of that timestamp in hex.
     */
    fun getDrmAuthHeader(): DrmAuthHeader {
        val timestamp = System.currentTimeMillis().toString()
        val digest = MessageDigest.getInstance("SHA-256").digest(timestamp.toByteArray())
        return DrmAuthHeader(timestamp, digest.joinToString("") { "%02x".format(it) })
    }

    /**
     * Builds the Conax-Custom-Data header from the token answer, or null when the answer holds no
     * token (an error answer arrives here as the text "null").
     */
    fun getConaxCustomHeader(tokenResponse: String, type: DrmTokenType): ConaxDrmCustomHeader? {
        val token = Gson().fromJson(tokenResponse, ResTokenCommon::class.java)
        if (token == null || !token.status || token.token.isNullOrBlank()) return null
        return ConaxDrmCustomHeader(CUSTOM_DATA_HEADER, String.format(CUSTOM_DATA_VALUE_FORMAT, token.token, token.deviceId ?: ""))
    }

    companion object {
        private const val CUSTOM_DATA_HEADER = "Conax-Custom-Data"
        private const val CUSTOM_DATA_VALUE_FORMAT = "{\"version\":\"1.0.0\",\"CxAuthenticationDataToken\":\"%s\"," +
                "\"CxClientInfo\":{\"CxDeviceId\":\"%s\",\"DeviceType\":\"Handheld\"," +
                "\"DrmClientVersion\":\"1.0.0\",\"DrmClientType\":\"Widevine-Android\"}}"
    }
}
