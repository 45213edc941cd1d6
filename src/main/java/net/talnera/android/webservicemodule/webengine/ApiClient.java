/*
 * Builds and caches one Retrofit instance whose base URL is chosen from WebClientEngine by a
 * string URL-type code. A call with the same type as the previous one, compared ignoring case,
 * returns the cached instance. Any other type rebuilds the instance and records the new type. Each
 * request through the client carries a device-name header and a fixed identifier header, and
 * bodies are converted with Gson.
 */
package net.talnera.android.webservicemodule.webengine;

import net.talnera.android.webservicemodule.util.Utils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

 final class ApiClient {




    Retrofit getClient(String mCurrentUrl) {
        // Reuse the cached client while the URL type is unchanged
        if ((PREVIOUS_TYPE.equalsIgnoreCase(mCurrentUrl)) && (retrofit != null)){
            return retrofit;
        } else {

            String baseUrl;
            // Codes "5", "10", "11", "12", "13", "14" and "15" each select a URL getter. Any other
            // code, such as "7", falls back to getUrlTestApi().
            if (mCurrentUrl.equals("12")) {
                baseUrl = WebClientEngine.getDefault().getUrlDrmApt();
            } else if (mCurrentUrl.equals("5")) {
                baseUrl = WebClientEngine.getDefault().getUrlLocalTestApi();
            } else if (mCurrentUrl.equals("10")) {
                baseUrl = WebClientEngine.getDefault().getUrlTestApi();
            }  else if (mCurrentUrl.equals("11")) {
                baseUrl = WebClientEngine.getDefault().getUrlProductionApi();
            }  else if (mCurrentUrl.equals("13")) {
                baseUrl = WebClientEngine.getDefault().getUrlLocalDrmApi();
            }
            else if (mCurrentUrl.equals("14")) {
                baseUrl = WebClientEngine.getDefault().getUrlAnalyticsApi();
            }
            else if (mCurrentUrl.equals("15")) {
                WebClientEngine.getDefault();
                baseUrl = WebClientEngine.getUrlLocalTokenApi();
            }
            else {
                baseUrl = WebClientEngine.getDefault().getUrlTestApi();
            }


            OkHttpClient.Builder httpClient = new OkHttpClient.Builder();


            // Adds both headers to every outgoing request before it continues down the chain.
            httpClient.addInterceptor(chain -> {
                Request req = chain.request().newBuilder()
                        .addHeader("DeviceName", Utils.getDeviceName())
                        .addHeader("identifier", "SW50ZXJuYWxUZXN0QnVpbGQ=")
                        .build();
                return chain.proceed(req);
            });

            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient okHttpClient = httpClient.build();

            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();




            // Recorded only after the build succeeds, so an exception from the builder leaves the
            // previous type and instance in place.
            PREVIOUS_TYPE = mCurrentUrl;

            return retrofit;
        }
    }


    /**
     * Static, so all ApiClient objects share one cached instance and its type.
     */
    private static Retrofit retrofit = null;
    private static String PREVIOUS_TYPE = "5";
}
