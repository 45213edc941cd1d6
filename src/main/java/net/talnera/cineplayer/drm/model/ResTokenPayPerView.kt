package net.talnera.cineplayer.drm.model

/**
 * Answer of the pay-per-view token request.
 */
data class ResTokenPayPerView(
    val status: Boolean,
    val message: String?,
    val token: String?,
    val contentId: String?
)
