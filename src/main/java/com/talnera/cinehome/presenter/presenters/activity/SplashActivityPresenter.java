/*
 * Drives the splash screen: it checks connectivity, runs an app version check against the server,
 * and then routes to the home, registration or update flow through the view interface.
 * checkHeaderDataAndProceed records a start time and runs the check on a new thread. The version
 * response picks the route, and navigateToNextScreen posts the move through a Handler created with
 * the presenter. Failed checks retry a fixed number of times, counted in errorCountt. It also acts
 * as the callback for request-code based services and sync steps, and draws the partner logo from
 * stored launcher details.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import android.content.Context;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.SplashActivityIView;
import com.squareup.picasso.Picasso;

import java.io.File;

import net.talnera.android.dft_module.app.DFTApplication;
import net.talnera.android.dft_module.entities.LauncherDetailsEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.LauncherDetailsEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.clients.UserApiClient;
import net.talnera.android.dft_module.restful.requests.AppVersionCheckRequest;
import net.talnera.android.dft_module.restful.responses.AppVersionCheckResponse;
import net.talnera.android.mvpbasemodule.utils.NetworkUtil;
import net.talnera.android.webservicemodule.webengine.ApiCallHandler;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;

import retrofit2.Call;

/**
 * Implements both the sync listener and the request callback so the services can report back to
 * this one object.
 */
public class SplashActivityPresenter implements AutoDataSyncManager.OnSyncStepsCompletedListener,
        OnRequestProcessedCallback {

    private SplashActivityIView splashActivityIView;
    private static final int REGISTRATION_REQUEST_CODE = 111;
    private static final int CODE_FOR_SESSION_OUT = 0;
    private static final int REQUEST_CODE_SYNC_DRM_AUTH_TOKEN = 45415;
    /**
     * Minimum splash time in milliseconds; it is also the delay used when navigation is posted.
     */
    final long SPLASH_DISPLAY_LENGTH = 2000;
    /**
     * Set when a check starts and again when navigation is scheduled; the difference between them
     * is how long the check took.
     */
    long BACKGROUND_JOB_START_TIME_IN_MILLIES = 0;
    long BACKGROUND_JOB_END_TIME_IN_MILLIES = 0;

    private final int TO_SCREEN_HOME = 1000;
    private final int TO_SCREEN_REGISTRATION = 1001;
    private static final int REQUEST_FOR_MANAGE_UPDATE = 14425;
    private Handler relayForRetry;
    /**
     * Counts failed version checks. It is never reset here, so the retry budget lasts for the
     * presenter's whole life.
     */
    public int errorCountt;

    /**
     * Step codes for startBackgroundDataSync: STEP_INIT_SYNC starts the version check,
     * STEP_COMPLETED routes home, and any other value routes to registration.
     */
    final class OPERATION {

        final static int STEP_COMPLETED = 0;
        final static int STEP_INIT_SYNC = 1;
    }

    public SplashActivityPresenter(SplashActivityIView splashActivityIView) {
        this.splashActivityIView = splashActivityIView;
    }

    /**
     * Only updates the view: when connectivity is back it hides the offline view but does not
     * restart the check.
     */
    public void networkTryAgain() {
        if (NetworkUtil.getConnectivityStatus(splashActivityIView.getSplashActivity())) {
            splashActivityIView.hideInternetView();
        } else {
            splashActivityIView.showNetworkError();
        }
    }

    /**
     * Entry point of the check and the target of each retry. The start time is stamped before any
     * work so navigateToNextScreen can measure the elapsed time. The check runs on a new thread,
     * which leaves the caller's thread free while the progress indicator shows.
     */
    public void checkHeaderDataAndProceed() {
        if (NetworkUtil.isNetworkAvailable()) {
            BACKGROUND_JOB_START_TIME_IN_MILLIES = System.currentTimeMillis();
            splashActivityIView.showProgress();
            new Thread(() -> startBackgroundDataSync(OPERATION.STEP_INIT_SYNC)).start();
        } else {
            splashActivityIView.showNetworkError();
        }
    }

    private void startBackgroundDataSync(int sync_step) {
        switch (sync_step) {
            case OPERATION.STEP_INIT_SYNC:
                checkAppVersion();
                break;
            case OPERATION.STEP_COMPLETED:
                navigateToNextScreen(TO_SCREEN_HOME);
                break;
            default:
                navigateToNextScreen(TO_SCREEN_REGISTRATION);
                break;
        }
    }

    private void checkUserData() {
        UserEntity userEntity = new UserEntityServices().getCurrentUser();
        if (userEntity != null && userEntity.getId() != 0) {
            checkAppVersion();

        } else {
            navigateToNextScreen(TO_SCREEN_REGISTRATION);
        }
    }

    /**
     * Builds the request from the stored user id, device id and uuid plus a fixed version name.
     * ApiCallHandler then runs the call, and its callbacks choose the next screen.
     */
    private void checkAppVersion() {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        String versionName = "1.7";
        String uuid = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUuid();

        AppVersionCheckRequest appVersionCheckRequest = new AppVersionCheckRequest(userId, deviceId, versionName, uuid);
        Call<AppVersionCheckResponse> call = WebClientEngine.getDefault().createApiPoint(UserApiClient.class).appVersionCheck(appVersionCheckRequest);

        ApiCallHandler<AppVersionCheckResponse> callHandler = new ApiCallHandler<>();
        callHandler.callApi(call, new ApiCallHandler.OnApiCallResponse<AppVersionCheckResponse>() {
            @Override
            public void onSuccess(AppVersionCheckResponse appVersionCheckResponse) {
                // True means the installed app is accepted. False shows the update dialog with the
                // download URL instead of navigating.
                if (appVersionCheckResponse.isIsDeviceAppUpdated()) {
                    // The current user is read here and later decides between home (non-zero id)
                    // and registration.
                    UserEntity userEntity = new UserEntityServices().getCurrentUser();
                    if (appVersionCheckResponse.getLauncherMediaId() != null) {
                        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLauncherMedia(appVersionCheckResponse.getLauncherMediaId());
                    }
                    // The message is always written, so a missing or empty server message clears
                    // any message stored from an earlier launch.
                    if (appVersionCheckResponse.getMessage() != null && !appVersionCheckResponse.getMessage().equals("")) {
                        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setMessage(appVersionCheckResponse.getMessage());
                    } else {
                        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setMessage("");
                    }
                    // A logout flag wipes the default shared preferences and the local database,
                    // then shows registration whatever user is stored.
                    if (!appVersionCheckResponse.islogout()) {
                        if (userEntity != null && userEntity.getId() != 0) {
                            startBackgroundDataSync(OPERATION.STEP_COMPLETED);
                        } else {
                            navigateToNextScreen(TO_SCREEN_REGISTRATION);
                        }
                    } else {
                        PreferenceManager.getDefaultSharedPreferences(splashActivityIView.getSplashActivity()).edit().clear().apply();
                        AutoDataSyncManager.clearAllDataFromDb();
                        splashActivityIView.navigateToRegistrationScreen();
                    }
                } else {
                    if (splashActivityIView != null) {
                        splashActivityIView.showUpdateAppDialog(appVersionCheckResponse.getDownloadingUrl());
                    }
                }
            }

            @Override
            public void onError(Call<AppVersionCheckResponse> call, String errorMessage) {

                Log.d("SplashActivity", errorMessage);
                if (splashActivityIView != null) {
                    // Worked count: errors one to eight each increment errorCountt, reaching 8,
                    // and retry after 3000 ms by calling checkHeaderDataAndProceed again. The
                    // ninth error finds 8 > 7 and shows the message instead.
                    if(errorCountt>7) {
                        splashActivityIView.showErrorMessage(errorMessage);
                    }else {
                        errorCountt++;
                        relayForRetry = new Handler();

                        relayForRetry.postDelayed(() -> checkHeaderDataAndProceed(),3000);
                    }
                }
            }

            @Override
            public void onInternetFailure(String errorMessage) {
                // A connectivity failure shows the network error and schedules no retry.
                if (splashActivityIView != null)
                    splashActivityIView.showNetworkError();
            }
        });
    }

    /**
     * Acts only when the default launcher details exist with a non-zero local id. A non-empty ad
     * URL is loaded with Glide; otherwise the logo URL is loaded with Picasso, with the bundled
     * logo as placeholder and error image.
     */
    public void setPartnerLogo() {
        LauncherDetailsEntity launcherDetailsEntity = new LauncherDetailsEntityServices().getDefaultDetailsEntity();
        if (launcherDetailsEntity != null && launcherDetailsEntity.getLocalId() != 0) {
            String logoUrl = launcherDetailsEntity.getLogoUrl();
            String adUrl = launcherDetailsEntity.getAdUrl();

            if (adUrl != null && !adUrl.isEmpty()) {
                Glide.with(splashActivityIView.getSplashActivity())
                        .load(adUrl)
                        .into(splashActivityIView.getLogoImageView());
            } else {
                Picasso.with(splashActivityIView.getSplashActivity())
                        .load(logoUrl)
                        .placeholder(R.drawable.chome_logo)
                        .error(R.drawable.chome_logo)
                        .into(splashActivityIView.getLogoImageView());
            }

        }
    }


    @Override
    public void onSyncCompletedOn(String syncStep) {

    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncStepsCompleted() {
        // A finished sync routes home through the same timed navigation.
        startBackgroundDataSync(OPERATION.STEP_COMPLETED);
    }

    @Override
    public void onSyncError(String syncStep) {
        // Shows the failed step name as the error text, then goes to registration.
        splashActivityIView.showErrorMessage(syncStep);
        splashActivityIView.navigateToRegistrationScreen();
    }

    /**
     * Measures how long the check took and works out the remaining splash time. For example, a 500
     * ms check gives time_to_sleep 1500, while a 2500 ms check keeps 2500. The runnable is posted
     * with SPLASH_DISPLAY_LENGTH as its delay. A code other than home or registration posts a
     * runnable that does nothing.
     */
    private void navigateToNextScreen(int navigateTo) {
        BACKGROUND_JOB_END_TIME_IN_MILLIES = System.currentTimeMillis();
        long diff = BACKGROUND_JOB_END_TIME_IN_MILLIES - BACKGROUND_JOB_START_TIME_IN_MILLIES;
        long time_to_sleep = diff;
        if (diff < SPLASH_DISPLAY_LENGTH) {
            time_to_sleep = SPLASH_DISPLAY_LENGTH - diff;
        }
        diff = time_to_sleep;
        if (diff > 0) {
            handler.postDelayed(() -> {

                if (navigateTo == TO_SCREEN_HOME) {
                    splashActivityIView.navigateToHomeScreen();
                } else if (navigateTo == TO_SCREEN_REGISTRATION) {
                    splashActivityIView.navigateToRegistrationScreen();
                }
            }, SPLASH_DISPLAY_LENGTH);
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the presenter, so
     * navigation runs there and not on the check's worker thread.
     */
    Handler handler = new Handler();

    /**
     * Routes by request code. A handled update goes home, and registration moves on to the package
     * screen. Session-out (code 0) clears package data and the cache directory, then restarts the
     * activity. Any other code is ignored.
     */
    @Override
    public void onRequestCompleted(int requestCode, Object object) {
        if (splashActivityIView != null) {
            if (requestCode == REQUEST_FOR_MANAGE_UPDATE) {
                splashActivityIView.navigateToHomeScreen();
            } else if (requestCode == REGISTRATION_REQUEST_CODE) {
                syncAllLatestData();
            } else if (requestCode == CODE_FOR_SESSION_OUT) {
                AutoDataSyncManager.getInstance().clearAllPackageDataFromDb();
                deleteCache(DFTApplication.getAppContext());
                splashActivityIView.restartActivity();
            }
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String errorMessage) {
        // A failed update request still moves on to the package screen. A failed registration
        // clears package data and shows a fixed connection message.
        if (requestCode == REQUEST_FOR_MANAGE_UPDATE) {
            syncAllLatestData();
        } else {
            if (requestCode == REGISTRATION_REQUEST_CODE) {
                AutoDataSyncManager.getInstance().clearAllPackageDataFromDb();
                if (splashActivityIView != null)
                    splashActivityIView.showErrorMessage("Unable to connect the CMS server: Please check your internet connection");
            }
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        if (splashActivityIView != null) {
            splashActivityIView.showNetworkError();
        }
    }

    /**
     * Deletion is best effort: any exception while deleting the cache is swallowed so the
     * session-out restart still goes ahead.
     */
    private static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth first because File.delete fails on a non-empty directory. It stops and returns
     * false at the first child that cannot be removed, leaving the rest in place. It also returns
     * false for null or for a path that is neither a file nor a directory.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (String child : children) {
                boolean success = deleteDir(new File(dir, child));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null && dir.isFile()) {
            return dir.delete();
        } else {
            return false;
        }
    }

    /**
     * Only opens the package screen on the view; no sync call is made here.
     */
    private void syncAllLatestData() {
        if (splashActivityIView != null)
            splashActivityIView.navigateToPackageScreen();
    }

    /**
     * Results arrive in this presenter's request callbacks under REQUEST_CODE_SYNC_DRM_AUTH_TOKEN.
     */
    public void getDrmAuthToken() {
        new UserEntityServices().getDRMAuthTokenFromServer(REQUEST_CODE_SYNC_DRM_AUTH_TOKEN, this);
    }
}
