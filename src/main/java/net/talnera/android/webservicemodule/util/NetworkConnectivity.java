package net.talnera.android.webservicemodule.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import net.talnera.android.webservicemodule.webengine.WebClientEngine;

public class NetworkConnectivity {

    /**
     * True when there is an active, connected network. Reads the context given to
     * WebClientEngine.init, so init must have run.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) WebClientEngine.getDefault().getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {
            activeNetwork = cm.getActiveNetworkInfo();
        }
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
