package net.talnera.cineplayer.drm.repository

/**
 * The request property that every Widevine licence request carries.
 */
class ConaxDrmCustomHeader(val name: String, val value: String)
