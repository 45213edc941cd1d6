/*
 * Requests Conax DRM tokens asynchronously and reports each outcome through a DrmTokenCallBack.
 * getConaxRepository binds a callback into a Conax object. Each of its two request methods builds
 * a fresh API client and enqueues the call. It then passes the result to the callback, tagged with
 * its DrmTokenType, as JSON text or as a fixed error message.
 */
package net.talnera.cineplayer.drm.repository

import com.google.gson.Gson
import net.talnera.cineplayer.drm.model.ReqDrmCommonToken
import net.talnera.cineplayer.drm.model.ReqDrmPayPerViewToken
import net.talnera.cineplayer.drm.model.ResTokenCommon
import net.talnera.cineplayer.drm.model.ResTokenPayPerView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

open class DrmTokenRepository {

    fun getConaxRepository(drmTokenCallBack: DrmTokenCallBack): Conax { return Conax(drmTokenCallBack) }

    class Conax constructor(val drmTokenCallBack: DrmTokenCallBack) {
        private fun ConaxClient(): DrmApiInterface {
            // The base URL comes from the cinehome.drm_api_url system property, falling back to
            // the default. A new client, and so a freshly read auth header, is built for every
            // request.
            return DrmApiClient(System.getProperty("cinehome.drm_api_url", "https://drm-api.example:8443/api/"))
                .buildService(DrmApiInterface::class.java)
        }

        fun getPayPerViewToken(reqDrmPayPerViewToken: ReqDrmPayPerViewToken) {
            return ConaxClient()
                .getPayPerViewToken(reqDrmPayPerViewToken)
                .enqueue(object : Callback<ResTokenPayPerView> {
                    // Runs on network errors or an unreadable response. The caller gets status
                    // false and a fixed message, and the Throwable is not passed on.
                    override fun onFailure(call: Call<ResTokenPayPerView>, t: Throwable) {
                        drmTokenCallBack.onDrmTokenGenerated(false,DrmTokenType.CONAX_PAY_PER,"E144 - Failed to acquire content licence")
                    }

                    // An HTTP error status also arrives here rather than in onFailure, and its
                    // body is then null.
                    override fun onResponse(
                        call: Call<ResTokenPayPerView>,
                        response: Response<ResTokenPayPerView>
                    ) {
                        val resTokenPayPerView = response.body()!!
                        // Sends the object's toString() text, which is its JSON, as the common
                        // token sends.
                        drmTokenCallBack.onDrmTokenGenerated(true,DrmTokenType.CONAX_PAY_PER,resTokenPayPerView.toString())
                    }
                })
        }

        fun getCommonToken(reqDrmCommonToken: ReqDrmCommonToken) {
            return ConaxClient()
                .getCommonToken(reqDrmCommonToken)
                .enqueue(object : Callback<ResTokenCommon> {
                    override fun onFailure(call: Call<ResTokenCommon>, t: Throwable) {
                        drmTokenCallBack.onDrmTokenGenerated(false,DrmTokenType.CONAX_COMMON,"E144 - Failed to acquire content licence")
                    }

                    override fun onResponse(
                        call: Call<ResTokenCommon>,
                        response: Response<ResTokenCommon>
                    ) {
                        val resTokenCommon = response.body()
                        // Gson serialises the body directly. A null body becomes the text null,
                        // while the status is still reported as true.
                        drmTokenCallBack.onDrmTokenGenerated(true,DrmTokenType.CONAX_COMMON,Gson().toJson(resTokenCommon).toString())
                    }
                })
        }
    }
}
