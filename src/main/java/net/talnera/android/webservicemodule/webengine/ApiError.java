package net.talnera.android.webservicemodule.webengine;

/**
 * Error body of a failed call, as ErrorUtils.parseError reads it. message is null when the body
 * has no "message" key or could not be read.
 */
public class ApiError {

    private String message;

    public String message() {
        return message;
    }
}
