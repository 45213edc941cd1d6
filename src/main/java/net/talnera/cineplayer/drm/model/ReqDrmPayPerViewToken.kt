package net.talnera.cineplayer.drm.model

/**
 * Body of the pay-per-view token request: the common request plus the content it is for.
 */
data class ReqDrmPayPerViewToken(
    val deviceId: String,
    val userId: String,
    val contentId: String
)
