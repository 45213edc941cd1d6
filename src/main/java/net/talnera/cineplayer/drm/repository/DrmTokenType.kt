/*
 * Tells a DrmTokenCallBack whether the common or the pay-per-view request produced the result.
 */
package net.talnera.cineplayer.drm.repository

enum class DrmTokenType {
    CONAX_COMMON,
    CONAX_PAY_PER
}
