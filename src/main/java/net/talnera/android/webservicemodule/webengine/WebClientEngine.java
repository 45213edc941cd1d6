/*
 * Holds one process-wide configuration for web API access: a lazily created single instance, the
 * application Context, a set of base URL strings, and the URL type chosen for each of four API
 * groups (general, token, DRM and analytics). Every one of these values is a static field, so each
 * setter changes what all callers see. Each createApiPoint variant reads the chosen type for its
 * group and passes it to a lazily created ApiClient, whose client builds the requested service.
 * init must run before getAppContext.
 */
package net.talnera.android.webservicemodule.webengine;

import android.content.Context;

/**
 * This class is a basic engine with useful apt and other configuration methods.
 */
public final class WebClientEngine {
    /**
     * Created on the first getDefault call; because the constructor is private, getDefault is the
     * only way to get an instance.
     */
    private static WebClientEngine clientEngine;
    /**
     * Base URLs start as null and stay null until their setters run; the getters return them
     * unchanged, null included.
     */
    private static String URL_LOCAL_DRM_API = null;
    private static String URL_LOCAL_TEST_API = null;
    private static String URL_PRODUCTION_API = null;
    private static String URL_TEST_API = null;
    private static String URL_DRM_APT = null;
    private static String URL_LOGS_API = null;
    private static String URL_LOCAL_TOKEN_API = null;
    /**
     * Chosen URL type for each API group; each createApiPoint variant reads one of these and
     * passes it to ApiClient.getClient, so a type that was never set reaches getClient as null.
     */
    private static String currentDrmUrlType;
    private static String currentUrlType;
    private static String currentTokenUrlType;
    private static String currentAnalyticsURLType;

    private ApiClient apiClient = null;
    /**
     * Static, so the Context stored by init is shared by every caller; getAppContext depends on it
     * being set.
     */
    private static Context appContext;

    /**
     * Check-then-create: the first call builds the instance and every later call returns that same
     * instance.
     */
    public static WebClientEngine getDefault() {
        if (clientEngine == null) {
            clientEngine = new WebClientEngine();
        }
        return clientEngine;
    }

    private WebClientEngine() {
    }

    public String getCurrentDrmUrlType() {
        return currentDrmUrlType;
    }

    public void setCurrentDrmUrlType(String currentDrmUrlType) {
        WebClientEngine.currentDrmUrlType = currentDrmUrlType;
    }

    public String getCurrentAnalyticsUrlType() {
        return currentAnalyticsURLType;
    }

    public void setCurrentAnalyticsUrlType(String currentAnalyticsUrlType) {
        WebClientEngine.currentAnalyticsURLType = currentAnalyticsUrlType;
    }

    /**
     * These two token-type accessors are static while the other accessors are instance methods,
     * yet all of them touch static fields.
     */
    public static String getCurrentTokenUrlType() {
        return currentTokenUrlType;
    }

    public static void setCurrentTokenUrlType(String currentTokenUrlType) {
        WebClientEngine.currentTokenUrlType = currentTokenUrlType;
    }

    /**
     * Rejecting null here means the stored Context is never null once init has run; a second call
     * replaces the stored Context.
     */
    public void init(Context applicationContext) {
        if (applicationContext == null) {
            throw new IllegalArgumentException("Application context shouldn't be null.");
        } else {
            appContext = applicationContext;
        }
    }

    public String getUrlLocalDrmApi() {
        return URL_LOCAL_DRM_API;
    }

    public void setUrlLocalDrmApi(String urlLocalDrmApi) {
        URL_LOCAL_DRM_API = urlLocalDrmApi;
    }

    public static String getUrlLocalTokenApi() {
        return URL_LOCAL_TOKEN_API;
    }

    public static void setUrlLocalTokenApi(String urlLocalTokenApi) {
        URL_LOCAL_TOKEN_API = urlLocalTokenApi;
    }

    public String getUrlAnalyticsApi() {
        return URL_LOGS_API;
    }

    public void setUrlAnalyticsApi(String urlLogsApi) {
        URL_LOGS_API = urlLogsApi;
    }

    /**
     * Throws instead of returning null when init has not run, so a missing init fails at the first
     * lookup.
     */
    public Context getAppContext() {
        if (appContext != null) {
            return appContext;
        } else
            throw new IllegalArgumentException("Application context shouldn't be null. please make sure you are calling init() on your application class.");
    }

    public String getUrlTestApi() {
        return URL_TEST_API;
    }

    public void setUrlTestApi(String urlTestApi) {
        URL_TEST_API = urlTestApi;
    }

    public String getUrlDrmApt() {
        return URL_DRM_APT;
    }

    public void setUrlDrmApt(String urlDrmApt) {
        URL_DRM_APT = urlDrmApt;
    }

    public String getUrlProductionApi() {
        return URL_PRODUCTION_API;
    }

    public void setUrlProductionApi(String urlProductionApi) {
        URL_PRODUCTION_API = urlProductionApi;
    }

    public String getUrlLocalTestApi() {
        return URL_LOCAL_TEST_API;
    }

    public void setUrlLocalTestApi(String urlLocalTestApi) {
        URL_LOCAL_TEST_API = urlLocalTestApi;
    }

    public String getCurrentUrlType() {
        return currentUrlType;
    }

    public void setCurrentUrlType(String currentUrlType) {
        WebClientEngine.currentUrlType = currentUrlType;
    }

    /**
     * Gets the client for the general URL type and calls create on it with the service class; the
     * three methods below do the same with the token, DRM and analytics types.
     */
    public <T> T createApiPoint(final Class<T> service) {
        return getApiClient().getClient(getCurrentUrlType()).create(service);
    }

    public <T> T createApiPointWithToken(final Class<T> service) {
        return getApiClient().getClient(getCurrentTokenUrlType()).create(service);
    }

    public <T> T createApiPointWithDrm(final Class<T> service) {
        return getApiClient().getClient(getCurrentDrmUrlType()).create(service);
    }

    public <T> T createApiPointWithAnalyticsApi(final Class<T> service) {
        return getApiClient().getClient(getCurrentAnalyticsUrlType()).create(service);
    }

    /**
     * One ApiClient per engine, built the first time any createApiPoint variant needs it.
     */
    ApiClient getApiClient() {
        if (apiClient == null) {
            apiClient = new ApiClient();
        }
        return apiClient;
    }

    /**
     * Fixed string codes, one per API kind, each value distinct.
     */
    public static final class URL_TYPE {
        public static final String LOCAL_TEST_API = "5";
        public static final String DRM_API = "12";
        public static final String PRODUCTION_API = "11";
        public static final String TEST_API = "10";
        public static final String TEST_DRM_API = "13";
        public static final String ANALYTICS_API = "14";
        public static final String TOKEN_API = "15";
    }

}
