/*
 * Retrofit interface for language data: it fetches the full language list and adds or removes a
 * user's preferred language.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.requests.GetAllLanguagesRequest;
import net.talnera.android.dft_module.restful.requests.RemoveOrAddUserPreferredLanguageRequest;
import net.talnera.android.dft_module.restful.responses.GetAllLanguagesResponse;
import net.talnera.android.dft_module.restful.responses.RemoveOrAddUserPreferredLanguageResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LanguageApiClient {

    /**
     * POST form of the language list fetch; the request object is serialized as the body.
     */
    @POST("getAllLanguages")
    Call<GetAllLanguagesResponse> getAllLanguagesFromServer
            (@Body GetAllLanguagesRequest request);

    @GET
    Call<GetAllLanguagesResponse> getLanguageCall(@Url String categoryUrl);


    /**
     * One endpoint handles both adding and removing; the request body decides which is done.
     */
    @POST("addorRemovePreferredLanguage")
    Call<RemoveOrAddUserPreferredLanguageResponse> removeOrAddUserPreferredLanguageFromServer(
            @Body RemoveOrAddUserPreferredLanguageRequest request);
}
