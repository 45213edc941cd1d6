/*
 * Runs playback for one player activity by loading a stored media record, building a CinePlayer
 * for it and reacting to the player's state, error and channel-switch callbacks. When playback
 * first reaches READY it sends one STARTED heartbeat and schedules periodic PLAYING reports, and
 * the stop paths send STOPPED through heartbeatStop. heartbeatStop reads the shared
 * currentMediaEntity, categoryId and flag_playerStartedPlaying, so it has to run before a new
 * record replaces the current one. Server replies that are not handled by an inline callback come
 * back through onRequestCompleted, onRequestFailed and onInternetFailed, which branch on the
 * request code. A separate timer asks for a media token every ten minutes, and onDestroyPresenter
 * drops pending channel loads, the watch timer and the view reference.
 */
package com.talnera.cinehome.presenter.presenters.activity;

import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.MediaPlayerActivityIView;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;
import com.talnera.cinehome.view.fragment.CounterDialogFragment;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.intertrust.wasabi.ErrorCodeException;
import com.intertrust.wasabi.Runtime;
import com.intertrust.wasabi.media.PlaylistProxy;
import com.intertrust.wasabi.media.PlaylistProxyListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import net.talnera.android.dft_module.entities.ErrorReportEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entities.UserEntity;
import net.talnera.android.dft_module.entity.services.ErrorReportEntityService;
import net.talnera.android.dft_module.entity.services.GenreEntityServices;
import net.talnera.android.dft_module.entity.services.HeartBeatEntityService;
import net.talnera.android.dft_module.entity.services.LanguageEntityService;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;
import net.talnera.android.dft_module.entity.services.UserEntityServices;
import net.talnera.android.dft_module.entity.services.listeners.OnRequestProcessedCallback;
import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.android.dft_module.restful.responses.AddOrRemoveFavouriteResponse;
import net.talnera.android.dft_module.restful.responses.CheckUserAuthResponse;
import net.talnera.android.dft_module.restful.responses.GetMediaEPGResponse;
import net.talnera.android.dft_module.restful.responses.MediaAuthResponse;
import net.talnera.android.webservicemodule.webengine.WebClientEngine;
import net.talnera.cineplayer.utils.CinePlayer;
import net.talnera.cineplayer.utils.GenreInfo;
import net.talnera.cineplayer.utils.MediaInfo;
import net.talnera.cineplayer.utils.MediaList;

/**
 * The presenter passes itself to the player as its event and live-TV listener, and to the entity
 * services as their request callback, so one object receives both player events and server
 * replies.
 */
public class MediaPlayerActivityPresenter implements CinePlayer.EventListeners, CinePlayer.OnLiveTVMediaContentChangeListeners, OnRequestProcessedCallback<Object>, MediaEntityServices.MediaUpdateCalls, PlaylistProxyListener {
    /**
     * Request codes are the only thing the shared request callbacks use to tell replies apart, so
     * each code in use must stay distinct.
     */
    private static final int REQUEST_CODE_TOKEN = 13358;
    /**
     * TAG is used for log output and is also sent as the screen name in every error report built
     * by sendErrorLogs.
     */
    private static final String TAG = MediaPlayerActivity.class.getName();

    private static final int REQUEST_CODE_DRM_TOKEN = 12258;
    private static final int REQUEST_CODE_USER_AUTH = 123;
    private static final int PROGRAM_GUIDE_REQUEST_CODE = 3225;
    private static final int FAVOURITE_REQUEST_CODE = 55333;
    /**
     * This duration is sent with the first heartbeat, and live media (category 1) send it with
     * every report because no position is tracked for them.
     */
    private static final String START_PLAY_DURATION = "0";
    /**
     * These are the play states sent in heartbeat reports: STARTED once per start, PLAYING on each
     * timer tick and STOPPED when playback ends.
     */
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_PLAYING = "PLAYING";
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_STOP = "STOPPED";
    private static final String MEDIA_PLAY_STATE_HEARTBEAT_STARTED = "STARTED";

    /**
     * The first report of a session uses HEARTBEAT_START, the periodic PLAYING reports use
     * HEARTBEAT_STARTED and the stop report uses HEARTBEAT_STOP.
     */
    private static final int REQUEST_CODE_HEARTBEAT_START = 60999;
    private static final int REQUEST_CODE_HEARTBEAT_STOP = 60777;
    private static final int REQUEST_CODE_HEARTBEAT_STARTED = 60888;
    private CinePlayer cinePlayer;
    private MediaEntityServices mediaEntityServices;
    /**
     * Holds the delayed load posted by playChannel. It is cleared before each new post and again
     * on destroy, so at most one channel load is ever pending.
     */
    private Handler playerHandler = new Handler();
    /**
     * Stores the id of the first unplayable channel met during a skip walk in playChannel, and -1
     * when no walk is in progress.
     */
    private int firstSkippedMediaId = -1;
    private MediaEntity currentMediaEntity;
    /**
     * This is sent with every heartbeat and becomes true once a category 10 record is loaded.
     */
    private boolean isCatchUp = false;

    private static MediaPlayerActivityPresenter instance = null;

    private MediaPlayerActivityIView mediaPlayerActivityIView;
    private final Handler handler = new Handler();
    int i = 0;
    private HeartBeatEntityService heartBeatEntityService;
    /**
     * After a start, the first PLAYING heartbeat goes out after 8 s and later ones every 10 s.
     */
    private static final int heartBeat_delay = 8000;
    private static final int heartBeat_period = 10000;
    private TimerTask mTimerTask_heartBeat;
    private Timer mTimer_heartBeat;
    private LinkedHashMap<String, List<MediaList>> listMediaEntity;
    private PlaylistProxy playerProxy = null;
    /**
     * Copied from the current record in loadNewMediaEntity. The value 1 selects live behaviour,
     * where heartbeats send "0" and no resume position is stored.
     */
    private int categoryId;
    /**
     * This is true only between a reported start and its stop. It keeps repeated READY states from
     * sending a second start, and keeps heartbeatStop from reporting a stop that had no start.
     */
    private boolean flag_playerStartedPlaying;
    private GenreEntityServices genreEntityServices;
    /**
     * Makes the fingerprint label animation run on the first READY only. onPlayerError clears it
     * so the label can run again after a recovery.
     */
    private boolean isFingerPrintStated = false;
    /**
     * Counts source errors since playback last started. The first one triggers a rebuild of the
     * player, and the counter is reset in initiateComponents and heartbeatStart.
     */
    private int errorCount;
    private static final String BROADCAST_SENDER = "send_broadcast_data";
    private static final int REQUEST_CODE_LOGOUT = 120;
    private static final int REQUEST_CODE_SYNC_DRM_AUTH_TOKEN = 130;

    /**
     * Only the view is stored here. The services are created by initiateComponents, so that method
     * must run before any method that uses them.
     */
    public MediaPlayerActivityPresenter(MediaPlayerActivityIView mediaPlayerActivityIView) {
        this.mediaPlayerActivityIView = mediaPlayerActivityIView;
    }

    /**
     * Creates the services, hooks up media-update calls and then loads the media id that the view
     * supplies, which builds and starts the first player.
     */
    public void initiateComponents() {
        errorCount = 0;
        this.heartBeatEntityService = new HeartBeatEntityService();
        this.mediaEntityServices = new MediaEntityServices();
        this.genreEntityServices = new GenreEntityServices();
        mediaEntityServices.initiateLanguageService();
        // Registers this presenter for the service's update callbacks, which arrive in
        // checkMediaUpdate.
        mediaEntityServices.setMediaUpdateCalls(this);
        loadNewMedia(mediaPlayerActivityIView.getMediaId());
    }

    /**
     * Fetches the stored record for mediaId and replaces currentMediaEntity with it. A playable
     * record (playStatus 1) is played, an unplayable one sends the user to launch with a toast,
     * and a missing record backs out of the activity.
     */
    private void loadNewMediaEntity(int mediaId) {
        // The playing media's heartbeat ends under its own id before the new media replaces it.
        if (cinePlayer != null)
            heartbeatStop(cinePlayer.getCurrentPosition());
        currentMediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
        // Restarts the token timer for the new record. Its first tokenCall runs at once on the
        // timer's own thread.
        timer();
        if (currentMediaEntity != null) {
            categoryId = currentMediaEntity.getCategoryId();
            if (currentMediaEntity.getPlayStatus() == 1) {
                setMedia(currentMediaEntity);
            } else {
                mediaPlayerActivityIView.getToast("This channel is not available in your package, please contact your operator");
                mediaPlayerActivityIView.gotolaunch();
            }
        } else {
            mediaPlayerActivityIView.getActivity().onBackPressed();
        }
        if (currentMediaEntity != null) {
            // Category 10 marks catch-up media, which STATE_ENDED follows with switchCatchUP
            // instead of leaving the screen.
            if (currentMediaEntity.getCategoryId() == 10) {
                isCatchUp = true;
            }
        }
    }

    @Override
    public void checkMediaUpdate(int mediaDownloadId) {
        // Only logs, and only when the updated download id matches the record being played.
        if (currentMediaEntity.getId() == mediaDownloadId) {
            System.out.println("Cineplayer Media Update: " + mediaDownloadId);
        }
    }

    /**
     * Rebuilds the player for the same record through setMedia, which stops the running player and
     * reports its heartbeat stop first. Records that cannot be played are left alone.
     */
    public void reloadMediaOnNetworkChange() {
        if (currentMediaEntity != null) {
            if (currentMediaEntity.getPlayStatus() == 1) {
                setMedia(currentMediaEntity);
            }
        }
    }

    public void checkUserAuthStatus() {
        // The reply comes back to onRequestCompleted under REQUEST_CODE_USER_AUTH.
        new MediaEntityServices().checkUserAuthencity(REQUEST_CODE_USER_AUTH, this);
    }

    /**
     * The key is handed over on the UI thread, so callers may use any thread. The key is dropped
     * when no player exists yet.
     */
    public void dispatchKeyEvent(final KeyEvent keyEvent) {
        mediaPlayerActivityIView.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cinePlayer != null) {
                    cinePlayer.setRemoteKeyEvent(keyEvent);
                }
            }
        });
    }

    private void loadNewMedia(int mediaId) {
        loadNewMediaEntity(mediaId);
    }

    /**
     * Stops any running player, then builds a new one for the record. The mode passed to
     * CinePlayer is 102 for category 1, which also gets live-TV channel callbacks, and 101 for
     * other categories. The isDrmStatus branches build the player the same way.
     */
    private void setMedia(final MediaEntity currentMediaEntity) {
        if (currentMediaEntity != null && mediaPlayerActivityIView != null) {
            stopCurrentMedia();
            this.currentMediaEntity = currentMediaEntity;
            if (this.currentMediaEntity.isDrmStatus()) {
                if (this.currentMediaEntity.getCategoryId() == 1) {
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, this.currentMediaEntity, 102, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                    cinePlayer.setOnLiveTVMediaContentChangeListeners(this);
                } else {
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, this.currentMediaEntity, 101, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                }
                cinePlayer.setDRMAuthToken("");
                // The player is only attached and initiated when the view supplies a player view.
                // Otherwise it is created but never shown.
                if (mediaPlayerActivityIView.getCinePlayerView() != null) {
                    cinePlayer.setContentView(mediaPlayerActivityIView.getCinePlayerView());
                    cinePlayer.initiatePlayerView();
                }
            } else {
                if (this.currentMediaEntity.getCategoryId() == 1) {
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, this.currentMediaEntity, 102, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                    cinePlayer.setOnLiveTVMediaContentChangeListeners(this);
                } else {
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, this.currentMediaEntity, 101, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                }
                cinePlayer.setDRMAuthToken("");
                if (mediaPlayerActivityIView.getCinePlayerView() != null) {
                    cinePlayer.setContentView(mediaPlayerActivityIView.getCinePlayerView());
                    cinePlayer.initiatePlayerView();
                }
            }
        } else {
            // A null record with a live view shows a generic error and leaves the screen. A null
            // view does nothing.
            if (mediaPlayerActivityIView != null) {
                Toast.makeText(mediaPlayerActivityIView.getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                mediaPlayerActivityIView.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public void onErrorNotification(int errorCode, String info) {
        // Proxy errors are only logged here, and playback state is left untouched.
        Log.e(TAG, "PlaylistProxy Event: Error Notification, error code = "
                + Integer.toString(errorCode) + ", error string = " + info);
    }

    /**
     * Initialises the Wasabi runtime in the app-private "wasabi" directory and personalises it if
     * needed. It then processes the service token when one is given and starts a new
     * PlaylistProxy. Each step logs its own failure and lets the next one run, so playerProxy
     * keeps its old value when the proxy cannot be built.
     */
    private void initiateBBEP(String wasabiToken) {

        try {
            Runtime.setProperty(Runtime.Property.ROOTED_OK, true);
            String runtimeStorageRoot = mediaPlayerActivityIView.getActivity().getDir("wasabi", Context.MODE_PRIVATE)
                    .getAbsolutePath();
            Runtime.initialize(runtimeStorageRoot);
            if (!Runtime.isPersonalized()) {
                Runtime.personalize();
            }
        } catch (java.lang.NullPointerException ex) {
        } catch (ErrorCodeException ece) {
            Log.e(TAG, "runtime initialization or personalization error: "
                    + ece.getLocalizedMessage());
        }

        if (wasabiToken == null) {
            Log.e(TAG, "Could not find action token in the assets directory - exiting");
        }

        // The time is taken before processServiceToken so the log shows how long license
        // processing took.
        long t = System.currentTimeMillis();
        try {
            if (wasabiToken != null) {
                Runtime.processServiceToken(wasabiToken);
            }
            Log.i(TAG, "License successfully acquired in (ms): " + (System.currentTimeMillis() - t));
        } catch (ErrorCodeException ece) {
            Log.e(TAG, "Could not acquire the license from the license acquisition token - exiting");
        }

        try {
            EnumSet<PlaylistProxy.Flags> proxyFlags = EnumSet
                    .noneOf(PlaylistProxy.Flags.class);

            // The proxy gets a new Handler created on the calling thread, so its listener
            // callbacks, such as onErrorNotification, arrive on that thread's looper.
            playerProxy = new PlaylistProxy(proxyFlags, this, new Handler());

            playerProxy.start();
        } catch (ErrorCodeException e) {
            Log.e(TAG, "playlist proxy error: " + e.getLocalizedMessage());
        }
    }

    /**
     * Turns a stream URL into a proxy URL. The type is fixed to DASH, so the ternary always picks
     * MediaSourceType.DASH. Any exception, including a null playerProxy, makes it return null, and
     * the caller stores that value as the media URL.
     */
    private String setMediaForBBEP(String url) {
        ContentTypes type = ContentTypes.DASH;
        PlaylistProxy.MediaSourceParams params = new PlaylistProxy.MediaSourceParams();
        params.sourceContentType = type.getMediaSourceParamsContentType();
        String strType = type.toString();
        try {
            String proxyUrl = playerProxy.makeUrl(url,
                    strType.equals("HLS") || strType.equals("DASH") ? PlaylistProxy.MediaSourceType
                            .valueOf(strType) : PlaylistProxy.MediaSourceType.SINGLE_FILE, params);

            // The proxy URL is passed through Uri.parse and back to a String before it is
            // returned.
            Uri uri = Uri.parse(proxyUrl);
            return String.valueOf(uri);
        } catch (Exception e) {
            Log.e(TAG, "playback error: " + e.getLocalizedMessage());
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Does the runtime setup, proxy start and URL build in one call. It returns "" when setup or
     * the proxy start fails, and null when makeUrl throws.
     */
    private String getProxyUri_NewForNormalDRM(String streamURL) {

        try {
            Runtime.setProperty(Runtime.Property.ROOTED_OK, true);
            String runtimeStorageRoot = mediaPlayerActivityIView.getActivity().getDir("wasabi", Context.MODE_PRIVATE)
                    .getAbsolutePath();
            Runtime.initialize(runtimeStorageRoot);
            if (!Runtime.isPersonalized()) {
                Runtime.personalize();
            }
        } catch (NullPointerException ne) {
            return "";
        } catch (ErrorCodeException ece) {
            Log.e(TAG, "runtime initialization or personalization error: "
                    + ece.getLocalizedMessage());
            return "";
        }

        try {
            EnumSet<PlaylistProxy.Flags> proxyFlags = EnumSet
                    .noneOf(PlaylistProxy.Flags.class);

            playerProxy = new PlaylistProxy(proxyFlags, this, new Handler());

            playerProxy.start();
        } catch (ErrorCodeException e) {
            Log.e(TAG, "playlist proxy error: " + e.getLocalizedMessage());
            return "";
        }
        try {
            ContentTypes type = ContentTypes.DASH;
            PlaylistProxy.MediaSourceParams params = new PlaylistProxy.MediaSourceParams();
            params.sourceContentType = type.getMediaSourceParamsContentType();
            String strType = type.toString();
            String proxyUrl = playerProxy.makeUrl(streamURL,
                    strType.equals("HLS") || strType.equals("DASH") ? PlaylistProxy.MediaSourceType
                            .valueOf(strType) : PlaylistProxy.MediaSourceType.SINGLE_FILE, params);

            return proxyUrl;
        } catch (ErrorCodeException e) {
            Log.e(TAG, "playback error: " + e.getLocalizedMessage());
        }
        return null;

    }

    public void onPlayerPause() {
        if (cinePlayer != null) {
            cinePlayer.pause();
        }
    }

    public void onPlayerResume() {
        if (cinePlayer != null) {
            cinePlayer.resume();
        }
    }

    /**
     * The heartbeat stop comes before stop() so the reported position is read from the player
     * while it is still active.
     */
    public void onPlayerStop() {
        if (cinePlayer != null) {
            heartbeatStop(cinePlayer.getCurrentPosition());
            cinePlayer.stop();
        }
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // READY can fire more than once per session, for example after buffering. heartbeatStart
        // ignores repeats through its flag, but startPlayTimer restarts the countdown each time.
        switch (playbackState) {
            case ExoPlayer.STATE_BUFFERING:
                break;
            case ExoPlayer.STATE_ENDED:
                // The watch timer is killed first so the counter dialog cannot open after playback
                // has ended.
                killVideoTimer();
                // A stop is only reported when a start was reported, which heartbeatStop checks as
                // well.
                if (flag_playerStartedPlaying) {
                    if (cinePlayer != null) {
                        heartbeatStop(cinePlayer.getCurrentPosition());
                    }
                }

                if(mediaPlayerActivityIView!=null)
                mediaPlayerActivityIView.removeFingerPrintCallBack();
                // Catch-up playback continues with the next episode instead of closing
                if (currentMediaEntity.getCategoryId() == 10)
                    switchCatchUP(true);
                else {
                    if (mediaPlayerActivityIView != null && mediaPlayerActivityIView.getActivity() != null)
                        mediaPlayerActivityIView.getActivity().onBackPressed();
                }

                break;
            case ExoPlayer.STATE_READY:
                heartbeatStart();
                startPlayTimer();

                // The fingerprint label runs once, and only when the fingerprint preference is on.
                if (mediaPlayerActivityIView != null && !isFingerPrintStated) {
                    isFingerPrintStated = true;
                    if (PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getFingerPrintEnabled())
                        mediaPlayerActivityIView.labelAnimation();
                }

                break;
        }
    }

    /**
     * Schedules a single counter dialog after the down time stored in the preferences, given in
     * minutes, when the counter preference is on. For example, "30" gives 30 × 60000 = 1,800,000
     * ms. A value that is not a number throws NumberFormatException here.
     */
    private void startPlayTimer() {
        if (PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getCounterStatus()) {
            long DOWN_TIME = Long.valueOf(PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).getDownTime()) * 60000;
            // Cancelling the old timer first leaves at most one countdown running.
            killVideoTimer();
            playTimer = new Timer();
            playTaskTimer = new TimerTask() {
                @Override
                public void run() {
                    // The task runs on the Timer thread, so it switches to the UI thread to show
                    // the dialog. When the activity is gone or finishing, it cancels its own timer
                    // instead.
                    if (mediaPlayerActivityIView != null && mediaPlayerActivityIView.getActivity() != null && !mediaPlayerActivityIView.getActivity().isFinishing())
                        mediaPlayerActivityIView.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showCounterView();
                            }
                        });
                    else
                        killVideoTimer();
                }
            };
            playTimer.schedule(playTaskTimer, DOWN_TIME);
        }
    }

    /**
     * Shows the continue-watching dialog. When it is dismissed, choosing to continue starts a new
     * countdown and any other answer leaves the activity.
     */
    private void showCounterView() {
        if (mediaPlayerActivityIView != null && mediaPlayerActivityIView.getActivity() != null && !mediaPlayerActivityIView.getActivity().isFinishing()) {
            final CounterDialogFragment counterDialogFragment = new CounterDialogFragment();
            counterDialogFragment.setOnDialogDismissListner(() -> {
                if (counterDialogFragment.getContinueWatchingStatus())
                    startPlayTimer();
                else
                    mediaPlayerActivityIView.getActivity().onBackPressed();
            });
            counterDialogFragment.show(mediaPlayerActivityIView.getActivity().getFragmentManager(), "CounterDialog");
        }
    }

    private Timer playTimer;
    private TimerTask playTaskTimer;

    /**
     * Cancels and purges the timer and its task, and does nothing when neither was ever created. A
     * cancelled Timer cannot be scheduled again, which is why startPlayTimer always builds a new
     * one.
     */
    private void killVideoTimer() {
        if (playTimer != null) {
            playTimer.cancel();
            playTimer.purge();
        }
        if (playTaskTimer != null) {
            playTaskTimer.cancel();
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        if (cinePlayer != null) {
            heartbeatStop(cinePlayer.getCurrentPosition());
        }
        if(mediaPlayerActivityIView!=null) {
            mediaPlayerActivityIView.removeFingerPrintCallBack();
            isFingerPrintStated = false;
        }
        switch (e.type) {
            case ExoPlaybackException.TYPE_RENDERER:
                sendErrorLogs(e.getRendererException().getMessage());
                break;
            case ExoPlaybackException.TYPE_SOURCE:
                sendErrorLogs(e.getSourceException().getMessage());
                // A retry budget of one. On the first source error after a start, errorCount goes
                // from 0 to 1, which is below 2, so the player is rebuilt. If the rebuilt player
                // fails again before reaching READY, errorCount becomes 2 and the error is shown
                // instead.
                errorCount++;
                if (errorCount < 2) {
                    setMedia(currentMediaEntity);
                } else {
                    if(cinePlayer!=null)
                    cinePlayer.displayError(e.getSourceException().getMessage());
                }
                break;
            case ExoPlaybackException.TYPE_UNEXPECTED:
                sendErrorLogs(e.getUnexpectedException().getMessage());
                break;

            default:
                sendErrorLogs(e.getMessage());
                break;
        }


    }

    @Override
    public void onPlayerErrorOkayButton() {
        if (mediaPlayerActivityIView != null) {
            mediaPlayerActivityIView.getActivity().onBackPressed();
        }
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray selection) {

    }

    /**
     * Reports the heartbeat stop and then stops the player. setMedia calls this before it builds a
     * replacement player.
     */
    private void stopCurrentMedia() {
        if (cinePlayer != null) {
            heartbeatStop(cinePlayer.getCurrentPosition());
            cinePlayer.stop();
        }
    }

    @Override
    public void onSwitchChannelById(int mediaId) {
        // An unplayable channel only shows a toast and the current channel keeps playing.
        if (mediaEntityServices.getMediaEntityById(mediaId).getPlayStatus() == 1)
            loadNewMedia(mediaId);
        else
            mediaPlayerActivityIView.getToast("This channel is not available in your package, please contact your operator");
    }

    @Override
    public void onSwitchChannel(int startIndex, boolean isNext) {
        playChannel(startIndex, isNext);
    }

    /**
     * Picks the neighbouring channel from startIndex in the chosen direction. When there is none,
     * it falls back to getMediaByIndex(isNext).
     */
    private void playChannel(int startIndex, boolean isNext) {
        MediaEntity mediaEntity;
        if (isNext) {
            mediaEntity = mediaEntityServices.getNextMedia(startIndex);
        } else {
            mediaEntity = mediaEntityServices.getPreviousMedia(startIndex);
        }

        if (mediaEntity == null) {
            mediaEntity = mediaEntityServices.getMediaByIndex(isNext);
        }

        if (mediaEntity.getPlayStatus() == 1) {
            firstSkippedMediaId = -1;
            // The live-TV overlay shows the target channel at once, while the actual load waits 1
            // s. Switching again within that second replaces the pending load, so only the last
            // channel chosen gets loaded.
            cinePlayer.initiateLiveTVView(mediaEntity);

            playerHandler.removeCallbacksAndMessages(null);
            final MediaEntity finalMediaEntity = mediaEntity;
            playerHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    loadNewMedia(finalMediaEntity.getId());
                }
            }, 1000);
        } else {
            // An unplayable channel is skipped by continuing in the same direction from its
            // channel number, until the walk comes back to the first channel it skipped.
            if (mediaEntity.getId() == firstSkippedMediaId) {
                // The walk is reset both here and on success (firstSkippedMediaId = -1), so the
                // next switch starts a fresh walk.
                firstSkippedMediaId = -1;
                if (mediaPlayerActivityIView != null)
                    mediaPlayerActivityIView.getToast("This channel is not available in your package, please contact your operator");
                return;
            }
            if (firstSkippedMediaId == -1)
                firstSkippedMediaId = mediaEntity.getId();
            // Recursion continues from the unplayable channel's number in the same direction,
            // using the record's channel number as the next startIndex.
            onSwitchChannel(mediaEntity.getChannelNumber(), isNext);
        }
    }

    /**
     * Toggles the favourite flag on the server and returns the flag read before the request, which
     * is the state being switched away from. When the request succeeds, the refreshed record sets
     * the toast text and becomes currentMediaEntity if it is the one playing.
     */
    @Override
    public boolean onAddChannelToFavourite(int mediaId) {
        final MediaEntity favouriteMediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
        boolean liveTVMediaFavourite = !favouriteMediaEntity.isFavourites();
        mediaEntityServices.addOrRemoveFavouriteMedia(FAVOURITE_REQUEST_CODE, mediaId, liveTVMediaFavourite, new OnRequestProcessedCallback<AddOrRemoveFavouriteResponse>() {
            @Override
            public void onRequestCompleted(int requestCode, AddOrRemoveFavouriteResponse responseEntity) {
                MediaEntity updatedMediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
                if (currentMediaEntity != null && currentMediaEntity.getId() == mediaId)
                    currentMediaEntity = updatedMediaEntity;
                String title = updatedMediaEntity.getTitle();
                String message = updatedMediaEntity.isFavourites() ? title + " Added to favourites" : title + " Removed from favourites";
                if (mediaPlayerActivityIView != null)
                    Toast.makeText(mediaPlayerActivityIView.getActivity(), message, Toast.LENGTH_SHORT).show();
                // Sets the live or VOD update flag so other screens know favourites have changed.
                updateStatus();
            }

            @Override
            public void onRequestFailed(int requestCode, String response) {
                if (mediaPlayerActivityIView != null)
                    Toast.makeText(mediaPlayerActivityIView.getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();

            }

            @Override
            public void onInternetFailed(int requestCode) {
                if (mediaPlayerActivityIView != null)
                    Toast.makeText(mediaPlayerActivityIView.getActivity(), R.string.check_internet, Toast.LENGTH_SHORT).show();
            }
        });
        return favouriteMediaEntity.isFavourites();
    }

    @Override
    public void onSwitchChannelOnNumber(String channelNumber) {
        // A channel number that is not a whole number makes Integer.valueOf throw
        // NumberFormatException.
        MediaEntity mediaEntity = mediaEntityServices.getMediaEntityByChannelNumber(Integer.valueOf(channelNumber));
        if (mediaEntity != null) {
            if (mediaEntity.getPlayStatus() == 1) {
                loadNewMedia(mediaEntity.getId());
            } else {
                Toast.makeText(mediaPlayerActivityIView.getActivity(), R.string.media_no_playback, Toast.LENGTH_SHORT).show();
            }
        } else {
            // An unknown channel number shows the red-text toast from displayToast.
            displayToast("No Channel found");
        }
    }

    @Override
    public void loadTVProgramGuide(int currentMediaEntityId) {
        // A reply that arrives after the player is gone is ignored. The guide list is copied, an
        // empty one is shown as showEPG(null, null), and a null response or list shows nothing.
        mediaEntityServices.loadProgramGuide(PROGRAM_GUIDE_REQUEST_CODE, currentMediaEntityId, new OnRequestProcessedCallback<GetMediaEPGResponse>() {
            @Override
            public void onRequestCompleted(int requestCode, GetMediaEPGResponse responseEntity) {
                if (cinePlayer != null) {
                    if (responseEntity != null && responseEntity.getEpgTableList() != null) {
                        List epgList = new ArrayList<>(responseEntity.getEpgTableList());
                        if (epgList.size() > 0)
                            cinePlayer.showEPG(epgList, responseEntity.getCurrentTime());
                        else
                            cinePlayer.showEPG(null, null);
                    }
                }
            }

            @Override
            public void onRequestFailed(int requestCode, String response) {
                if (mediaPlayerActivityIView != null)
                    Toast.makeText(mediaPlayerActivityIView.getActivity(), mediaPlayerActivityIView.getActivity().getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onInternetFailed(int requestCode) {
                if (mediaPlayerActivityIView != null)
                    Toast.makeText(mediaPlayerActivityIView.getActivity(), mediaPlayerActivityIView.getActivity().getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows a long toast restyled with a white background and red message text.
     */
    private void displayToast(String message) {
        if (mediaPlayerActivityIView != null) {
            Toast toast = Toast.makeText(mediaPlayerActivityIView.getActivity(), message, Toast.LENGTH_LONG);
            toast.getView().setBackgroundResource(R.drawable.shape_white_filled);
            TextView toastView = (TextView) toast.getView().findViewById(android.R.id.message);
            toastView.setTextColor(Color.RED);
            toast.show();
        }
    }

    private void heartbeatStart() {
        // The flag makes this run once per session, however many READY states occur.
        if (!flag_playerStartedPlaying) {
            flag_playerStartedPlaying = true;
            // A playback that starts successfully renews the single-retry budget for source
            // errors.
            errorCount = 0;
            System.out.println("Heartbeat Start " + currentMediaEntity.getId() + "--------------------------------------------------------------");
            if (categoryId != 1)
                heartBeatEntityService.reportHeartBeat(REQUEST_CODE_HEARTBEAT_START, START_PLAY_DURATION, currentMediaEntity.getId(), currentMediaEntity.getLanguageList(), currentMediaEntity.getGenreList(), MEDIA_PLAY_STATE_HEARTBEAT_STARTED, isCatchUp, this);
            else
                heartBeatEntityService.reportHeartBeat(REQUEST_CODE_HEARTBEAT_START, START_PLAY_DURATION, currentMediaEntity.getId(), currentMediaEntity.getLanguageList(), currentMediaEntity.getGenreList(), MEDIA_PLAY_STATE_HEARTBEAT_STARTED, isCatchUp, this);
            // The current position is passed only as a fallback for PLAYING reports made while no
            // player exists.
            heartbeatPlaying(cinePlayer.getCurrentPosition());
        }
    }

    private void heartbeatPlaying(final String previousPlayDuration) {
        // Any earlier heartbeat timer is cancelled so only one periodic report runs at a time.
        killOnGoingHeartbeat();
        mTimer_heartBeat = new Timer();
        mTimerTask_heartBeat = new TimerTask() {
            @Override
            public void run() {

                // The task fires on the Timer thread, so each report is moved to the UI thread
                // before it is sent.
                mediaPlayerActivityIView.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (heartBeatEntityService != null && currentMediaEntity != null) {
                            flag_playerStartedPlaying = true;
                            System.out.println("Heartbeat Playing " + currentMediaEntity.getId() + "--------------------------------------------------------------");
                            // Live media (category 1) always reports "0" as the duration, while
                            // other categories send the player's current position.
                            if (categoryId != 1)
                                heartBeatEntityService.reportHeartBeat(REQUEST_CODE_HEARTBEAT_STARTED, cinePlayer != null ? cinePlayer.getCurrentPosition() : previousPlayDuration, currentMediaEntity.getId(), currentMediaEntity.getLanguageList(), currentMediaEntity.getGenreList(), MEDIA_PLAY_STATE_HEARTBEAT_PLAYING, isCatchUp, MediaPlayerActivityPresenter.this);
                            else
                                heartBeatEntityService.reportHeartBeat(REQUEST_CODE_HEARTBEAT_STARTED, START_PLAY_DURATION, currentMediaEntity.getId(), currentMediaEntity.getLanguageList(), currentMediaEntity.getGenreList(), MEDIA_PLAY_STATE_HEARTBEAT_PLAYING, isCatchUp, MediaPlayerActivityPresenter.this);
                        }
                    }
                });
            }
        };

        mTimer_heartBeat.schedule(mTimerTask_heartBeat, heartBeat_delay, heartBeat_period);
    }

    /**
     * The timers are cancelled, STOPPED reported and the flag cleared only if a start was
     * reported, so calling this twice is harmless. Media that are not live keep the position for
     * Resume.
     */
    private void heartbeatStop(String previousPlayDuration) {
        if (flag_playerStartedPlaying) {
            killOnGoingHeartbeat();
            flag_playerStartedPlaying = false;
            heartBeatEntityService.reportHeartBeat(REQUEST_CODE_HEARTBEAT_STOP, categoryId != 1 ? previousPlayDuration : START_PLAY_DURATION, currentMediaEntity.getId(), currentMediaEntity.getLanguageList(), currentMediaEntity.getGenreList(), MEDIA_PLAY_STATE_HEARTBEAT_STOP, isCatchUp, this);
            // Only non-live media store a resume position. The duration string is parsed with
            // Integer.parseInt, so the player position has to be integer text or a
            // NumberFormatException is thrown.
            if (categoryId != 1)
                updateMediaDb(Integer.parseInt(previousPlayDuration));
        }
    }

    private void updateMediaDb(int currentPosition) {
        // Stores the stop position against the current record, which is why currentMediaEntity
        // must still be the old record when heartbeatStop runs.
        mediaEntityServices.updateMedia(currentMediaEntity.getId(), currentPosition);
    }

    private void updateStatus() {
        // Marks a pending update for live (category 1) or VOD (category 2) lists, and other
        // categories set nothing.
        if (currentMediaEntity.getCategoryId() == 1)
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLiveUpdateAvailable(true);
        else if (currentMediaEntity.getCategoryId() == 2)
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setVODUpdateAvailable(true);
    }

    private SwitchCatchup switchCatchup;

    /**
     * Looks up the neighbouring catch-up episode off the UI thread, then loads it. A result of -1
     * or 1 finishes the activity. The task is kept in a field so onDestroyPresenter can detach its
     * listener.
     */
    public void switchCatchUP(boolean isNext) {
        if (currentMediaEntity != null && mediaPlayerActivityIView != null) {
            switchCatchup = new SwitchCatchup(isNext);
            switchCatchup.setBackgroundTaskListener(new BackgroundTaskListener() {
                @Override
                public void onCompleteTask(int mediaId) {
                    if (mediaId != 1 && mediaId != -1) {
                        loadNewMedia(mediaId);
                    } else
                        mediaPlayerActivityIView.getActivity().finish();
                }
            });
            switchCatchup.execute(currentMediaEntity.getParentMedia(), currentMediaEntity.getId());

        }
    }

    /**
     * Declared static so the background task holds no hidden reference to the presenter, only the
     * listener it is given.
     */
    static class SwitchCatchup extends AsyncTask<Integer, Void, Integer> {
        BackgroundTaskListener backgroundTaskListener;
        boolean isNext;

        SwitchCatchup(boolean isNext) {
            this.isNext = isNext;
        }

        void setBackgroundTaskListener(BackgroundTaskListener backgroundTaskListener) {
            this.backgroundTaskListener = backgroundTaskListener;
        }

        // params[0] is the parent media id, params[1] the currently playing media id
        @Override
        protected Integer doInBackground(Integer... params) {
            MediaEntity mediaEntity;
            MediaEntityServices mediaEntityServices = new MediaEntityServices();
            final List<MediaEntity> catchUpMediaList = new ArrayList<>(mediaEntityServices.getAllCatchUpMedia(params[0]));
            int currentPlayingIndex = -1;
            for (int i = 0; i < catchUpMediaList.size(); i++) {
                int mediaId = catchUpMediaList.get(i).getId();
                if (mediaId == params[1]) {
                    currentPlayingIndex = i;
                    break;
                }
            }

            if (currentPlayingIndex != -1) {
                // "Next" moves to the lower index in the list that getAllCatchUpMedia returns.
                // With [A, B, C] and B playing, next gives A and previous gives C. With A playing,
                // next gives null, which ends up as -1 and finishes the activity.
                if (isNext) {
                    int nextIndex = currentPlayingIndex - 1;
                    if (currentPlayingIndex - 1 >= 0)
                        mediaEntity = catchUpMediaList.get(nextIndex);
                    else
                        mediaEntity = null;
                } else {
                    int nextIndex = currentPlayingIndex + 1;
                    if (currentPlayingIndex + 1 < catchUpMediaList.size())
                        mediaEntity = catchUpMediaList.get(nextIndex);
                    else
                        mediaEntity = null;
                }

                if (mediaEntity != null)
                    return mediaEntity.getId();
                else
                    return null;
            } else
                return null;
        }

        @Override
        protected void onPostExecute(Integer integer) {
            super.onPostExecute(integer);
            if (backgroundTaskListener != null) {
                if (integer != null)
                    backgroundTaskListener.onCompleteTask(integer);
                else
                    backgroundTaskListener.onCompleteTask(-1);
            }
        }
    }

    private interface BackgroundTaskListener {
        void onCompleteTask(int mediaId);
    }

    /**
     * The stored user and device ids must be numeric strings, because Integer.parseInt throws
     * otherwise. The reply is handled in the REQUEST_CODE_LOGOUT branch.
     */
    public void logoutFromServer() {
        String userId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserId();
        String deviceId = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();
        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        mediaEntityServices.logoutFromServer(REQUEST_CODE_LOGOUT, Integer.parseInt(userId), Integer.parseInt(deviceId), this);
    }

    /**
     * Logs non-empty messages and sends an error report with the device id, the user id when a
     * current user exists, and TAG as the screen. The report goes out under request code 0 with no
     * callback.
     */
    private void sendErrorLogs(String errorMessage) {
        if (errorMessage != null && !Objects.equals(errorMessage, "")) {
            Log.e(TAG, errorMessage);
        }
        UserEntity currentUserEntity = new UserEntityServices().getCurrentUserEntity();
        String devID = PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getDeviceId();

        ErrorReportEntityService errorReportEntityService = new ErrorReportEntityService();
        ErrorReportEntity errorReportEntity = new ErrorReportEntity();

        errorReportEntity.setDeviceId(devID);
        errorReportEntity.setErrorMessage(errorMessage);
        if (currentUserEntity != null) errorReportEntity.setUserId(currentUserEntity.getId());
        errorReportEntity.setScreenName(TAG);

        errorReportEntityService.reportError(0, errorReportEntity, null);
    }

    private void killOnGoingHeartbeat() {
        // Cancels both the timer and its task, and does nothing for the ones never created.
        if (mTimer_heartBeat != null) {
            mTimer_heartBeat.cancel();
        }
        if (mTimerTask_heartBeat != null) {
            mTimerTask_heartBeat.cancel();
        }
    }

    @Override
    public void onRequestCompleted(int requestCode, Object responseEntity) {
        if (requestCode == REQUEST_CODE_DRM_TOKEN) {
            String wasabiToken = (String) responseEntity;
            if (currentMediaEntity != null && wasabiToken != null) {
                initiateBBEP(wasabiToken);
                // The media URL is replaced by the proxy URL, which is null when setMediaForBBEP
                // fails. The player is then built with the same category rule as setMedia.
                currentMediaEntity.setMediaUrl(setMediaForBBEP(currentMediaEntity.getMediaUrl()));
                if (currentMediaEntity.getCategoryId() == 1) {
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, currentMediaEntity, 102, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                    cinePlayer.setOnLiveTVMediaContentChangeListeners(this);
                } else
                    cinePlayer = new CinePlayer(mediaPlayerActivityIView.getActivity(), this, currentMediaEntity, 101, PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).getUserIdProofNumber());
                cinePlayer.setDRMAuthToken("");
                if (mediaPlayerActivityIView.getCinePlayerView() != null) {
                    cinePlayer.setContentView(mediaPlayerActivityIView.getCinePlayerView());
                    cinePlayer.initiatePlayerView();
                }
            } else {
                sendErrorLogs("DRM token is empty at: " + WebClientEngine.getDefault().getUrlLocalDrmApi());
                mediaPlayerActivityIView.getActivity().onBackPressed();
            }
        } else if (requestCode == REQUEST_CODE_USER_AUTH) {
            if (responseEntity != null && mediaPlayerActivityIView != null) {
                CheckUserAuthResponse response = (CheckUserAuthResponse) responseEntity;
                // An expired package resets the stored play status of the media before the view
                // gets the response.
                if (response.getPackageExpired())
                    mediaEntityServices.resetAllMediaPlayStatusOnly();
                mediaPlayerActivityIView.onUserAuthReceived(response);
            }
        } else if (requestCode == REQUEST_CODE_TOKEN) {
            MediaAuthResponse mediaAuthResponse = (MediaAuthResponse) responseEntity;

            String token = mediaAuthResponse.getToken();

            // Strip any token already on the URL before appending the fresh one
            String test = currentMediaEntity.getMediaUrl() + "?token=" + token;
            String[] value = test.split("\\?token=");

            currentMediaEntity.setMediaUrl(value[0] + "?token=" + token);
            Log.d("token---------------", "" + value[0]);
        } else if (requestCode == REQUEST_CODE_LOGOUT) {
            // Logout clears the stored data and all three preference sets before the view logs the
            // user out.
            AutoDataSyncManager.getInstance().clearAllDataFromDb();
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_USER).clearAllPreference();
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_LANGUAGE).clearAllPreference();
            PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).clearAllPreference();
            if (mediaPlayerActivityIView != null)
                mediaPlayerActivityIView.logoutFromApp();
        }
    }

    @Override
    public void onRequestFailed(int requestCode, String response) {
        if (mediaPlayerActivityIView != null) {
            if (response != null && !Objects.equals(response, ""))
                Log.e(TAG, response);
            if (requestCode == REQUEST_CODE_DRM_TOKEN) {
                sendErrorLogs(response);
                mediaPlayerActivityIView.getActivity().onBackPressed();
            } else if (requestCode == REQUEST_CODE_USER_AUTH) {
                Log.d("media--------------", response);
            }
        }
    }

    @Override
    public void onInternetFailed(int requestCode) {
        if (mediaPlayerActivityIView != null) {
            Log.e(TAG, mediaPlayerActivityIView.getActivity().getString(R.string.on_internet_failed) + requestCode);
            sendErrorLogs(mediaPlayerActivityIView.getActivity().getString(R.string.on_internet_failed));
            if (requestCode == REQUEST_CODE_DRM_TOKEN) {
                mediaPlayerActivityIView.getActivity().onBackPressed();
            }
        }
    }

    @Override
    public List<GenreInfo> getGenreList(int categoryId) {
        // Copies the genres for the category into a new list typed as GenreInfo for the player.
        return new ArrayList<GenreInfo>(genreEntityServices.getAllGenreEntityByCategoryId(categoryId));
    }

    @Override
    public List<MediaInfo> getMediaByGenreId(int catId, int genreId) {
        LanguageEntityService languageEntityService = new LanguageEntityService();
        List<MediaInfo> mediaList = new ArrayList<>();
        // Four queries are chosen from two checks: whether any language is selected, and whether
        // genreId is 0, which means the whole category. For example, with no language selected and
        // genreId 0, it returns getAllMediaEntityByCategoryId(catId).
        if (languageEntityService.getSelectedLanguageCount() == 0)
            if (genreId != 0)
                mediaList.addAll(mediaEntityServices.getAllMediaEntityByGenreId(catId, genreId));
            else
                mediaList.addAll(mediaEntityServices.getAllMediaEntityByCategoryId(catId));
        else
            if (genreId != 0)
            mediaList.addAll(mediaEntityServices.getAllMediaEntityByGenreIdonLanguageSelect(catId, genreId));
        else
            mediaList.addAll(mediaEntityServices.getAllMediaEntityByCategoryIdOnLanguageSelect(catId));

        return mediaList;
    }

    public boolean onBackPressed() {
        // Returns the player's custom-view visibility, and true when no player has been built.
        if (cinePlayer != null)
            return cinePlayer.isCustomViewVisible();
        else
            return true;
    }

    /**
     * Detaches the catch-up listener, drops any pending channel load and the watch timer, and
     * reports the heartbeat stop, which also cancels the heartbeat timer when a start was
     * reported. After the view is set to null, the null-guarded callbacks do nothing.
     */
    public void onDestroyPresenter() {
        if (switchCatchup != null) {
            switchCatchup.setBackgroundTaskListener(null);
        }
        playerHandler.removeCallbacksAndMessages(null);
        killVideoTimer();
        if (cinePlayer != null) {
            heartbeatStop(cinePlayer.getCurrentPosition());
        }
        instance = null;
        mediaPlayerActivityIView = null;
    }

    public void deleteAllCatchUpEntries() {
        // Does nothing when called before initiateComponents has created the services.
        if (mediaEntityServices != null) {
            mediaEntityServices.removeAllCatchUpMedia();
        }
    }

    private String ip;

    /**
     * Runs on the token timer thread and only for records that need a token. It first fetches the
     * external IP, and a failure there is only printed and leaves ip unchanged. It then sends a
     * media auth request with the current epoch milliseconds, and the reply is handled under
     * REQUEST_CODE_TOKEN.
     */
    public void tokenCall() {
        if (currentMediaEntity.isTokenStatus()) {
            try {
                getExternalIpAddress();
            } catch (Exception e) {
                e.printStackTrace();
            }
            long epoch = System.currentTimeMillis();
            String epochTime = "" + epoch;
            Log.d("time------", "" + epochTime);
            Log.d("Response_IP", "request---" + ip);

            String partnerKey = "examplepartner";
            String token = "tokenUser";
            String secretKey = "SECRET_KEY_PLACEHOLDER";
            mediaEntityServices.mediaAuth(REQUEST_CODE_TOKEN, partnerKey, epochTime, token, secretKey, ip, this);
        }
    }

    /**
     * Reads the first line returned by the address in the cinehome.ip_url system property, or by
     * the built-in default. It stores the line in ip and returns it, and the reader is closed in
     * finally. This is a blocking network call, so it is made off the UI thread.
     */
    public String getExternalIpAddress() throws Exception {
        URL url = new URL(System.getProperty("cinehome.ip_url", "http://icanhazip.com/"));

        BufferedReader br = null;
        try {
            br = new BufferedReader(new InputStreamReader(url.openStream()));
            ip = br.readLine();
            Log.d("Response_IP", "" + ip);
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ip;
    }


    private Timer timer;

    /**
     * Cancels the previous token timer and starts a new one that calls tokenCall at once and then
     * every 600000 ms, which is ten minutes.
     */
    public void timer() {
        cancelTimer();
        timer = new Timer();
        if (timer != null) {
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    tokenCall();
                }
            }, 0, 600000);
        }
    }

    /**
     * A cancelled Timer cannot be reused, so timer() always builds a new one after calling this.
     */
    public void cancelTimer() {
        if (timer != null)
            timer.cancel();
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onPositionDiscontinuity() {

    }

    @Override
    public void onPlayerDRMErrorTryAgainButton() {

    }

    @Override
    public void onMediaContentError(String errorTitle) {
    }

}
