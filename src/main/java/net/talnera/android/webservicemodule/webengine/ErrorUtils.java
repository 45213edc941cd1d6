package net.talnera.android.webservicemodule.webengine;

import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Converter;
import retrofit2.Response;

public class ErrorUtils {

    /**
     * Reads the error body of a failed call as ApiError. Never returns null: a missing or
     * unreadable body gives an ApiError without message. The body is read from a copy, so the
     * handlers can still read it themselves afterwards.
     */
    public static ApiError parseError(Response<?> response, Converter<ResponseBody, ApiError> converter) {
        ResponseBody errorBody = response.errorBody();
        if (errorBody == null) {
            return new ApiError();
        }
        try {
            BufferedSource source = errorBody.source();
            source.request(Long.MAX_VALUE);
            ResponseBody copy = ResponseBody.create(errorBody.contentType(), source.buffer().size(), source.buffer().clone());
            ApiError error = converter.convert(copy);
            return error != null ? error : new ApiError();
        } catch (IOException | RuntimeException e) {
            return new ApiError();
        }
    }
}
