/*
 * Holds the timestamp and access key that DrmApiClient sends as request headers.
 */
package net.talnera.cineplayer.drm.repository

class DrmAuthHeader(
    val timestamp: String,
    val accessKey: String
)
