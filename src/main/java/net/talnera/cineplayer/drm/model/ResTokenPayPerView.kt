package net.talnera.cineplayer.drm.model

import com.google.gson.Gson

/**
 * Answer of the pay-per-view token request. It comes from the same getAuthToken call as
 * ResTokenCommon, and its text form is that JSON answer, which DrmUtils reads.
 */
data class ResTokenPayPerView(
    val status: Boolean,
    val message: String?,
    val token: String?,
    val deviceId: String?
) {
    override fun toString(): String = Gson().toJson(this)
}
