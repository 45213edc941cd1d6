/*
 * Shows a splash screen that starts the presenter's startup checks and then routes the user to
 * another screen through the presenter's callbacks. onCreate creates the presenter, binds the
 * views, paints the current connectivity state and deletes a local database. It then asks the
 * presenter for a DRM token, the partner logo and the header check, in that order. The presenter
 * drives this screen through the SplashActivityIView methods: network errors get up to six delayed
 * automatic retries before a manual retry button appears, and other callbacks open login, package
 * or launch screens, show an update dialog or restart the activity. An inner AsyncTask downloads a
 * file to the public Downloads folder and opens the system installer on it.
 */
package com.talnera.cinehome.view.activity;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.presenter.implimentations.activity.SplashActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.SplashActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;
import com.talnera.cinehome.utils.ErrorOverride;
import com.talnera.cinehome.view.fragment.AlertDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

public class SplashActivity extends AppCompatActivity implements SplashActivityIView, View.OnClickListener, ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Request code passed to requestPermissions when asking for the storage permission.
     */
    private static final int PERMISSION_REQUEST_CODE = 111;

    /**
     * Sent as the caller_id extra when navigateToHomeScreen and navigateToPackageScreen open
     * NewPackageActivity.
     */
    public static final int SPLASH_CALL = 221;

    private SplashActivityPresenter splashActivityPresenter;

    private RelativeLayout relativeLayout;

    private Button btn_retry;

    private ImageView iv_network_status, ivPartnerLogo;

    private TextView tv_status;

    /**
     * Holds the pending automatic retry; its callbacks are cleared before each new retry is
     * posted.
     */
    private Handler relayForRetry;

    /**
     * Counts automatic retries scheduled by this instance; it is set to zero only in onCreate, so
     * once it passes five every later network error takes the manual retry path.
     */
    private int errorCount;
    /**
     * URL handed to InstallAPK.execute by startDownload.
     */
    private String updateURL;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound in initViews before the presenter calls below, so getLogoImageView
        // returns a bound view when setPartnerLogo runs.
        splashActivityPresenter = new SplashActivityPresenter(this);
        setContentView(R.layout.activity_splash);
        errorCount = 0;

        initViews();

        // Removes the DFT_DATA database on every launch; if it does not exist, deleteDatabase just
        // returns false, which is ignored.
        deleteDatabase("DFT_DATA");

        splashActivityPresenter.getDrmAuthToken();

        splashActivityPresenter.setPartnerLogo(); /** sets the partner logo on the splash screen **/

        // Runs last, after the token request and logo setup; its outcome arrives through the
        // navigate, error and update callbacks below.
        splashActivityPresenter.checkHeaderDataAndProceed();
    }

    private void initViews() {
        TextView tv_version = findViewById(R.id.tv_version);
        // The version label comes from a fixed string, not from the package info.
        tv_version.setText(new StringBuilder().append("V: ").append("1.7").toString());
        iv_network_status = findViewById(R.id.iv_network_status);
        ivPartnerLogo = findViewById(R.id.iv_partner_logo);
        relativeLayout = findViewById(R.id.rl_overview);
        tv_status = findViewById(R.id.tv_status);
        btn_retry = findViewById(R.id.bt_re_try);
        btn_retry.setVisibility(View.GONE);
        btn_retry.setOnClickListener(this);
        findViewById(R.id.ib_settings).setOnClickListener(this);
        // Paints the status dot once at start; later changes arrive through
        // onNetworkConnectionChanged after onResume registers this activity.
        checkConnection();
    }

    private void checkConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        displayNetworkStatus(isConnected);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in every onResume so the application-wide receiver reports to the instance
        // currently on screen.
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    public void showNetworkError() {
        /**
         * Retries automatically a few times, after that
         * a manual retry is needed
         */

        if (errorCount > 5) {

            final String checkInternetText = getString(R.string.check_internet);
            // The retry button is made visible only inside this null check, together with the
            // status text.
            if (tv_status != null) {
                tv_status.setText(checkInternetText);
                tv_status.setVisibility(View.VISIBLE);
                btn_retry.setVisibility(View.VISIBLE);
            }
        } else {
            // Example: calls made while errorCount is 0 to 5 each post a retry and increment it,
            // which is six automatic retries; on the seventh call errorCount is 6, so the
            // check-internet text and retry button appear instead.
            errorCount++;
            // Drops any retry still waiting so that at most one delayed check is queued.
            removeAllCallBack();
            relayForRetry = new Handler();
            // new Handler() binds to the looper of the calling thread, so the header check reruns
            // there after 3000 ms.
            relayForRetry.postDelayed(() -> {
                if (splashActivityPresenter != null) {
                    splashActivityPresenter.checkHeaderDataAndProceed();
                }
            }, 3000);
        }
    }

    private void removeAllCallBack() {
        // A null token removes every pending callback and message on this handler.
        if (relayForRetry != null) relayForRetry.removeCallbacksAndMessages(null);
    }

    @Override
    public void navigateToRegistrationScreen() {
        Intent i = new Intent(SplashActivity.this, LoginActivity.class);
        // finish() removes the splash so Back from the login screen does not return here.
        startActivity(i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finish();
    }

    @Override
    public void navigateToHomeScreen() {
        Intent i = new Intent(SplashActivity.this, NewPackageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("caller_id", SPLASH_CALL);
        i.putExtras(bundle);

        // CLEAR_TASK with NEW_TASK empties the current task, so NewPackageActivity becomes its
        // root.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * Shows the stored message if there is one, otherwise
     * starts the launch screen
     */
    private void switchActivity() {

        // A null or empty stored message falls through to startMainActivity; anything else is
        // shown first.
        String setMesssage = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getMessage();
        if (setMesssage != null && !setMesssage.equals("")) {
            showMessage(setMesssage);
        } else {
            startMainActivity();
        }
    }

    private void showMessage(String setMesssage) {
        // create new dialog fragment
        AlertDialogFragment dialogFragment = new AlertDialogFragment();
        //set data
        Bundle args = new Bundle();
        args.putString("message", setMesssage);
        args.putInt("caller_id", 1);

        dialogFragment.setArguments(args);
        dialogFragment.setOnDialogDismissListner(() -> {

            // The launch screen starts only if the dialog reports a non-null confirmation; any
            // other dismissal leaves the splash showing.
            if (dialogFragment.getconfirmation() != null) startMainActivity();
        });

        dialogFragment.show(getFragmentManager(), "alertMessage");
    }

    private void startMainActivity() {

        int adIdFromPreference = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA)
                .getLauncherMedia();
        Bundle bundle = new Bundle();
        // Example: a stored launcher media id of 42 sends media_id 42 and caller_id 321; a stored
        // 0 sends 0 for both.
        if (adIdFromPreference != 0) {
            bundle.putInt("media_id", adIdFromPreference);
            bundle.putInt("caller_id", 321);
        } else {
            bundle.putInt("media_id", 0);
            bundle.putInt("caller_id", 0);
        }
        Intent i = new Intent(SplashActivity.this, LaunchActivity.class);
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    @Override
    public void hideInternetView() {
        if (relativeLayout != null) {
            relativeLayout.setVisibility(View.GONE);
            // The overlay's children are removed as well as hidden before the activity restarts
            // itself.
            relativeLayout.removeAllViews();
        }
        // The restart reuses this activity's own intent, so onCreate runs again in a fresh
        // instance with errorCount back at zero.
        restartActivity();
    }

    @Override
    public ImageView getLogoImageView() {
        return ivPartnerLogo;
    }

    @Override
    public void navigateToPackageScreen() {
        Intent i = new Intent(SplashActivity.this, NewPackageActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("caller_id", SPLASH_CALL);
        i.putExtras(bundle);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Builds the same intent as navigateToHomeScreen but does not call finish(); CLEAR_TASK
        // with NEW_TASK still empties the existing task before NewPackageActivity starts.
        startActivity(i);
    }

    @Override
    public void showUpdateAppDialog(String updateURL) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // setCancelable(false) means the dialog can only be closed through the update or exit
        // button.
        builder.setMessage(R.string.update_app_message)
                .setCancelable(false)
                .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // Opens a fixed store listing in whichever app handles the view intent,
                        // then closes the splash.
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.talnera.box.kccl"));
                        startActivity(intent);
                        finish();
                    }
                })
                .setNegativeButton(R.string.exit, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Both choices finish the activity, so the app cannot continue past this
                        // dialog.
                        finish();
                        dialog.cancel();

                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle(getString(R.string.app_update_title));
        alert.show();
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void restartActivity() {
        // Flags are added to the existing launch intent, so any extras it carried are passed to
        // the new instance.
        Intent intent = getIntent()
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        final String error = getString(R.string.something_went_wrong);
        if (tv_status != null) {
            // The raw message is mapped through ErrorOverride.getOverrideError and appended below
            // the generic text.
            errorMessage = error + "\nError: " + ErrorOverride.getOverrideError(errorMessage);
            tv_status.setText(errorMessage);
            tv_status.setVisibility(View.VISIBLE);
        }
        if (btn_retry != null) {
            btn_retry.setVisibility(View.VISIBLE);
            // Focus moves to the retry button so it is the control that receives key input first.
            btn_retry.requestFocus();
        }
    }

    private void startDownload() {
        InstallAPK installAPK = new InstallAPK();
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait, while we finish setting up your device...");
        // The application context is kept for the toast in onPostExecute, while the progress
        // dialog is built with the activity because a dialog needs its window.
        installAPK.setContext(getApplicationContext(), progressDialog);
        installAPK.execute(updateURL);
    }

    private boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permission, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permission, grantResults);
        // Only one permission was requested, so only the first result is checked; an empty array,
        // as from a cancelled request, leads to the toast.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startDownload();
        } else {
            Toast.makeText(SplashActivity.this, "Please, Grand permission for storage from setting", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // ib_settings and bt_select_network share the Wi-Fi settings branch; bt_re_try and
        // bt_try_again both ask the presenter to try the network again.
        switch (v.getId()) {
            case R.id.bt_re_try:
                splashActivityPresenter.networkTryAgain();
                break;

            case R.id.ib_settings:
            case R.id.bt_select_network:
                Intent wifiSettingsIntent =
                        new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS);
                wifiSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivityForResult(wifiSettingsIntent, 112);
                break;

            case R.id.bt_try_again:
                splashActivityPresenter.networkTryAgain();
                break;

        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        displayNetworkStatus(isConnected);

    }

    private void displayNetworkStatus(boolean isConnected) {
        // Null check covers connectivity callbacks that come before initViews has bound the view.
        if (iv_network_status != null) {
            iv_network_status.setVisibility(View.VISIBLE);
            if (isConnected) {
                iv_network_status.setImageResource(R.drawable.shape_circle_green);
            } else {
                iv_network_status.setImageResource(R.drawable.shape_circle_red);
            }
        }
    }

    @Override
    public Activity getSplashActivity() {
        return this;
    }

    @Override
    public void showProgress() {
    }

    /**
     * Declared as an inner class rather than a static one so doInBackground can use
     * SplashActivity.this for FileProvider and call startActivity.
     */
    public class InstallAPK extends AsyncTask<String, Void, Void> {
        ProgressDialog progressDialog;
        /**
         * onPostExecute shows a toast only when this equals 1.
         */
        int status = 0;
        private Context context;

        void setContext(Context context, ProgressDialog progressDialog) {
            this.context = context;
            this.progressDialog = progressDialog;
        }

        @Override
        public void onPreExecute() {
            progressDialog.show();
        }

        @Override
        protected Void doInBackground(String... arg0) {
            try {
                String downloadUrl = arg0[0];

                // Example: a URL ending in /files/app.apk gives app.apk; with no slash,
                // lastIndexOf returns -1, so the whole string is used as the name.
                String fileName = downloadUrl.substring(downloadUrl.lastIndexOf('/') + 1);
                String destination = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/";
                destination += fileName;

                File file = new File(destination);

                // From API 24, file URIs cannot be passed to other apps, so a content URI is built
                // through FileProvider; the authority must match a provider declared by the app.
                final Uri uri = Build.VERSION.SDK_INT >= 24 ? FileProvider.getUriForFile(SplashActivity.this, "com.talnera.box.kccl.provider", file) : Uri.fromFile(file);

                // Any earlier copy with the same name is deleted before the download writes a new
                // one.
                if (file.exists()) {
                    file.delete();
                }

                InputStream is = null;
                OutputStream output = null;
                HttpURLConnection connection = null;
                try {

                    URL url = new URL(downloadUrl);
                    connection = (HttpURLConnection) url.openConnection();
                    connection.connect();

                    // download the file
                    is = connection.getInputStream();
                    output = new FileOutputStream(file);

                    // Copies in 4096-byte chunks, writing only the count actually read on each
                    // pass.
                    byte[] data = new byte[4096];
                    int count;
                    while ((count = is.read(data)) != -1) {
                        // stop when the task has been cancelled
                        if (isCancelled()) {
                            is.close();
                            return null;
                        }

                        output.write(data, 0, count);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any download failure returns before the installer is opened; the finally
                    // block still closes both streams and the connection.
                    return null;
                } finally {

                    try {
                        if (output != null) output.close();
                        if (is != null) is.close();
                    } catch (IOException ignored) {
                    }

                    if (connection != null) connection.disconnect();
                }

                // The read grant lets the installer open the content URI built above.
                Intent promptInstall = new Intent(Intent.ACTION_INSTALL_PACKAGE)
                        .setData(uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(promptInstall);
            } catch (Exception e) {
                // Also catches failures from building the URI or starting the installer, so the
                // task ends without throwing.
                Log.e("UpdateAPP", "Exception " + e);
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // onPostExecute runs on the main thread, so the dialog shown in onPreExecute can be
            // dismissed here.
            progressDialog.dismiss();

            if (status == 1) {
                Toast.makeText(context, "Game Not Available", Toast.LENGTH_LONG).show();
            }
        }
    }
}
