// Stand-in for the Wasabi (Marlin DRM) SDK, com.intertrust.wasabi, which no registry serves: only
// the members this project calls, written from its callers.
package com.intertrust.wasabi;

/**
 * The DRM runtime: set up once per storage directory, then personalized. The licence side always
 * refuses, so no service token is ever accepted.
 */
public final class Runtime {

    public enum Property {
        ROOTED_OK
    }

    private static String storageRoot;
    private static boolean personalized;

    private Runtime() {
    }

    public static void setProperty(Property property, Object value) throws ErrorCodeException {
    }

    public static synchronized void initialize(String storageRootPath) throws ErrorCodeException {
        storageRoot = storageRootPath;
    }

    public static synchronized boolean isPersonalized() throws ErrorCodeException {
        checkInitialized();
        return personalized;
    }

    public static synchronized void personalize() throws ErrorCodeException {
        checkInitialized();
        personalized = true;
    }

    /**
     * Would acquire the licence the token grants; it is refused.
     */
    public static synchronized void processServiceToken(String token) throws ErrorCodeException {
        checkInitialized();
        throw new ErrorCodeException("Licence refused for the service token");
    }

    private static void checkInitialized() throws ErrorCodeException {
        if (storageRoot == null) {
            throw new ErrorCodeException("Runtime not initialized");
        }
    }
}
