/*
 * Holds string and int constants used as parameter names, keys, section identifiers and server
 * codes, grouped into nested classes by use.
 */
package com.talnera.cinehome.utils;

public class Constants {
    public static final String DEVICE_OS = "ANDROID_TV";

    public static final String SELECTED_LANGUAGES = "SelectedLanguages";

    /**
     * Not final, so it can be reassigned at runtime, and every reader sees the latest value.
     */
    public static String IMAGE_BASE_URL = "";
    public static final String IMAGE_URL = "imageUrl";
    /**
     * Stored as a plain int so it can be compared directly with a key event's key code.
     */
    public static final int MENU_BUTTON_KEYCODE = 82;

    /**
     * The STR_..._PARM values are literal key names. Changing one changes that key everywhere it
     * is used.
     */
    public static final String STR_DEVICE_OS_PARM = "deviceOs";
    public static final String STR_COUNT_PARM = "count";
    public static final String STR_CATEGORY_PARM = "category";
    public static final String STR_SUBCATEGORY_PARM = "subCategory";
    public static final String STR_AUTH_TOKEN_PARM = "authToken";
    public static final String STR_EMAIL_ID_PARM = "emailId";
    public static final String STR_MEDIA_ID_PARM = "mediaId";
    public static final String STR_LANGUAGE_PARM = "languageIds";
    public static final String STR_LANGUAGE_ID_PARM = "languageId";
    public static final String STR_STOP_TIME_PARM = "stopTime";
    public static final String STR_SERVER_CODE_PARM = "serverCode";
    public static final String STR_SERVER_STATUS_PARM = "serverStatus";


    /**
     * Identifiers for the app's content sections. MOVIE_LIST's value differs from its field name,
     * so code that compares by value must use "MOVIE_LIBRARY".
     */
    public static class Key {


        public static final String HOME = "HOME";
        public static final String MOVIE_LIST = "MOVIE_LIBRARY";
        public static final String TV_SHOWS = "TV_SHOWS";
        public static final String SHORT_FILM = "SHORT_FILM";
        public static final String FAVOURITES = "FAVOURITES";
        public static final String CONTINUE_WATCH = "CONTINUE_WATCH";
        public static final String NEW_RELEASES = "NEW_RELEASES";
        public static final String MUSIC = "MUSIC";
        public static final String LIVE_TV = "LIVE_TV";

    }

    /**
     * Key names. USER_ID here is "userid", which differs from PREF_KEY's "user_id", so the two
     * cannot be swapped.
     */
    public static class CommonConstants {
        public static final String DEVICE_ID = "deviceId";
        public static final String DEVICE_TYPE = "deviceType";
        public static final String FRIENDLY_NAME = "friendlyName";
        public static final String USER_ID = "userid";
        public static final String DRM_STATUS = "drmStatus";
        public static final String OPERATION_CODE_CONSTANT = "operationCodeConstant";
        public static final String UUID = "uuid";
        public static final String ID_TYPE = "idType";
        public static final String ID_NUMBER = "IdNum";
        public static final String MAC_ID = "macId";
        public static final String PROFILE_UPDATED="isProfileUpdated";
    }

    /**
     * DRM_STATUS and DEVICE_TYPE here hold fixed values, while CommonConstants has fields with the
     * same names whose values are key names.
     */
    public static class DRM_KEY {
        public static final String DRM_STATUS = "1";
        public static final String DEVICE_TYPE = "2";

    }

    public static class API_REQUEST_KEY {
        public static final String LOGIN_KEY = "DV_OP1001";
    }

    public static class NETWORK_KEY {
        public static final String RESPONSE_SUCCESS = "SC101";
        public static final int NETWORK_SERVICE = 112;
    }
}
