/*
 * Runs full-screen media playback for one media id, with a moving on-screen label that shows the
 * subscriber id, and recurring account checks. Playback itself is handed to
 * MediaPlayerActivityPresenter. The activity implements that presenter's view interface, exposing
 * the player view, media id and activity, and reacting to auth results, fingerprint requests and
 * navigation calls. onResume takes audio focus, registers for connectivity changes, starts the
 * presenter's components and playback, and starts a five-minute auth timer. onPause undoes the
 * timers, the label cycle and playback. onStop releases audio focus, stops the player, destroys
 * the presenter and drops the player view, so the next onResume has to build a fresh presenter.
 */
package com.talnera.cinehome.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.leanback.catchUp.CatchUpFragment;
import com.talnera.cinehome.presenter.implimentations.activity.MediaPlayerActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.MediaPlayerActivityPresenter;
import com.talnera.cinehome.utils.ConnectivityReceiver;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.responses.CheckUserAuthResponse;
import net.talnera.cineplayer.utils.CinePlayerView;

public class MediaPlayerActivity extends Activity implements MediaPlayerActivityIView, ConnectivityReceiver.ConnectivityReceiverListener {
    private static final String TAG = MediaPlayerActivity.class.getName();
    public static final String CATEGORY_ID = "category_id";
    public static final String MEDIA_ID = "media_id";
    private CinePlayerView cinePlayerView;
    private int mediaId;
    public static final int LIVE_CHANNELS = 1;
    public static final int MOVIES = 2;
    public static final String LIVE_TV = "live channel";
    public static final String MOVIE_LIBRARY = "movies";
    private AudioManager am;
    private MediaPlayerActivityPresenter mediaPlayerActivityPresenter;
    private Handler animation_finger_print;
    private ImageView iv_partner_logo;
    private TextView tv_finger_print;
    private RelativeLayout rl_finger_print;
    private Timer timerAuthStatus;
    /**
     * Holds the "caller_id" extra, 0 when absent. It is compared with CatchUpFragment.CATCH_UP for
     * D-pad entry switching and for clearing catch-up entries on stop, and with 321 for the
     * back-key path.
     */
    private int calledId;
    /**
     * Set on the first back press from caller 321, so repeated presses before the activity is gone
     * start LaunchActivity only once.
     */
    private boolean isLauncherCalled;

    /**
     * Styles the toast's own view in place: a white filled background plus red message text, found
     * through the framework's android.R.id.message.
     */
    private void displaySessionOutToast() {
        Toast toast = Toast.makeText(getActivity(), R.string.session_out, Toast.LENGTH_LONG);
        toast.getView().setBackgroundResource(R.drawable.shape_white_filled);
        TextView textView = toast.getView().findViewById(android.R.id.message);
        textView.setTextColor(Color.RED);
        toast.show();

    }

    /**
     * Any exception from reading or deleting the cache directory is swallowed, and deleteDir's
     * result is ignored, so a partial delete goes unnoticed.
     */
    public static void deleteCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteDir(dir);
        } catch (Exception e) {
        }
    }

    /**
     * Deletes depth-first, because a directory can only be removed once it is empty. It returns
     * false at the first child that fails, leaving later siblings and the parent in place. A null
     * path, or one that is neither a file nor a directory, such as a missing path, also gives
     * false.
     */
    public static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_player);
        mediaPlayerActivityPresenter = new MediaPlayerActivityPresenter(this);
        Bundle extras = getIntent().getExtras();
        // With no extras, none of the views or the fingerprint label are set up, so setPartnerLogo
        // and labelAnimation later do nothing.
        if (extras != null) {
            isLauncherCalled = false;
            mediaId = extras.getInt(MEDIA_ID);
            // Bundle.getInt returns 0 when the key is missing, so callers that pass only MEDIA_ID
            // leave calledId at 0.
            calledId = extras.getInt("caller_id");
            iv_partner_logo = findViewById(R.id.iv_partner_logo);
            cinePlayerView = findViewById(R.id.cp_view);
            rl_finger_print = findViewById(R.id.rl_finger_print);
            // The label is built in code rather than the layout; labelAnimation inserts it into
            // rl_finger_print each cycle.
            tv_finger_print = new TextView(getActivity());

            int subscriber_id = new UserEntityServices().getCurrentUser().getId();
            // This padded id is only a first value, because labelAnimation overwrites the text
            // with the subscriber id from the media preferences.
            String subscriber_id_str = "  " + String.valueOf(subscriber_id) + "  ";
            tv_finger_print.setText(subscriber_id_str);
        } else {
            Log.e(TAG, getString(R.string.error_getting_media_id));
        }
    }

    @Override
    public void labelAnimation() {

        setPartnerLogo();

        if (tv_finger_print == null || rl_finger_print == null) {
            return;
        }

        Random rand = new Random();

        rl_finger_print.setVisibility(View.VISIBLE);
        tv_finger_print.setTextSize(20);
        tv_finger_print.setGravity(Gravity.CENTER);
        // taking and storing finger print view values from PreferenceHelper
        String text_color = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getTextColor();
        String bg_colour = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getBackgroundColour();
        int hide_time = Integer.valueOf(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getHideTime());
        int relay_time = Integer.valueOf(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getRelayTime());
        String subscriber_id = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getSubscriber_id();
        tv_finger_print.setText(subscriber_id);


        // A null or empty colour falls back to white text on a black background. Color.parseColor
        // throws IllegalArgumentException for a string it cannot parse.
        if (text_color != null && !text_color.equals("")) {
            tv_finger_print.setTextColor(Color.parseColor(text_color));
        } else {
            tv_finger_print.setTextColor(Color.parseColor("#ffffff"));
        }
        if (bg_colour != null && !bg_colour.equals("")) {
            tv_finger_print.setBackgroundColor(Color.parseColor(bg_colour));

        } else {
            tv_finger_print.setBackgroundColor(Color.parseColor("#000000"));
        }


        // setting hide time and relay time milliseconds
        int relay_time_mill;
        int hide_time_mill;
        // Relay time is stored in minutes and hide time in seconds. For example, relay 2 gives
        // 120000 ms and hide 5 gives 5000 ms. A value of 0 falls back to 1 minute and 3 seconds.
        if (relay_time != 0) {
            relay_time_mill = 1000 * 60 * relay_time;     // making milliseconds from minutes
        } else {
            relay_time_mill = 1000 * 60 * 1;
        }
        if (hide_time != 0) {
            hide_time_mill = 1000 * hide_time;
        } else {
            hide_time_mill = 1000 * 3;
        }

        // getting and setting screen size finger print view position
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // defining screen size
        int screenHeight = metrics.heightPixels;
        int screenWidth = metrics.widthPixels;

        // creating random coordinates
        int xMargin = rand.nextInt(screenWidth - 50) + 50;
        int yMargin = rand.nextInt(screenHeight - 50) + 50;

        // define layout parameters
        RelativeLayout.LayoutParams lp =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // define position of view in layout
        lp.setMargins(xMargin, yMargin, 0, 0);
        // position the text view in layout
        tv_finger_print.setLayoutParams(lp);

        // The same TextView is reused every cycle, and adding a view that already has a parent
        // throws IllegalStateException, so it is detached first.
        rl_finger_print.removeAllViews();
        rl_finger_print.addView(tv_finger_print);
        // A new Handler per cycle replaces the field. Only the newest one, which holds the pending
        // next cycle, is what removeFingerPrintCallBack cancels.
        animation_finger_print = new Handler();
        // call labelAnimation method for reposition the label view after milliseconds
        animation_finger_print.postDelayed(() -> labelAnimation(), relay_time_mill);
        new Handler().postDelayed(() -> {
            if (rl_finger_print != null) {
                rl_finger_print.setVisibility(View.GONE);
            }
        }, hide_time_mill);


    }

    /**
     * Shows the logo only when a non-empty URL is stored; otherwise the view's visibility is left
     * as it was. Picasso loads asynchronously and falls back to chome_logo if the load fails.
     */
    private void setPartnerLogo() {
        // taking Partner Logo url and set in the layout
        String Logo_url = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getLogoUrl();
        if (iv_partner_logo != null && Logo_url != null && !Logo_url.equalsIgnoreCase("")) {
            iv_partner_logo.setVisibility(View.VISIBLE);
            Picasso.with(MediaPlayerActivity.this)
                    .load(Logo_url)
                    .error(R.drawable.chome_logo)
                    .into(iv_partner_logo);
        }
    }

    @Override
    public void removeFingerPrintCallBack() {
        if (animation_finger_print != null)
            animation_finger_print.removeCallbacksAndMessages(null);

        if (iv_partner_logo != null) {
            iv_partner_logo.setVisibility(View.GONE);
        }

    }

    @Override
    public void onUserAuthReceived(CheckUserAuthResponse authResponse) {
        Log.i(TAG, new Gson().toJson(authResponse));
        Log.d("packagedata", "current " + PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getPackageStatus());
        PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).setPackageExpiered(authResponse.getPackageExpired());
        Log.d("packagedata", "after " + PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getPackageStatus());
        {
            if (authResponse.getIslogout()) {
                AutoDataSyncManager.getInstance().clearAllDataFromDb();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).clearAllPreference();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).clearAllPreference();
                logoutFromApp();
                Toast.makeText(MediaPlayerActivity.this, "You have been logged out from another device / Your account has been suspended. Please contact your operator", Toast.LENGTH_SHORT).show();
            } else if (authResponse.getDeviceLimitExceed()) {
                AutoDataSyncManager.getInstance().clearAllDataFromDb();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).clearAllPreference();
                PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).clearAllPreference();
                logoutFromApp();
                Toast.makeText(MediaPlayerActivity.this, "You have been logged out from another device / Your account has been suspended. Please contact your operator", Toast.LENGTH_SHORT).show();
            } else if(authResponse.getPackageExpired())
            {

                Toast.makeText(MediaPlayerActivity.this, "Your Package has been expired. Please contact your operator", Toast.LENGTH_SHORT).show();
                mediaPlayerActivityPresenter.onPlayerStop();
                Intent intent = new Intent(MediaPlayerActivity.this, LaunchActivity.class);
                Bundle extras = new Bundle();
                extras.putInt(MEDIA_ID, 0);
                extras.putInt("caller_id", 0);
                intent.putExtras(extras);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

        }
    }

    @Override
    public void logoutFromApp() {
        startActivity(new Intent(MediaPlayerActivity.this, LoginActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        finishAndRemoveTask();
    }


    @Override
    public void getToast(String message) {
        // Concatenating with "" turns a null message into the text "null" instead of passing null
        // to Toast.
        Toast.makeText(this, ""+message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void gotolaunch() {
        startActivity(new Intent(this, LaunchActivity.class)

                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        this.finishAndRemoveTask();
    }


    @Override
    public void onBackPressed() {
        if (!mediaPlayerActivityPresenter.onBackPressed()) {

            if (calledId == 321 && !isLauncherCalled) {
                isLauncherCalled = true;
                finish();
                Intent intent = new Intent(this, LaunchActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                        | Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mediaPlayerActivityPresenter != null) {
                // up/down switch between catch-up entries
                if (calledId == CatchUpFragment.CATCH_UP) {
                    if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                        mediaPlayerActivityPresenter.switchCatchUP(true);
                    } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                        mediaPlayerActivityPresenter.switchCatchUP(false);
                    }
                }
                mediaPlayerActivityPresenter.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
            // Requests transient focus with no change listener, and any failure is ignored. am is
            // kept so onStop can abandon the focus.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        } catch (Exception e) {

        }
        // The listener is registered here and cleared in onStop, so network changes only reach
        // this activity while it is started.
        CinehomeDFTApplication.getInstance().setConnectivityListener(this);
        if (mediaPlayerActivityPresenter != null) {
            // onStop tears the presenter down with onDestroyPresenter, so a resume after it finds
            // the view again and takes a new presenter before playback resumes.
            if (cinePlayerView == null && getIntent().getExtras() != null) {
                cinePlayerView = findViewById(R.id.cp_view);
                mediaPlayerActivityPresenter = new MediaPlayerActivityPresenter(this);
            }
            // Runs on every resume, including the first, so the presenter builds its components
            // against the current player view before playback resumes.
            mediaPlayerActivityPresenter.initiateComponents();
            mediaPlayerActivityPresenter.onPlayerResume();
            timerAuthStatus();
        }
    }

    /**
     * Cancels any earlier Timer before scheduling, so at most one check loop is reachable. A
     * cancelled Timer cannot be rescheduled, which is why a new one is created. The first check
     * runs at once (delay 0) and then every 300000 ms, which is 5 minutes. run() executes on the
     * Timer's background thread.
     */
    public void timerAuthStatus() {
        if (timerAuthStatus != null) {
            timerAuthStatus.cancel();
        }
        timerAuthStatus = new Timer();
        if (timerAuthStatus != null) {
            // check the user's auth status every five minutes
            timerAuthStatus.schedule(new TimerTask() {
                @Override
                public void run() {
                    mediaPlayerActivityPresenter.checkUserAuthStatus();
                }
            }, 0, 300000L);
        }
    }

    /**
     * Cancels without clearing the field; a later timerAuthStatus call cancels it again, which
     * Timer treats as a no-op.
     */
    private void killTimer() {
        if (timerAuthStatus != null) {
            timerAuthStatus.cancel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.onPlayerPause();
            mediaPlayerActivityPresenter.cancelTimer();
            killTimer();
            removeFingerPrintCallBack();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            am.abandonAudioFocus(null);
        } catch (Exception e) {

        }
        CinehomeDFTApplication.getInstance().setConnectivityListener(null);

        if (mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.onPlayerStop();
        }

        if (calledId == CatchUpFragment.CATCH_UP
                && mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.deleteAllCatchUpEntries();
        }

        if (mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.onDestroyPresenter();
        }
        if (cinePlayerView != null) {
            // getCinePlayerView returns null until onResume finds the view again.
            cinePlayerView = null;
        }
        // Only a hint; the runtime may ignore it.
        Runtime.getRuntime().gc();

    }

    @Override
    public CinePlayerView getCinePlayerView() {
        return cinePlayerView;
    }

    @Override
    public int getMediaId() {
        return mediaId;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected && mediaPlayerActivityPresenter != null) {
            mediaPlayerActivityPresenter.reloadMediaOnNetworkChange();
        }
    }
}
