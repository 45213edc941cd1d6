/*
 * Names two HTTP request methods, GET and POST, as enum constants.
 */
package net.talnera.cineplayer.drm.repository

enum class ReqMethod {
    GET,
    POST
}
