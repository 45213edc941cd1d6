/*
 * Wraps the app's default SharedPreferences with typed put and get methods, resolving the
 * preference file on every call through the application context. The put methods use apply, which
 * updates memory at once and writes to disk in the background; saveData uses commit, which writes
 * synchronously. It also provides progressToTimer, a percentage-to-milliseconds conversion that
 * does not touch preferences.
 */
package com.talnera.cinehome.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.talnera.cinehome.app.CinehomeDFTApplication;

import java.util.Set;

public class PreferencesHelper {


    /**
     * Application context, so the helper holds no activity and every instance reads and writes the
     * same default preference file.
     */
    Context mContext=CinehomeDFTApplication.getAppContext();

    public void putInt(String key, int val) {
        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putInt(key, val);
        localEditor.apply();
    }

    public void putBoolean(String key, boolean val) {

        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putBoolean(key, val);
        localEditor.apply();
    }

    public void putString(String key, String val) {

        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putString(key, val);
        localEditor.apply();

    }

    public void putSet(String key, Set val) {

        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putStringSet(key, val);
        localEditor.apply();
    }

    public void putFloat(String key, float val) {

        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putFloat(key, val);
        localEditor.apply();
    }

    public void putLong(String key, long val) {

        SharedPreferences.Editor localEditor = PreferenceManager.getDefaultSharedPreferences(mContext).edit();
        localEditor.putLong(key, val);
        localEditor.apply();

    }
    public long getLong(String key,long defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(mContext).getLong(key,defaultValue);
    }

    public float getFloat(String key,float defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(mContext).getFloat(key,defaultValue);
    }

    /**
     * Returns null for a missing key, whereas getData returns an empty string in the same case.
     */
    public String getString(String key){
        return PreferenceManager.getDefaultSharedPreferences(mContext).getString(key,null);
    }

    /**
     * The stored set is returned only when the key exists; otherwise defaultValue is returned as
     * given.
     */
    public Set getSet(String key, Set<String> defaultValue){
        return   PreferenceManager.getDefaultSharedPreferences(mContext).getStringSet(key,defaultValue);
    }

    public int getInt(String key,int defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(mContext).getInt(key,defaultValue);
    }

    public boolean getBoolean(String key,boolean defaultValue){
        return PreferenceManager.getDefaultSharedPreferences(mContext).getBoolean(key,defaultValue);
    }

    /**
     * Removes every key in the default preference file, including keys written by any other code
     * that uses the same file.
     */
    public void clearPreferences(){
        SharedPreferences preferences= PreferenceManager.getDefaultSharedPreferences(mContext);
        preferences.edit().clear().apply();
    }
    /**
     * commit blocks until the value is written to disk, unlike the apply used by the put methods.
     */
    public void saveData(String key, String value) {
        SharedPreferences shp= PreferenceManager.getDefaultSharedPreferences(mContext);
        SharedPreferences.Editor edt = shp.edit();
        edt.putString(key, value);
        edt.commit();
    }

    public String getData(String key) {
        SharedPreferences shp= PreferenceManager.getDefaultSharedPreferences(mContext);
        return shp.getString(key, "");
    }


    /**
     * Converts a 0–100 progress percentage into a position in milliseconds, truncating to whole
     * seconds twice. For progress 50 and totalDuration 125500, the total becomes 125 seconds, 50%
     * of that is 62.5, which truncates to 62, so 62000 is returned. Progress above 100 gives a
     * position beyond the total.
     */
    public int progressToTimer(int progress, long totalDuration) {
        int currentDuration = 0;
        totalDuration = (int) (totalDuration / 1000);
        // seconds at the given progress percentage
        currentDuration = (int) ((((double)progress) / 100) * totalDuration);
        // return current duration in milliseconds
        return currentDuration * 1000;
    }

}
