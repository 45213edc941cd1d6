/*
 * Receives a token outcome: a success flag, the token kind, and the JSON text or an error message.
 */
package net.talnera.cineplayer.drm.repository

interface DrmTokenCallBack {
    fun onDrmTokenGenerated(status:Boolean,drmTokenType: DrmTokenType,result:String)
}
