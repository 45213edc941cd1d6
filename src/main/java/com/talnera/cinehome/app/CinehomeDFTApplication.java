/*
 * Sets up the process-wide application object: it stores itself in a static field, sets default
 * typefaces, then initializes the player and web client libraries. After that it sets the web
 * engine's URL type codes and base URLs and registers a receiver for connectivity broadcasts. The
 * web client must be initialized before its URLs are configured, which initializeLibraries
 * guarantees by its call order. Screens hand a listener to setConnectivityListener, which puts it
 * in a static field of ConnectivityReceiver shared by every receiver instance.
 */
package com.talnera.cinehome.app;

import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.talnera.cinehome.utils.ConnectivityReceiver;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.utils.CinePlayerFactory;

public class CinehomeDFTApplication extends DFTApplication{

    private static CinehomeDFTApplication mInstance;


    @Override
    public void onCreate() {
        super.onCreate();

        // Assigned before the libraries start, so getInstance returns this object from here on;
        // before onCreate runs it returns null.
        mInstance = this;

        //-- Set default fonts
        FontsOverride.setDefaultFont(this, "MONOSPACE", "fonts/antonio_bold.ttf");
        FontsOverride.setDefaultFont(this, "SERIF", "fonts/quicksand_regular.otf");

        //-- Initialize third party libraries
        initializeLibraries();
    }

    /**
     * Order matters: WebClientEngine.init runs before configureWebServiceBaseUrl writes its
     * settings, and the receiver is registered last.
     */
    private void initializeLibraries() {
        //-- Initialize CinePlayer library
        CinePlayerFactory.getCinePlayerFactory().initialize(this);
        //-- Initialize Web library
        WebClientEngine.getDefault().init(this);
        //-- Configure the web services base url
        configureWebServiceBaseUrl();
        //-- Register network changes
        registerNetworkChanges();
    }

    private void registerNetworkChanges() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered on the application context, so connectivity broadcasts are received for as
        // long as the process lives, not tied to any activity.
        registerReceiver(new ConnectivityReceiver(), intentFilter);
    }


    private void configureWebServiceBaseUrl() {

        WebClientEngine.getDefault().setCurrentUrlType("10");
        WebClientEngine.getDefault().setCurrentDrmUrlType("13");
        WebClientEngine.getDefault().setCurrentAnalyticsUrlType("14");
        WebClientEngine.getDefault().setCurrentTokenUrlType("15");

        // Each base URL comes from a JVM system property when set; otherwise the hard-coded
        // default after the comma is used.
        WebClientEngine.getDefault().setUrlTestApi(System.getProperty("cinehome.cms_url", "https://cms-test.example/api_test/"));
        WebClientEngine.getDefault().setUrlAnalyticsApi(System.getProperty("cinehome.analytics_url", "https://cms.example/api_analytics/"));
        WebClientEngine.getDefault().setUrlLocalDrmApi(System.getProperty("cinehome.drm_file_url", "https://storage.example/ftp_drmtoken/CMS/"));
        WebClientEngine.getDefault().setUrlLocalTokenApi(System.getProperty("cinehome.token_url", "https://cms.example/api_token/"));
    }

    public static synchronized CinehomeDFTApplication getInstance() {
        return mInstance;
    }

    /**
     * The field is static, so a later call replaces the earlier listener for every
     * ConnectivityReceiver.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }

}
