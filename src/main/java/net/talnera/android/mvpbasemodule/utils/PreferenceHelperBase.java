/*
 * Keeps app-wide flags and the last known location in the private "_pref" shared-preferences file,
 * reached through one lazily created shared instance. The first-launch flag reads true until
 * setFirstLaunchConpleted writes false. Each location setter saves its number as a decimal string.
 */
package net.talnera.android.mvpbasemodule.utils;

import android.content.Context;
import android.content.SharedPreferences;

import net.talnera.android.mvpbasemodule.app.ApplicationBase;

public class PreferenceHelperBase {
    private static PreferenceHelperBase helper;
    /**
     * Set up when an instance is built, so ApplicationBase.getAppContext() is read at that moment,
     * on the first getInstance call.
     */
    protected SharedPreferences pref =
            ApplicationBase.getAppContext().getSharedPreferences("_pref", Context.MODE_PRIVATE);

    protected PreferenceHelperBase() {
    }

    public static PreferenceHelperBase getInstance() {
        if (helper == null)
            helper = new PreferenceHelperBase();
        return helper;
    }

    private static final String IS_FIRST_LAUNCH = "is_first_launch";
    public boolean getIsFirstLaunch() {
        // A missing key yields true, so a fresh install counts as a first launch.
        return pref.getBoolean(IS_FIRST_LAUNCH, true);
    }

    public void setFirstLaunchConpleted() {
        pref.edit().putBoolean(IS_FIRST_LAUNCH, false).commit();
    }

    private static final String LAST_KNOWN_LATITUDE = "last_known_lat";
    public void setLastKnownLatitude(double lastKnownLatitude) {
        // Stored as text, so 51.5 becomes "51.5" and anyone reading it must parse it back to a
        // number.
        pref.edit().putString(LAST_KNOWN_LATITUDE, String.valueOf(lastKnownLatitude)).commit();
    }

    private static final String LAST_KNOWN_LONGITUDE = "last_known_long";
    public void setLastKnownLongitude(double lastKnownLongitude) {
        pref.edit().putString(LAST_KNOWN_LONGITUDE, String.valueOf(lastKnownLongitude)).commit();
    }

    private static final String LAST_KNOWN_ACCURACY = "last_known_accu";
    public void setLastKnownAccuracy(float lastKnownAccuracy) {
        pref.edit().putString(LAST_KNOWN_ACCURACY, String.valueOf(lastKnownAccuracy)).commit();
    }
}
