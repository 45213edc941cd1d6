/*
 * Shows a status screen while the presenter loads user data, with the status text chosen from the
 * "caller_id" extra, and reacts to connectivity changes. Losing the network starts
 * showNetworkError, which re-checks every 2 seconds through connectionCheckHandler until
 * errorCount passes 3 and then shows a retry button. A regained connection restarts the activity
 * with its own intent. Presenter errors go through showError and retrySetup, which share the same
 * errorCount and set retryCall so the retry button re-requests user data instead of restarting.
 * gotoLaunchScreen leaves for the player or the launch screen.
 */
package com.talnera.cinehome.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.NewPackageActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.NewPackageActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

/**
 * This screen appears whenever package sync took place.
 * Various screens are like
 * <ul>
 * <li>Initializing</li>
 * <li>Updating</li>
 * <li>Resetting</li>
 * <li>Setting</li>
 * </ul>
 */

public class NewPackageActivity extends AppCompatActivity implements NewPackageActivityIView, ConnectivityReceiver.ConnectivityReceiverListener {
    private NewPackageActivityPresenter newPackageActivityPresenter;
    private TextView tv_status;
    private ImageView iv_network_status, iv_patner_logo;
    /**
     * Holds the pending delayed connection re-checks; a new Handler is created on each retry and
     * cleared by removeAllCallBack.
     */
    private Handler connectionCheckHandler;
    /**
     * Stays false until retrySetup runs; it decides whether the retry button re-requests user data
     * or rechecks and restarts.
     */
    private boolean retryCall = false;
    /**
     * Shared by network retries and service-error retries, so both kinds of failure draw on one
     * limit; it starts at 0 again whenever the activity is restarted.
     */
    private int errorCount;
    private Button bt_re_try;

    /**
     * Initializes current package screen on the behalf of {@code caller_id}
     * which helps to check, current package is entered through which screen.
     *
     * @param savedInstanceState saved state of the activity
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        tv_status = findViewById(R.id.tv_status);
        // The network indicator starts hidden; displayNetworkStatus makes it visible on the first
        // check.
        findViewById(R.id.iv_network_status).setVisibility(View.GONE);
        newPackageActivityPresenter = new NewPackageActivityPresenter(this);
        // A missing extra gives 0, which falls to the "updating package" branch; 1 shows
        // resetting, 221 shows settings, and LoginActivity.FIRST_CALL shows initializing.
        int caller_id = getIntent().getIntExtra("caller_id", 0);
        if (caller_id == 1) {
            tv_status.setText(R.string.resting_device);
            tv_status.setTextColor(CinehomeDFTApplication.getAppContext().getResources().getColor(R.color.blue));
        } else if (caller_id == 221) {
            tv_status.setText(R.string.settings_device);
            tv_status.setTextColor(CinehomeDFTApplication.getAppContext().getResources().getColor(R.color.blue));
        } else if (caller_id == LoginActivity.FIRST_CALL) {
            tv_status.setText(R.string.initializing);
            tv_status.setTextColor(CinehomeDFTApplication.getAppContext().getResources().getColor(R.color.blue));
        } else {
            tv_status.setText(R.string.updating_package);
            tv_status.setTextColor(CinehomeDFTApplication.getAppContext().getResources().getColor(R.color.blue));
        }

        TextView tv_version = findViewById(R.id.tv_version);
        tv_version.setText(new StringBuilder().append("V: ").append("1.7").toString());

        iv_network_status = findViewById(R.id.iv_network_status);
        iv_patner_logo = findViewById(R.id.iv_partner_logo);

        tv_status.setVisibility(View.VISIBLE);

        newPackageActivityPresenter.setPartnerLogo();

        UserEntityServices userEntityServices = new UserEntityServices();
        userEntityServices.getCurrentUser();

        newPackageActivityPresenter.getUserDataFromService();
        // Runs after iv_network_status is assigned, so the indicator is actually updated.
        checkConnection();

        Log.d("mediaurl ", "" + PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getMediaUrl());

        findViewById(R.id.ib_settings).setVisibility(View.GONE);

        findViewById(R.id.ib_settings).setOnClickListener(view -> {
            startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 112);
        });
        errorCount = 0;
        bt_re_try = findViewById(R.id.bt_re_try);
        // After a service error (retryCall true) this re-requests user data; otherwise it restarts
        // when online, or runs a fresh check that, once errorCount is above 3, shows the error
        // again right away.
        bt_re_try.setOnClickListener(view -> {
            if (retryCall) {
                if (newPackageActivityPresenter != null)
                    newPackageActivityPresenter.getUserDataFromService();
            } else {
                if (ConnectivityReceiver.isConnected()) {
                    restartActivity();
                } else {
                    checkConnection();
                }
            }
        });
    }


    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);

    }

    @Override
    protected void onResume() {
        super.onResume();
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        removeAllCallBack();
        CinehomeDFTApplication.getInstance().setConnectivityListener(null);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Any "connected" callback restarts the whole activity, which re-runs onCreate and the
        // user-data request from the start.
        displayNetworkStatus(isConnected);
        if (!isConnected) {
            showNetworkError();
        } else {
            restartActivity();
        }

    }

    /**
     * Only reports a lost connection; a check that finds the network back just turns the dot green
     * and ends the polling, leaving the restart to the connectivity callback or the retry button.
     */
    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        displayNetworkStatus(isConnected);
        if (!isConnected)
            showNetworkError();
    }

    private void displayNetworkStatus(boolean isConnected) {
        if (iv_network_status != null) {
            iv_network_status.setVisibility(View.VISIBLE);
            if (isConnected) {
                iv_network_status.setImageResource(R.drawable.shape_circle_green);
            } else {
                iv_network_status.setImageResource(R.drawable.shape_circle_red);
            }
        }
    }

    /**
     * Shows network error text message, {@link R.string#check_internet}, whenever network error occurs.
     */

    @Override
    public void showNetworkError() {
        // Cancels any queued check first so only one poll is pending; starting offline, checks run
        // at about 0, 2, 4, 6 and 8 seconds, and the one at 8 seconds sees errorCount 4 and shows
        // the message.
        removeAllCallBack();
        if (errorCount > 3) {
            String network_waiting = getString(R.string.check_internet);
            if (tv_status != null) {
                tv_status.setText(network_waiting);
                tv_status.setVisibility(View.VISIBLE);
            }
            if (bt_re_try != null) {
                bt_re_try.setVisibility(View.VISIBLE);
                bt_re_try.setSelected(true);
                bt_re_try.requestFocus();
            }
        } else {
            ++errorCount;
            NewPackageActivity newPackageActivity = NewPackageActivity.this;
            connectionCheckHandler = new Handler();
            connectionCheckHandler.postDelayed(newPackageActivity::checkConnection, 2000);
        }
    }

    private void restartActivity() {
        // Reuses the launching intent so its caller_id extra, and therefore the status text,
        // carries over; the clear-task flags make the new instance replace this one.
        Intent intent = getIntent();
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Opens {@link MediaPlayerActivity} for the stored launcher media if it exists,
     * otherwise opens {@link LaunchActivity}.
     */

    @Override
    public void gotoLaunchScreen() {
        // Skips the launch when the activity is already finishing, such as during a restart.
        if (!isFinishing()) {
            int media_id = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getLauncherMedia();
            Intent intent;
            Bundle bundle = new Bundle();

            MediaEntityServices mediaEntityServices = new MediaEntityServices();
            MediaEntity mediaEntity = mediaEntityServices.getMediaEntityById(media_id);

            // 0 means no launcher media is stored; an id that is no longer in the media store also
            // falls back to LaunchActivity.
            if (media_id == 0 || mediaEntity == null) {
                intent = new Intent(NewPackageActivity.this, LaunchActivity.class);
                bundle.putInt("media_id", 0);
                bundle.putInt("caller_id", 0);
            } else {
                intent = new Intent(NewPackageActivity.this, MediaPlayerActivity.class);
                bundle.putInt("media_id", media_id);
                // Marks the player launch with caller_id 321, while the LaunchActivity branch
                // sends 0.
                bundle.putInt("caller_id", 321);
            }
            intent.putExtras(bundle);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_CLEAR_TASK |
                    Intent.FLAG_ACTIVITY_NEW_TASK)
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            NewPackageActivity.this.finish();
        }
    }

    /**
     * Show up event based message on the behalf of assigned package call.
     *
     * @param message text to show in the status view
     */

    @Override
    public void showMessage(String message) {
        if (tv_status != null) {
            tv_status.setText(message);
            tv_status.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ImageView getLogoImageView() {
        return iv_patner_logo;
    }

    private void removeAllCallBack() {
        if (connectionCheckHandler != null) {
            // The null token removes every callback and message on this handler; earlier handlers
            // were already emptied before being replaced.
            connectionCheckHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Shows error message {@code message}, mostly after the unwanted event occurs.
     *
     * @param message error text to show in the status view
     */

    @Override
    public void showError(String message) {
        if (tv_status != null) {
            tv_status.setText(message);
            tv_status.setVisibility(View.VISIBLE);
            retrySetup();
        }
    }

    /**
     * Shows the retry button for the unsuccessful call until the error limit is exceeded,
     * then hides it.
     */

    public void retrySetup() {
        // Stops any pending network polling so it cannot overwrite the error text.
        removeAllCallBack();
        Log.d("http=errorcount", "" + errorCount);
        // The retry button is offered on four calls while errorCount counts from 0 to 3, and is
        // hidden from then on; network retries also raise errorCount, so they use up the same
        // allowance.
        if (errorCount > 3) {
            if (bt_re_try != null)
                bt_re_try.setVisibility(View.GONE);
        } else {
            bt_re_try.setVisibility(View.VISIBLE);
            bt_re_try.setSelected(true);
            bt_re_try.requestFocus();
            retryCall = true;
            ++errorCount;
        }
    }

    @Override
    public Activity getNewPackageActivity() {
        return this;
    }

}
