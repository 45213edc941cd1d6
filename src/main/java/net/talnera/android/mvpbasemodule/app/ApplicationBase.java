package net.talnera.android.mvpbasemodule.app;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for the modules. getAppContext returns null until onCreate has
 * run.
 */
public abstract class ApplicationBase extends Application {

    private static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
