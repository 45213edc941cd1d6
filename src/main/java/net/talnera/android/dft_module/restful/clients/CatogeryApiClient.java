/*
 * Retrofit interface that fetches media categories from a URL the caller supplies.
 */
package net.talnera.android.dft_module.restful.clients;

import net.talnera.android.dft_module.restful.responses.MediaCategoryResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

public interface CatogeryApiClient {

    @GET
    Call<MediaCategoryResponse> getCategoryCall(@Url String categoryUrl);
}
