package net.talnera.cineplayer.drm.model

/**
 * Answer of the common-token request: the Conax authentication token for the device.
 */
data class ResTokenCommon(
    val status: Boolean,
    val message: String?,
    val token: String?,
    val deviceId: String?
)
