// Stand-in for the Wasabi (Marlin DRM) SDK, com.intertrust.wasabi, which no registry serves: only
// the members this project calls, written from its callers.
package com.intertrust.wasabi;

/**
 * A Wasabi call failed; the message says why.
 */
public class ErrorCodeException extends Exception {

    public ErrorCodeException(String message) {
        super(message);
    }
}
