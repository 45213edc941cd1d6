/*
 * Runs a Retrofit call asynchronously for a response of any type, with no base-class bound, and
 * reports each outcome through the callback. With no network the call is never enqueued, and
 * onInternetFailure gets the localized no-connectivity text. A 2xx response with a body goes to
 * onSuccess. An HTTP error is reduced to one message from, in order, an "errorMessage" header, the
 * body parsed as ApiError, a "message" header, or the "Message" field of the raw JSON body, else a
 * fixed server-error text.
 */
package net.talnera.android.webservicemodule.webengine;

import android.util.Log;

import java.io.IOException;
import java.lang.annotation.Annotation;

import net.talnera.android.webservicemodule.R;
import net.talnera.android.webservicemodule.util.NetworkConnectivity;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Converter;
import retrofit2.Response;

public class ApiCallHandlerForBuyDrmToken<E> {


    private static final String HEADER_FIELD_ERROR_MESSAGE = "message";


    /**
     * Returns before any result; the callback may be null, and then outcomes are only logged or
     * dropped.
     */
    public void callApi(Call<E> call, final OnApiCallResponse<E> onApiCallResponse) {
        if (NetworkConnectivity.isNetworkAvailable()) {

            call.enqueue(new Callback<E>() {
                @Override
                public void onResponse(Call<E> call, Response<E> response) {
                    if (response.isSuccessful()) {
                        E em = response.body();
                        // Needs both a callback and a non-null body to count as success.
                        if (onApiCallResponse != null && em != null) {
                            Log.d(TAG, em.toString());
                            onApiCallResponse.onSuccess(em);
                        } else if (onApiCallResponse != null) {
                            if (em != null)  {
                                onApiCallResponse.onError(call, "");
                            } else {
                                Log.e(TAG, "Server Error, Please try later.");
                            }
                            onApiCallResponse.onError(call, "Server Error, Please try later.");
                        } else {
                            Log.e(TAG, "Server Error, Please try later.");
                        }
                    } else {
                        // A custom "errorMessage" header wins; only when it is absent is the body
                        // decoded as ApiError.
                        String errorMessage = response.headers().get("errorMessage");
                        if (errorMessage == null){
                            // Uses the converter of the Retrofit instance for the current URL
                            // type, so error JSON is read with the same Gson configuration.
                            Converter<ResponseBody, ApiError> converter = WebClientEngine.getDefault().getApiClient().getClient(WebClientEngine.getDefault().getCurrentUrlType()).responseBodyConverter(ApiError.class, new Annotation[0]);

                            ApiError error = ErrorUtils.parseError(response, converter);
                            errorMessage = error.message();
                        }

                        // Falls back to the plain "message" header when neither earlier source
                        // produced text.
                        if (errorMessage == null){
                            errorMessage = response.headers().get(HEADER_FIELD_ERROR_MESSAGE);
                        }

                        if (errorMessage != null) {
                            // This log tag carries an extra suffix, unlike the others in this
                            // class.
                            Log.e(TAG + "245", errorMessage);
                            if (onApiCallResponse != null) onApiCallResponse.onError(call, errorMessage);
                        } else if (response.errorBody() != null) {
                            try {
                                String errBody = response.errorBody().string();
                                JSONObject jsonObject = new JSONObject(errBody);
                                String message = "Error";
                                if (jsonObject.has("Message")) {
                                    message = String.valueOf(jsonObject.get("Message"));
                                }
                                Log.e(TAG, message);
                                if (onApiCallResponse != null) onApiCallResponse.onError(call, message);

                            } catch (IOException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Server Error, Please try later.");
                                if (onApiCallResponse != null) onApiCallResponse.onError(call, "Server Error, Please try later.");
                            } catch (JSONException e) {
                                e.printStackTrace();
                                Log.e(TAG, "Server Error, Please try later.");
                                if (onApiCallResponse != null) onApiCallResponse.onError(call, "Server Error, Please try later.");
                            }
                        } else {
                            Log.e(TAG, "Server Error, Please try later.");
                            if (onApiCallResponse != null) onApiCallResponse.onError(call, "Server Error, Please try later.");
                        }
                    }
                }

                @Override
                public void onFailure(Call<E> call, Throwable t) {
                    if (onApiCallResponse != null) {
                        Log.e(TAG, "on Failure");
                        onApiCallResponse.onError(call, t.getMessage());
                    }
                }
            });
        } else {
            if (onApiCallResponse != null) {
                Log.e(TAG, WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
                onApiCallResponse.onInternetFailure(WebClientEngine.getDefault().getAppContext().getString(R.string.error_no_connectivity));
            }
        }
    }

    /**
     * Same three-method contract as the other handlers, but with E unbounded, so no error text can
     * be pulled from the body type.
     */
    public static interface OnApiCallResponse<E> {
        void onSuccess(E em);
        void onError(Call<E> call, String message);
        void onInternetFailure(String message);
    }

    private static final String TAG = ApiCallHandlerForBuyDrmToken.class.getName();
}
