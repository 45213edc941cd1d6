/*
 * Holds the endpoints, credentials and flags the Conax integration reads. Some values are fixed
 * constants and others are mutable statics that keep their value for the life of the process.
 */
package net.talnera.cineplayer.conax.integration.connect;

public final class ConnectPortalSettings {

    public static final String CONNECT_PORTAL_BASE_URL = "https://connect.conax.com:8074/";

    /**
     * Both start empty and are not final. ConnectPortal reads ACCOUNT_ID on each request, so it
     * must be assigned before any token or device request that needs it.
     */
    public static String ACCOUNT_ID = "";
    public static String AUTH_TOKEN = "";

    public static final String DEFAULT_USERNAME = "example-user";
    public static final String DEFAULT_PASSWORD = "YOUR_PASSWORD";

    public static final String OPERATOR_ID = "YOUR_OPERATOR_ID";
    /**
     * A mutable static flag, so any code can change it at runtime; it starts as true.
     */
    public static boolean CONAX_DRM_ENABLED = true;
    public static final String CONAX_WIDEVINE_LICENSE_SERVER_URL = "https://wvlic.example/license";
    public static final String CONAX_DRM_TOKEN_SERVER_URL = "https://cms.example:8443/api_kccl/";

    public static final String BYDRM_LICENSE_SERVER_URL = "http://wv-keyos.licensekeyserver.com/";

    public static final String WIDEVINE_LICENSE_SERVER_URL = "https://lic.caas.conax.com/example-operator/wv/license";

    public static String URL = "";

}
