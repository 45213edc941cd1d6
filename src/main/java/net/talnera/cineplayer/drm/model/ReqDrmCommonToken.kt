package net.talnera.cineplayer.drm.model

/**
 * Body of the common-token request: the device and the user it is asked for.
 */
data class ReqDrmCommonToken(
    val deviceId: String,
    val userId: String
)
