/*
 * Maps raw exception messages to user-facing text. Certificate failures get a hint about date and
 * time, messages naming either of two server hosts get a connection hint, and anything else is
 * returned unchanged.
 */
package com.talnera.cinehome.utils;

public class ErrorOverride {
    /**
     * Checks run in order, so a message that starts with "Unacceptable certificate" and also names
     * a host gets the certificate text. A null message throws a NullPointerException at the first
     * check.
     */
    public static String getOverrideError(String strException) {
        String strErrorMsg;
        if (strException.startsWith("Unacceptable certificate")) {
            strErrorMsg = "Security certificate is not valid: \n" +
                    "Your device's date and time may be incorrect." +
                    "After modifying it,try again";
            return strErrorMsg;
        } else if (strException.contains("cms.example") ||
                strException.contains("itp.example")) {
            strErrorMsg = "Unable to connect the CMS Server: Please check your internet connection";
        } else if (strException.startsWith("java.security.cert.CertPathValidatorException")) {
            strErrorMsg = "Security certificate is not valid: \n" +
                    "Your device's date and time may be incorrect." +
                    "After modifying it,try again";
        } else {
            return strException;
        }
        return strErrorMsg;
    }
}
