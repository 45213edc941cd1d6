/*
 * Nests preference key strings under a user-keys group.
 */
package com.talnera.cinehome.utils;

public final class PREF_KEY {

    public final class USER_KEYS {
        public static final String USER_ID = "user_id";
    }
}
