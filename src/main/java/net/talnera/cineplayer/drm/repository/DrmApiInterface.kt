/*
 * Declares the two Retrofit calls to the DRM service. Both POST JSON to the same getAuthToken path
 * and differ only in request body and response model. Each returns an unstarted Call, which
 * DrmTokenRepository enqueues.
 */
package net.talnera.cineplayer.drm.repository

import net.talnera.cineplayer.drm.model.ReqDrmCommonToken
import net.talnera.cineplayer.drm.model.ReqDrmPayPerViewToken
import net.talnera.cineplayer.drm.model.ResTokenCommon
import net.talnera.cineplayer.drm.model.ResTokenPayPerView
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface DrmApiInterface {

    @Headers("Content-Type: application/json")
    @POST("getAuthToken")
    fun getCommonToken(
        @Body reqDrmCommonToken: ReqDrmCommonToken
    ): Call<ResTokenCommon>

    @Headers("Content-Type: application/json")
    @POST("getAuthToken")
    fun getPayPerViewToken(
        @Body reqDrmPayPerViewToken: ReqDrmPayPerViewToken
    ): Call<ResTokenPayPerView>

}
