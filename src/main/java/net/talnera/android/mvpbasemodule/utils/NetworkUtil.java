package net.talnera.android.mvpbasemodule.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.talnera.android.mvpbasemodule.app.ApplicationBase;

public class NetworkUtil {

    /**
     * Same check as getConnectivityStatus, through the application context.
     */
    public static boolean isNetworkAvailable() {
        return getConnectivityStatus(ApplicationBase.getAppContext());
    }

    /**
     * True when there is an active network and it is connected. No active network gives false.
     */
    public static boolean getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
