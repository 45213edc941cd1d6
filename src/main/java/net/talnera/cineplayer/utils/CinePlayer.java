/*
 * Wraps an ExoPlayer SimpleExoPlayer in an Android view tree and drives it in one of four
 * presentation modes chosen by MEDIA_VIEW_TYPE: trailer, movie library, live TV and channel
 * preview. The host constructs it, calls setContentView, for live TV also calls
 * setOnLiveTVMediaContentChangeListeners, and then calls initiatePlayerView, which inflates the
 * layout, builds the overlay views for the mode and starts playback. A plain item gets an HLS
 * player built at once; a DRM item first sends an asynchronous token request, and its callback
 * builds a DASH player with a DRM session manager. Remote keys arrive through setRemoteKeyEvent
 * and clicks through onClick; both show or hide one overlay inside rl_overview, tracked by
 * flag_custom_view and flag_player_error and hidden later by delayed handler posts. Player events
 * reach the host's EventListeners only in the movie-library and live-TV modes, and pause, resume,
 * stop and destroy release or rebuild the player.
 */
package net.talnera.cineplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.HttpMediaDrmCallback;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.DefaultSsChunkSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.talnera.cineplayer.R;
import net.talnera.cineplayer.adapter.CineplayerMediaAdapter;
import net.talnera.cineplayer.adapter.CineplayerMediaEPGAdapter;
import net.talnera.cineplayer.conax.ConaxWidevineMediaDrmCallback;
import net.talnera.cineplayer.conax.integration.connect.ConnectPortalSettings;
import net.talnera.cineplayer.drm.DrmUtils;
import net.talnera.cineplayer.drm.model.ReqDrmCommonToken;
import net.talnera.cineplayer.drm.repository.ConaxDrmCustomHeader;
import net.talnera.cineplayer.drm.repository.DrmTokenCallBack;
import net.talnera.cineplayer.drm.repository.DrmTokenRepository;
import net.talnera.cineplayer.drm.repository.DrmTokenType;

/**
 * Serves as its own player listener, click and long-click listener, channel-grid item listener and
 * DRM token callback, so every UI, key and playback event passes through this one object and its
 * shared flags.
 */
public class CinePlayer implements Player.EventListener, View.OnClickListener, View.OnLongClickListener, CineplayerMediaAdapter.OnMediaGridItemListener, DrmTokenCallBack {

    /**
     * Integer codes for the presentation mode passed to the constructors. Initiate_player_ViewType
     * and setRemoteKeyEvent switch on them, and neither switch has a default branch, so any other
     * value sets no mode flags and handles no keys.
     */
    public final class MEDIA_VIEW_TYPE {
        public static final int TYPE_TRAILER = 100;
        public static final int TYPE_MOVIE_LIBRARY = 101;
        public static final int TYPE_LIVE_TV = 102;
        public static final int TYPE_CHANNEL_PREVIEW = 103;
    }

    private static final String TAG = CinePlayer.class.getName();

    /**
     * Substring looked for in renderer error messages; a match makes onPlayerError show the
     * please-wait view and ask the host to retry instead of showing the error dialog.
     */
    private static final String DRM_ERROR_MESSAGE = "DRM vendor-defined error";
    // Activity to hold the player
    private Activity activity;
    // view holders for the player control view
    private LinearLayout ll_player_control;
    /**
     * Buttons from the controller and error layouts. They stay null unless the movie-library
     * controller or the player-mode error view was inflated, which is why the helpers test
     * bt_play_movie or bt_player_error_okay before using them.
     */
    private Button bt_player_error_okay, bt_play_movie, bt_fwd_movie, bt_prev_movie, bt_try_again;
    private SeekBar sb_player;
    private TextView tv_error_message, tv_duration, tv_current_duration;
    /**
     * Hosts the video surface; its built-in controller is kept hidden and this class draws its own
     * controls in rl_overview.
     */
    private SimpleExoPlayerView sExoPlayerView;
    /**
     * The single overlay container. showPlayerCustomView empties it before adding a view, so it
     * holds one overlay at a time.
     */
    private RelativeLayout rl_overview;
    /**
     * errorView and pleaseWaitView are inflated only in the two player modes; descriptionView is
     * the controller page in movie-library mode and the channel-info page in live-TV mode.
     */
    private View errorView, pleaseWaitView, descriptionView;
    private ProgressBar pb_player;

    //view holders for the list of channels
    private RecyclerView rv_media, rv_program_guide;
    /**
     * The digit-entry label from player_view. Digit keys append to it and onChannelNumberSelected
     * reads and clears it; the label of the same name inside the channel-info layout is a separate
     * local view.
     */
    private TextView tv_channel_number;
    private LinearLayout ll_cat;
    private ConstraintLayout cl_program_guide;
    private View v_cat;
    private TextView tv_channels_genre, tv_add_to_favorite, tv_program_guide_title, tv_program_guide, tv_no_media_found;

    private CineplayerMediaAdapter cineplayerMediaAdapter;
    private SimpleExoPlayer player;
    /**
     * Grouped media lists in the caller's key order, filled by prepareList with copied lists.
     */
    private LinkedHashMap<String, List<MediaList>> mediaListList;
    /**
     * Channels of the initial genre, rebuilt by setCurrentMediaListInfoValues and used to find the
     * current channel's index. Switching genre shows a separate list and leaves this one as it
     * was.
     */
    private List<MediaInfo> currentMediaList;
    /**
     * Index 0 is a synthetic all-genre entry; currentGenreInfo is always set from an element of
     * this list.
     */
    private List<GenreInfo> genreInfoList;
    private GenreInfo currentGenreInfo;
    /**
     * Supplies genres, channels and program guides for live TV; it has to be set before the
     * live-TV views are built.
     */
    private OnLiveTVMediaContentChangeListeners onLiveTVMediaContentChangeListeners;

    //variables for handling player
    private boolean flag_player_error, flag_custom_view, flag_isPlaying, flag_on_sleep, flag_related_media_view, flag_player_mode, flag_player_pause,
            isVODPlayer, isMenuShow, isProgramGuideVisible, flag_seek_on_long_press;

    /**
     * Last known playback position in ms. Seeks, STATE_READY and destroy update it, and both
     * header-based DRM setup paths seek to it before prepare when it is positive, so a rebuilt
     * player resumes there.
     */
    private long currentPosition = 0;
    /**
     * Timer and task that repeat seeks while a seek button is held; startMonitorSeekRequest
     * creates a new pair each time.
     */
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Debounces channel-number entry; each call of onChannelNumberSelected clears its pending
     * posts before posting again.
     */
    private Handler channelNumberHandler = new Handler();
    /**
     * Static, so every instance, data source and track selector shares one bitrate estimate.
     */
    private final static DefaultBandwidthMeter BANDWIDTH_METER = new DefaultBandwidthMeter();
    /**
     * Process-wide default cookie handler that the non-DRM and the no-argument DRM setup install
     * before building their sources.
     */
    private final static CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        // ACCEPT_ORIGINAL_SERVER accepts a cookie only when its domain matches the server that
        // sent it.
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    // Event listeners to listen to custom event triggered from the player class
    private EventListeners eventListeners;

    /**
     * The item being played; its DRM status, URL, watched duration, id and channel number steer
     * setup and key handling.
     */
    private MediaInfo currentMediaEntity;
    private String userNumber;
    private int currentMediaViewType;
    /**
     * Container from setContentView; initiatePlayerView adds the inflated layout to it, so it must
     * be set first.
     */
    private CinePlayerView cinePlayerView;
    /**
     * Read by buildMediaSource for media chunks; each setup method assigns it before it builds any
     * source.
     */
    private DataSource.Factory mediaDataSourceFactory;
    /**
     * Assigned and given to EventLogger by the header-based and the customdata DRM setups; the
     * player in those paths is built with a separate local selector.
     */
    private DefaultTrackSelector trackSelector;
    private TrackGroupArray lastSeenTrackGroupArray;

    private EventLogger eventLogger;

    /**
     * Created on the UI thread by setPlayerSeekValue only to post the first position update.
     */
    private Handler seekHandler;


    /**
     * Seek steps in ms, defaulting to 10 seconds each and changed through setPlayerSeekingTime.
     */
    private long fastForward = 10000;
    private long Rewind = 10000;
    /**
     * controllerPageStayDuration is how long the overlay stays after seek keys,
     * descriptionViewStayDuration is the delay used by autoRemovePlayerCustomView, and
     * channelNumberStayDuration is the pause after the last digit before the number is acted on.
     */
    private int controllerPageStayDuration = 2000;
    private int descriptionViewStayDuration = 5000;
    private int channelNumberStayDuration = 2000;

    /**
     * Allowed length range for a typed channel number; numbers outside it are sent to the host as
     * "0".
     */
    private int channelNumberMinLength = 3, channelNumberMaxLength =4;

    /**
     * One handler for all overlay auto-hide posts. Each scheduling call first removes every
     * pending callback on it, so only the newest timer survives.
     */
    private Handler handler_seek_player_details = new Handler();
    /**
     * Recreated by every setup method and given to media sources and DRM session managers as their
     * event handler.
     */
    private Handler playerHandler;

    /**
     * Event listener handed to the session manager built by buildDrmSessionManager_byDRM.
     */
    EventLoggerbyDRM loggerbyDRM = new EventLoggerbyDRM();
    /**
     * Gate for onDrmTokenGenerated. initMediaPlayer clears it at the start of every run and sets
     * it only when it sends a token request, so a token result is used only if such a request was
     * the last setup.
     */
    boolean DRMPLAY = false;


    /**
     * Whether the current item is treated as DRM; the first two constructors copy it from the
     * item, and initMediaPlayer clears it when the DRM switch is off.
     */
    private boolean flag_drm_status;

    /**
     * Reads the DRM status from the item, so the item must not be null; no grouped lists are
     * prepared with this constructor.
     */
    public CinePlayer(Activity activity, EventListeners eventListener, MediaInfo currentMediaList, int currentMediaViewType, String userNumber) {
        this.activity = activity;
        this.userNumber = userNumber;
        eventListeners = eventListener;
        this.currentMediaEntity = currentMediaList;
        this.currentMediaViewType = currentMediaViewType;
        this.flag_drm_status = currentMediaList.isDrmStatus();

    }

    /**
     * Same as the first constructor, plus copying the grouped lists through prepareList.
     */
    public CinePlayer(Activity activity, EventListeners eventListener,
                      MediaInfo currentMediaList, LinkedHashMap<String, List<MediaList>> mediaListHashMap,
                      int currentMediaViewType, String userNumber) {
        this.activity = activity;
        this.userNumber = userNumber;
        eventListeners = eventListener;
        this.currentMediaEntity = currentMediaList;
        this.currentMediaViewType = currentMediaViewType;
        this.flag_drm_status = currentMediaList.isDrmStatus();
        mediaListList = new LinkedHashMap<String, List<MediaList>>();
        prepareList(mediaListHashMap);
    }

    /**
     * eventListeners and flag_drm_status keep their default values with this constructor.
     */
    public CinePlayer(Activity activity, MediaInfo currentMediaList, int currentMediaViewType, String userNumber) {
        this.activity = activity;
        this.currentMediaEntity = currentMediaList;
        this.userNumber = userNumber;
        this.currentMediaViewType = currentMediaViewType;
    }

    /**
     * Returns whether a custom overlay is showing (and no error); if so, the overlay is removed.
     */
    public boolean isCustomViewVisible() {
        boolean isVisible = flag_custom_view && !flag_player_error;
        if (isVisible) {
            // Removal goes through removePlayerCustomView, which in live TV also hides the program
            // guide and always makes the controller buttons unfocusable.
            removePlayerCustomView();
        }
        return isVisible;
    }

    /**
     * Copies each group into a new ArrayList under the same key, so adding to or removing from the
     * caller's lists later does not change these copies; the MediaList elements themselves are
     * shared.
     */
    private void prepareList(LinkedHashMap<String, List<MediaList>> mediaListHashMap) {
        for (String key : mediaListHashMap.keySet()) {
            List<MediaList> listMediaList = new ArrayList<>();
            List<MediaList> tempMediaList = mediaListHashMap.get(key);
            for (MediaList mediaEntity : tempMediaList) {
                listMediaList.add(mediaEntity);
            }
            mediaListList.put(key, listMediaList);
        }

        if (currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_LIVE_TV) {
            for (Map.Entry<String, List<MediaList>> stringListEntry : mediaListList.entrySet()) {
                currentMediaList.addAll(stringListEntry.getValue());
            }
        }

    }

    /**
     * Must run before initiatePlayerView; the transparent background keeps the container from
     * hiding what lies behind the video area.
     */
    public void setContentView(CinePlayerView cinePlayerView) {
        this.cinePlayerView = cinePlayerView;
        this.cinePlayerView.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * To stay on the controller page for the given duration in milliseconds
     */
    public void setControllerPageDelay(int millis) {
        // Writes the same field as setControllerPageStayDuration; either setter changes how long
        // the overlay stays after seek keys.
        this.controllerPageStayDuration = millis;
    }

    public void setControllerPageStayDuration(int millis) {
        this.controllerPageStayDuration = millis;
    }

    /**
     * Minimum digits a typed channel number needs before it is sent as typed; default 3.
     */
    public void setChannelNumberMinLenght(int min){
        this.channelNumberMinLength = min;
    }

    /**
     * Maximum digits for a typed channel number, also the cut-off used by getSafeSubstring;
     * default 4.
     */
    public void setChannelNumberLenght(int max){
        this.channelNumberMaxLength = max;
    }

    /**
     * Fast Forward and Rewind Range in milliseconds
     */
    public void setPlayerSeekingTime(long forward, long rewind) {
        // Both values are ms added to or taken from the current position on each seek; rewinds
        // that would land at 100 ms or below are skipped by playerRewind.
        fastForward = forward;
        Rewind = rewind;
    }

    /**
     * Order matters: the layout is attached and the mode's views are built before initMediaPlayer,
     * because player callbacks and key handling use pb_player, rl_overview and descriptionView.
     * For live TV the content listener must already be set, since InitiateLiveTVView queries it at
     * once.
     */
    public void initiatePlayerView() {
        final View playerView = LayoutInflater.from(activity).inflate(R.layout.player_view, null, false);
        sExoPlayerView = playerView.findViewById(R.id.playerView);
        rl_overview = playerView.findViewById(R.id.rl_overview);
        tv_channel_number = playerView.findViewById(R.id.tv_channel_number);

        pb_player = playerView.findViewById(R.id.pb_player);
        // A white indeterminate spinner shows until showPlayerCustomView, STATE_READY or pause
        // hides it.
        pb_player.setIndeterminate(true);
        if (pb_player.getIndeterminateDrawable() != null)
            pb_player.getIndeterminateDrawable().setColorFilter(activity.getResources().
                    getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
        pb_player.setVisibility(View.VISIBLE);

        sExoPlayerView.hideController();
        // Change Player Status
        flag_on_sleep = false;
        cinePlayerView.addView(playerView);

        // For DRM items the DASH manifest address is derived into the shared settings before any
        // player is built; non-DRM items only have their URL logged.
        if (currentMediaEntity.isDrmStatus()) {
            setPlayerURLValues();
        } else {
            Log.d(TAG, currentMediaEntity.getMediaUrl());

        }

        // Initiate View for MEDIA VIEW TYPES (TRAILER, MOVIE PLAYER, LIVE TV VIEW etc...)
        Initiate_player_ViewType();

        // Error and please-wait views exist only in the two player modes. showPlayerError checks
        // bt_player_error_okay, so in trailer and preview modes it shows nothing.
        if (flag_player_mode) {
            initErrorView();
            initPleaseWaitView();
        }

        // Initiate Player
        initMediaPlayer();
    }

    /**
     * Writes the static ConnectPortalSettings.AUTH_TOKEN, shared by all instances. The customdata
     * DRM setups read it when they build their key request, so it has to be set before those run.
     */
    public void setDRMAuthToken(String token) {
        Log.d(TAG, "DRM auth token set");
        ConnectPortalSettings.AUTH_TOKEN = token;
    }

    /**
     * Private preferences file that requestAccessToken reads the device and user identifiers from.
     */
    protected SharedPreferences preferences;
    final String USER_PREF_NAME = "USER_PREF_NAME";
    private final String KEY_DEVICE_ID = "KEY_DEVICE_ID";
    private final String KEY_USER_ID = "KEY_USER_ID";
    /**
     * Sends the token request through DrmTokenRepository with this object as the callback; the
     * answer comes back asynchronously in onDrmTokenGenerated.
     */
    private void requestAccessToken() {
        preferences = activity.getSharedPreferences(USER_PREF_NAME, Context.MODE_PRIVATE);
        String deviceId = preferences.getString(KEY_DEVICE_ID, "");

        String userToken = preferences.getString(KEY_USER_ID, "");

        currentMediaEntity.getId();
        Log.e("DRM ", "deviceId " + deviceId +
                " userId " + userToken );

        DrmTokenRepository drmTokenRepository = new DrmTokenRepository();
        drmTokenRepository.getConaxRepository(this).getCommonToken(new ReqDrmCommonToken(deviceId, userToken));
    }

    //DRM TOKEN CALL BACK RESPONSE
    @Override
    public void onDrmTokenGenerated(boolean status, DrmTokenType type, String tokenResponse) {
        // A result only builds a player while DRMPLAY is set. On success DrmUtils turns the
        // response into a custom header for initializeDrmPlayer; on failure only a short toast
        // appears and no player is created.
        Log.e(type + " DRM CONAX ", "status " + status);
        if (DRMPLAY) {
            if (status) {
                DrmUtils drmUtils = new DrmUtils();
                ConaxDrmCustomHeader conaxDrmCustomHeader = drmUtils.getConaxCustomHeader(tokenResponse, type);
                initializeDrmPlayer(conaxDrmCustomHeader);
            } else {
                Log.e(getClass().getSimpleName(), "onDrmTokenGenerated " + tokenResponse);
                Toast.makeText(activity, "Invalid content right", Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Builds the DRM player once a token header exists: a session manager whose license requests
     * carry the header, then a DASH source for the item URL, then a player whose renderers use
     * that manager.
     */
    private void initializeDrmPlayer(ConaxDrmCustomHeader customHeader) {
        playerHandler = new Handler();

        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        mediaDataSourceFactory = buildDataSourceFactory(true);
        lastSeenTrackGroupArray = null;
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);
        DefaultDrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        if (C.WIDEVINE_UUID != null) {
            String drmToken = ConnectPortalSettings.AUTH_TOKEN;
            try {
                // The license server address is fixed here. If the platform rejects the DRM scheme
                // with UnsupportedDrmException, setup stops silently and no player is created.
                drmSessionManager = buildDrmSessionManagerConax(C.WIDEVINE_UUID, "https://wvlic.example/license", customHeader);
            } catch (UnsupportedDrmException e) {
                return;
            }

        }

        String sourceUrl = currentMediaEntity.getMediaUrl();
        Log.d("test", "" + sourceUrl);

        Uri uri = Uri.parse(sourceUrl);
        String extension = new String[]{"mpd"}[0];

        // The source from buildMediaSource is replaced two steps later by a DashMediaSource on a
        // plain DefaultDataSourceFactory; only that replacement gets prepared.
        MediaSource audioSource = buildMediaSource(uri, extension);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(),
                Util.getUserAgent(activity.getApplicationContext(), "MyApplication"), BANDWIDTH_METER);
         audioSource = new DashMediaSource(uri, dataSourceFactory,
                new DefaultDashChunkSource.Factory(dataSourceFactory), null, null);

        TrackSelection.Factory trackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        // This local selector, not the trackSelector field given to EventLogger, is what the
        // player is built with.
        TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        // EXTENSION_RENDERER_MODE_PREFER puts extension decoders ahead of the platform ones when
        // they are available.
        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(activity.getApplicationContext(), drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER),
                trackSelector);

        sExoPlayerView.setPlayer(player);

        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        // Window index for the saved-position seek, read before prepare.
        int haveStartPosition = player.getCurrentWindowIndex();
        // Both seeks happen before prepare and the later one wins. With watched duration 90000 and
        // currentPosition 0 playback starts at 90 s; with currentPosition 120000 it starts at 120
        // s.
        if (currentMediaEntity.getWatchedDuration() > 0) {
            player.seekTo(currentMediaEntity.getWatchedDuration());
        }

        if (flag_player_mode) {
            this.player.addListener(this);
        }
        if (flag_player_mode) {
            this.player.addListener(this);
        }


        if (null != audioSource) {
            if (currentPosition > 0) {
                player.seekTo(haveStartPosition, currentPosition);
            }

            player.prepare(audioSource);
            player.setPlayWhenReady(true);
        }
        // Shows the description overlay right after the player starts and restarts the position
        // updates used by the movie controller.
        showControllers(this.descriptionView);

    }


    /**
     * License requests go over HTTP with this class's user agent; when a header is given, its name
     * and value are added to every key request.
     */
    private DefaultDrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManagerConax(UUID uuid, String licenseUrl, ConaxDrmCustomHeader customHeader) throws UnsupportedDrmException {
        HttpMediaDrmCallback mediaDrmCallback = new HttpMediaDrmCallback(licenseUrl, buildHttpDataSourceFactory());
        if (customHeader != null) {
            mediaDrmCallback.setKeyRequestProperty(customHeader.getName(), customHeader.getValue());
        }

        // playerHandler and eventLogger are passed in as the event handler and listener, so
        // initializeDrmPlayer creates both before it calls this method.
        return new DefaultDrmSessionManager<>(uuid, FrameworkMediaDrm.newInstance(uuid), mediaDrmCallback, null, playerHandler, eventLogger);
    }


    private HttpDataSource.Factory buildHttpDataSourceFactory() {
        // Plain HTTP factory without a bandwidth meter, used only for license traffic.
        return new DefaultHttpDataSourceFactory(Util.getUserAgent(activity, "CinePlayer"), null);
    }

    private void setPlayerURLValues() {
        // Swaps the HLS playlist file name for a DASH manifest name, so an item URL ending in
        // playlist.m3u8 becomes one ending in manifest.mpd; a URL without that name is copied
        // unchanged. The result lives in the static ConnectPortalSettings.URL, which the
        // no-argument initializeDrmPlayer plays.
        ConnectPortalSettings.URL = currentMediaEntity.getMediaUrl().replace("playlist.m3u8", "manifest.mpd");
    }

    private void initMediaPlayer() {
        // Resetting flag_player_pause to true means the first press of the play button pauses; see
        // onClick.
        flag_player_pause = true;
        DRMPLAY = false;

        // DRM items with the DRM switch on wait for a token; with the switch off the host gets an
        // error message unless the mode is preview or trailer. Non-DRM items build their player at
        // once.
        if (currentMediaEntity.isDrmStatus()) {
            flag_drm_status = true;
            if (ConnectPortalSettings.CONAX_DRM_ENABLED) {
                DRMPLAY = true;
                requestAccessToken();
            } else {
                flag_drm_status = false;
                Log.e(TAG, activity.getString(R.string.null_drm_auth_token));
                if (currentMediaViewType != MEDIA_VIEW_TYPE.TYPE_CHANNEL_PREVIEW && currentMediaViewType != MEDIA_VIEW_TYPE.TYPE_TRAILER)
                    eventListeners.onMediaContentError(activity.getString(R.string.null_drm_auth_token));
            }
        } else {
            flag_drm_status = false;
            initNormalPlayer();
        }
    }

    /**
     * Another DRM setup: license requests carry a customdata property holding the static
     * AUTH_TOKEN, sent to a fixed license server and reported to loggerbyDRM. The rest follows
     * initializeDrmPlayer(header) step for step.
     */
    private void initializeDrmPlayerNew() {
        playerHandler = new Handler();

        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        mediaDataSourceFactory = buildDataSourceFactory(true);
        lastSeenTrackGroupArray = null;
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        if (C.WIDEVINE_UUID != null) {
            // Name and value pairs flattened into one array, names at even indexes and values at
            // odd ones, read in pairs by buildDrmSessionManager_byDRM.
            String[] keyRequestPropertiesArray = {"customdata", ConnectPortalSettings.AUTH_TOKEN};
            try {
                drmSessionManager = buildDrmSessionManager_byDRM(C.WIDEVINE_UUID, "http://wv-keyos.licensekeyserver.com/", keyRequestPropertiesArray);
            } catch (UnsupportedDrmException e) {
                return;
            }

        }

        String sourceUrl = currentMediaEntity.getMediaUrl();
        Log.d("test", "" + sourceUrl);

        Uri uri = Uri.parse(sourceUrl);
        String extension = new String[]{"mpd"}[0];

        // As in the header-based setup, this source is replaced by the DashMediaSource built
        // below, and only that one is prepared.
        MediaSource audioSource = buildMediaSource(uri, extension);

        DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(activity.getApplicationContext(),
                Util.getUserAgent(activity.getApplicationContext(), "MyApplication"), BANDWIDTH_METER);
        audioSource = new DashMediaSource(uri, dataSourceFactory,
                new DefaultDashChunkSource.Factory(dataSourceFactory), null, null);

        TrackSelection.Factory trackSelectionFactory =
                new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        TrackSelector trackSelector = new DefaultTrackSelector(trackSelectionFactory);

        player = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(activity.getApplicationContext(), drmSessionManager, DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER),
                trackSelector);

        sExoPlayerView.setPlayer(player);

        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        int haveStartPosition = player.getCurrentWindowIndex();
        // Watched duration is applied first, and a positive currentPosition then overrides it
        // through the window seek before prepare.
        if (currentMediaEntity.getWatchedDuration() > 0) {
            player.seekTo(currentMediaEntity.getWatchedDuration());
        }

        if (flag_player_mode) {
            this.player.addListener(this);
        }
        if (flag_player_mode) {
            this.player.addListener(this);
        }


        if (null != audioSource) {
            if (currentPosition > 0) {
                player.seekTo(haveStartPosition, currentPosition);
            }

            player.prepare(audioSource);
            player.setPlayWhenReady(true);
        }
        showControllers(this.descriptionView);

    }


    /**
     * DRM setup that plays the DASH address stored by setPlayerURLValues instead of the item URL,
     * installs the shared cookie manager and takes the extension decoder choice from
     * CinePlayerFactory.
     */
    private void initializeDrmPlayer() {
        playerHandler = new Handler();
        CookieHandler currentHandler = CookieHandler.getDefault();
        // Compared by identity, so the shared manager is installed only when some other handler is
        // the current default.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        AdaptiveTrackSelection.Factory adaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        mediaDataSourceFactory = buildDataSourceFactory(true);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(adaptiveTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);
        DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
        if (C.WIDEVINE_UUID != null) {
            String[] keyRequestPropertiesArray = {"customdata", ConnectPortalSettings.AUTH_TOKEN};
            try {
                drmSessionManager = buildDrmSessionManager_byDRM(C.WIDEVINE_UUID, "http://wv-keyos.licensekeyserver.com/", keyRequestPropertiesArray);
            } catch (UnsupportedDrmException e) {
                return;
            }
        }
        // ON adds extension decoders behind the platform ones; OFF uses platform decoders only.
        boolean preferExtensionDecoders = CinePlayerFactory.getCinePlayerFactory().useExtensionRenders();
        int extensionRendererMode = preferExtensionDecoders ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON
                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        DefaultRenderersFactory renderersFactory =
                new DefaultRenderersFactory(activity,
                        drmSessionManager, extensionRendererMode);

        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector);
        sExoPlayerView.setPlayer(player);

        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        if (currentMediaEntity.getWatchedDuration() > 0) {
            player.seekTo(currentMediaEntity.getWatchedDuration());
        }

        if (flag_player_mode) {
            this.player.addListener(this);
        }

        Uri[] uris;
        String[] extensions;
        uris = new Uri[1];
        // A single address from the static settings; the loops below work for several sources, but
        // only index 0 is prepared.
        String[] uriStrings = new String[]{ConnectPortalSettings.URL};
        extensions = new String[]{"mpd"};
        for (int i = 0; i < uriStrings.length; i++) {
            uris[i] = Uri.parse(uriStrings[i]);
        }
        // The library helper returns true when it had to ask for storage permission for a local
        // file URI; setup then stops here and has to be run again after the user answers.
        if (Util.maybeRequestReadExternalStoragePermission(activity, uris)) {
            return;
        }

        MediaSource[] mediaSources = new MediaSource[uris.length];
        for (int i = 0; i < uris.length; i++) {
            mediaSources[i] = buildMediaSource(uris[i], extensions[i]);
        }
        MediaSource mediaSource = mediaSources[0];

        if (flag_player_mode) {
            this.player.addListener(this);
        }

        // resetPosition and resetState are false, so the watched-duration seek made before prepare
        // is kept.
        player.prepare(mediaSource, false, false);
        player.setPlayWhenReady(true);
    }

    /**
     * Non-DRM path; everything is built at once and playback starts immediately.
     */
    private void initNormalPlayer() {
        // Must come before buildMediaSource, which reads mediaDataSourceFactory.
        mediaDataSourceFactory = buildDataSourceFactory(true);
        playerHandler = new Handler();

        CookieHandler currentHandler = CookieHandler.getDefault();
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }

        TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        eventLogger = new EventLogger(trackSelector);
        // Default buffering limits for the load control.
        DefaultLoadControl defaultLoadControl = new DefaultLoadControl();
        DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(activity);

        player = ExoPlayerFactory.newSimpleInstance(renderersFactory, trackSelector, defaultLoadControl);
        player.addListener(this);
        player.addListener(eventLogger);
        player.addMetadataOutput(eventLogger);
        player.addAudioDebugListener(eventLogger);
        player.addVideoDebugListener(eventLogger);
        sExoPlayerView.setPlayer(player);
        MediaSource[] mediaSources;
        String[] uriStrings = new String[]{currentMediaEntity.getMediaUrl()};
        // Forces HLS: buildMediaSource infers the type from ".m3u8", not from the URL's own
        // suffix.
        String[] extensions = new String[]{"m3u8"};
        Uri[] uris = new Uri[1];
        mediaSources = new MediaSource[uriStrings.length];
        for (int i = 0; i < uriStrings.length; i++) {
            uris[i] = Uri.parse(uriStrings[i]);
        }
        for (int i = 0; i < uris.length; i++) {
            mediaSources[i] = buildMediaSource(uris[i], extensions[i]);
        }

        MediaSource mediaSource = mediaSources[0];
        // 101 is MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY, so only library items resume from the watched
        // duration; other modes start at the default position.
        if (currentMediaEntity.getWatchedDuration() > 0 && currentMediaViewType == 101) {
            player.seekTo(currentMediaEntity.getWatchedDuration());
        }
        player.prepare(mediaSource);
        player.setPlayWhenReady(true);
    }

    /**
     * Return Drm Session Manager
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager(
            UUID uuid, String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
        // Platform MediaDrm needs API 18, so older devices get null, meaning no DRM support.
        if (Util.SDK_INT < 18) {
            return null;
        }
        ConaxWidevineMediaDrmCallback mediaDrmCallback =
                new ConaxWidevineMediaDrmCallback(licenseUrl, "");
        if (keyRequestPropertiesArray != null) {
            // Reads pairs: for a two-element array only i = 0 runs, setting element 0 to element
            // 1; a trailing odd element is skipped because i stays below length - 1.
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                mediaDrmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        return new DefaultDrmSessionManager<>(uuid, FrameworkMediaDrm.newInstance(uuid),
                mediaDrmCallback, null, playerHandler, eventLogger);
    }

    /**
     * Return Drm Session Manager
     */
    private DrmSessionManager<FrameworkMediaCrypto> buildDrmSessionManager_byDRM(
            UUID uuid, String licenseUrl, String[] keyRequestPropertiesArray) throws UnsupportedDrmException {
        // The license callback uses its own HTTP factory and the application context for the user
        // agent.
        HttpMediaDrmCallback mediaDrmCallback =
                new HttpMediaDrmCallback(licenseUrl, new DefaultHttpDataSourceFactory(
                        Util.getUserAgent(activity.getApplicationContext(), "MyApplication")));
        if (keyRequestPropertiesArray != null) {
            for (int i = 0; i < keyRequestPropertiesArray.length - 1; i += 2) {
                mediaDrmCallback.setKeyRequestProperty(keyRequestPropertiesArray[i], keyRequestPropertiesArray[i + 1]);
            }
        }
        DefaultDrmSessionManager defaultDrmSessionManager =
                new DefaultDrmSessionManager<FrameworkMediaCrypto>(uuid, FrameworkMediaDrm.newInstance(uuid),
                        mediaDrmCallback, null, playerHandler, loggerbyDRM);
        // Mode 0 is DefaultDrmSessionManager.MODE_PLAYBACK; with no offline key set id, keys are
        // fetched online for playback.
        defaultDrmSessionManager.setMode(0, null);
        return defaultDrmSessionManager;
    }


    /**
     * Return Media Source By Type
     */
    private MediaSource buildMediaSource(Uri uri, String overrideExtension) {
        // A non-empty extension wins: "mpd" becomes ".mpd" and yields C.TYPE_DASH, "m3u8" yields
        // C.TYPE_HLS. Only an empty or null extension makes the type come from the URI.
        int type = TextUtils.isEmpty(overrideExtension) ? Util.inferContentType(uri) : Util.inferContentType("." + overrideExtension);
        switch (type) {
            case C.TYPE_DASH:
                // DASH and SmoothStreaming load chunks through the bandwidth-metered factory and
                // manifests through an unmetered one.
                return new DashMediaSource.Factory(
                        new DefaultDashChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).
                        createMediaSource(uri, playerHandler, eventLogger);
            case C.TYPE_SS:
                return new SsMediaSource.Factory(
                        new DefaultSsChunkSource.Factory(mediaDataSourceFactory), buildDataSourceFactory(false)).
                        createMediaSource(uri, playerHandler, eventLogger);

            case C.TYPE_HLS:
                return new HlsMediaSource.Factory(mediaDataSourceFactory).
                        createMediaSource(uri, playerHandler, eventLogger);
            // Progressive files of any other kind go through the extractor source.
            case C.TYPE_OTHER:
                return new ExtractorMediaSource.Factory(mediaDataSourceFactory).
                        createMediaSource(uri, playerHandler, eventLogger);
            default: {
                // Any value outside the four content types fails at once instead of building a
                // source.
                throw new IllegalStateException("Unsupported type: " + type);
            }
        }
    }

    /**
     * Return Data Source Factory
     */
    private DataSource.Factory buildDataSourceFactory(boolean useBandwidthMeter) {
        // Delegates to the shared CinePlayerFactory; passing null instead of the meter turns
        // bandwidth metering off for that factory.
        CinePlayerFactory cinePlayerFactory = CinePlayerFactory.getCinePlayerFactory();
        return cinePlayerFactory.buildDataSourceFactory(useBandwidthMeter ? BANDWIDTH_METER : null);
    }

    /**
     * Initiate View For Media View Types listed (LIVE TV, MOVIE LIBRARY, CHANNEL PREVIEW, TRAILER etc...)
     */
    private void Initiate_player_ViewType() {
        // Sets isVODPlayer, true only for the movie library, and flag_player_mode, true for movie
        // library and live TV. These two flags gate seeking, error views and forwarding of player
        // events.
        switch (currentMediaViewType) {
            case MEDIA_VIEW_TYPE.TYPE_TRAILER:
                isVODPlayer = false;
                flag_player_mode = false;
                removePlayerCustomView();
                InitiateTrailerView();
                break;
            case MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY:
                isVODPlayer = true;
                flag_player_mode = true;
                removePlayerCustomView();
                InitiateMediaControllerView();
                break;
            case MEDIA_VIEW_TYPE.TYPE_LIVE_TV:
                isVODPlayer = false;
                flag_player_mode = true;
                removePlayerCustomView();
                InitiateLiveTVView();
                break;
            case MEDIA_VIEW_TYPE.TYPE_CHANNEL_PREVIEW:
                isVODPlayer = false;
                flag_player_mode = false;
                removePlayerCustomView();
                InitiateChannelPreview();
                break;
        }
    }

    /**
     * Disable all interactive and focusable view
     */
    private void InitiateChannelPreview() {
        // Only the container's focusability changes; no controls are built for a preview.
        cinePlayerView.setFocusable(false);
    }

    private void InitiateTrailerView() {
        // Trailers, like previews, get no controls and an unfocusable container.
        cinePlayerView.setFocusable(false);
    }

    /**
     * Handler Views for display player error momentarily
     */
    private void initErrorView() {
        // Both buttons route to onClick: bt_okay calls removePlayerCustomView and notifies the
        // host, while bt_try_again shows the please-wait view and asks the host to retry.
        errorView = LayoutInflater.from(activity).inflate(R.layout.view_player_error, null, false);
        bt_player_error_okay = errorView.findViewById(R.id.bt_okay);
        bt_try_again = errorView.findViewById(R.id.bt_try_again);
        tv_error_message = errorView.findViewById(R.id.tv_error_message);

        bt_player_error_okay.setOnClickListener(this);
        bt_try_again.setOnClickListener(this);
    }


    private void initPleaseWaitView() {
        // Shown while the host retries after a DRM error or a try-again press.
        pleaseWaitView = LayoutInflater.from(activity).inflate(R.layout.view_please_wait, null, false);
    }

    /*
    * Handles all views for Movie Library Player type
    * */
    private void InitiateMediaControllerView() {
        // Builds the movie controller, fills in the title and the item's declared duration, wires
        // clicks to onClick and long presses on the seek buttons to onLongClick, then nests it
        // inside the player_menu layout, which becomes descriptionView.
        final View controllerView = LayoutInflater.from(activity).inflate(R.layout.view_player_controller, null, false);
        ll_player_control = controllerView.findViewById(R.id.ll_player_control);
        sb_player = controllerView.findViewById(R.id.sb_player);
        tv_current_duration = controllerView.findViewById(R.id.tv_current_duration);
        bt_play_movie = controllerView.findViewById(R.id.bt_play_movie);
        bt_fwd_movie = controllerView.findViewById(R.id.bt_fwd_movie);
        bt_prev_movie = controllerView.findViewById(R.id.bt_prev_movie);
        tv_duration = controllerView.findViewById(R.id.tv_duration);
        final TextView tv_title = controllerView.findViewById(R.id.tv_title);
        tv_title.setText(currentMediaEntity.getTitle());
        // The declared duration shows as HH:MM:SS, so 5400000 ms reads "01:30:00"; STATE_READY
        // later replaces it with the player's own duration.
        String movieDuration = millisecondsToTime((long) currentMediaEntity.getDuration());
        tv_duration.setText(String.valueOf(movieDuration));

        bt_play_movie.setOnClickListener(this);
        bt_fwd_movie.setOnClickListener(this);
        bt_prev_movie.setOnClickListener(this);
        bt_fwd_movie.setOnLongClickListener(this);
        bt_prev_movie.setOnLongClickListener(this);

        descriptionView = LayoutInflater.from(activity).inflate(R.layout.player_menu, null, false);
        LinearLayout ll_player_controller_view = descriptionView.findViewById(R.id.ll_player_controller_view);
        ll_player_controller_view.addView(controllerView);
    }

    /**
     * Live-TV entry for a channel change on the same player: replaces the current item and
     * rebuilds descriptionView and its channel list. setCurrentMediaListInfoValues ends by showing
     * the new view as the overlay and scheduling its removal; playback itself is not restarted
     * here.
     */
    public void initiateLiveTVView(MediaInfo currentMediaInfo) {
        currentMediaEntity = currentMediaInfo;
        descriptionView = LayoutInflater.from(activity).inflate(R.layout.view_channel_info, null, false);
        LinearLayoutManager channelListLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager programGuideLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_media = descriptionView.findViewById(R.id.rv_channels);
        tv_no_media_found = descriptionView.findViewById(R.id.tv_no_media_found);
        tv_no_media_found.setVisibility(View.GONE);
        rv_program_guide = descriptionView.findViewById(R.id.rv_program_guide);
        v_cat = descriptionView.findViewById(R.id.v_cat);
        ll_cat = descriptionView.findViewById(R.id.ll_cat);
        tv_program_guide_title = descriptionView.findViewById(R.id.tv_program_guide_title);
        cl_program_guide = descriptionView.findViewById(R.id.cl_program_guide);
        TextView tv_title = descriptionView.findViewById(R.id.tv_title);
        // This local label shadows the field; it is the channel-info label, while the field stays
        // the digit-entry view from player_view.
        TextView tv_channel_number = descriptionView.findViewById(R.id.tv_channel_number);
        tv_add_to_favorite = descriptionView.findViewById(R.id.tv_add_to_favorite);
        tv_program_guide = descriptionView.findViewById(R.id.tv_program_guide);
        tv_channels_genre = descriptionView.findViewById(R.id.tv_channels_genre);
        rv_media.setLayoutManager(channelListLayoutManager);
        rv_media.setHasFixedSize(true);
        rv_program_guide.setHasFixedSize(true);
        rv_program_guide.setLayoutManager(programGuideLayoutManager);
        rv_program_guide.setVisibility(View.GONE);
        tv_program_guide_title.setVisibility(View.GONE);
        cl_program_guide.setVisibility(View.GONE);
        // Runs after rv_media and tv_channels_genre are found, because it fills both.
        setCurrentMediaListInfoValues();
        tv_title.setText(currentMediaInfo.getTitle());


        tv_channel_number.setText(String.valueOf(currentMediaInfo.getChannelNumber()));
        if (currentMediaInfo.isFavourites()) {
            tv_add_to_favorite.setText(activity.getString(R.string.remove_from_favorites));
        } else {
            tv_add_to_favorite.setText(activity.getString(R.string.add_to_favorites));
        }
        tv_add_to_favorite.setTextColor(activity.getResources().getColor(R.color.black));
        tv_add_to_favorite.setOnClickListener(this);

        TextView tv_program_guide = descriptionView.findViewById(R.id.tv_program_guide);
        tv_program_guide.setOnClickListener(this);
        isMenuShow = true;
    }

    /*
     * Handles all views for Live Tv Type
     * */
    private void InitiateLiveTVView() {
        // Builds the channel-info overlay for the initial live-TV setup with the program-guide
        // parts hidden until showEPG runs.
        descriptionView = LayoutInflater.from(activity).inflate(R.layout.view_channel_info, null, false);
        LinearLayoutManager channelListLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager programGuideLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv_media = descriptionView.findViewById(R.id.rv_channels);
        rv_program_guide = descriptionView.findViewById(R.id.rv_program_guide);
        tv_no_media_found = descriptionView.findViewById(R.id.tv_no_media_found);
        tv_no_media_found.setVisibility(View.GONE);
        v_cat = descriptionView.findViewById(R.id.v_cat);
        ll_cat = descriptionView.findViewById(R.id.ll_cat);
        tv_program_guide_title = descriptionView.findViewById(R.id.tv_program_guide_title);
        cl_program_guide = descriptionView.findViewById(R.id.cl_program_guide);
        TextView tv_title = descriptionView.findViewById(R.id.tv_title);
        TextView tv_channel_number = descriptionView.findViewById(R.id.tv_channel_number);
        tv_add_to_favorite = descriptionView.findViewById(R.id.tv_add_to_favorite);
        tv_program_guide = descriptionView.findViewById(R.id.tv_program_guide);
        tv_channels_genre = descriptionView.findViewById(R.id.tv_channels_genre);
        rv_media.setLayoutManager(channelListLayoutManager);
        rv_media.setHasFixedSize(true);
        rv_program_guide.setHasFixedSize(true);
        rv_program_guide.setLayoutManager(programGuideLayoutManager);
        rv_program_guide.setVisibility(View.GONE);
        tv_program_guide_title.setVisibility(View.GONE);
        cl_program_guide.setVisibility(View.GONE);
        // Queries the content listener, so setOnLiveTVMediaContentChangeListeners must already
        // have been called.
        setCurrentMediaListInfoValues();
        tv_title.setText(currentMediaEntity.getTitle());
        tv_channel_number.setText(String.valueOf(currentMediaEntity.getChannelNumber()));
        if (currentMediaEntity.isFavourites()) {
            tv_add_to_favorite.setText(activity.getString(R.string.remove_from_favorites));
        } else {
            tv_add_to_favorite.setText(activity.getString(R.string.add_to_favorites));
        }
        tv_add_to_favorite.setTextColor(activity.getResources().getColor(R.color.black));
        tv_add_to_favorite.setOnClickListener(this);

        TextView tv_program_guide = descriptionView.findViewById(R.id.tv_program_guide);
        tv_program_guide.setOnClickListener(this);
        // isMenuShow stays true until showChannelList runs; while it is true, up and down keys
        // always switch channels.
        isMenuShow = true;
    }

    /**
     * Needs the live-TV views to exist. A null or empty list only shows the guide title with a
     * no-guide note appended, and the list stays hidden.
     */
    public void showEPG(List<MediaEPGInfo> mediaEPGInfoList, String channelName) {
        cl_program_guide.setVisibility(View.VISIBLE);
        tv_program_guide_title.setVisibility(View.VISIBLE);
        isProgramGuideVisible = true;
        if (mediaEPGInfoList != null && mediaEPGInfoList.size() > 0) {
            CineplayerMediaEPGAdapter cineplayerMediaEPGAdapter = new CineplayerMediaEPGAdapter(mediaEPGInfoList);
            rv_program_guide.setAdapter(cineplayerMediaEPGAdapter);
            rv_program_guide.setVisibility(View.VISIBLE);
        } else {
            tv_program_guide_title.setText(activity.getString(R.string.program_guide) + "\n\n\n" + " No program guide found");
        }
    }

    private void hideEPG() {
        // Acts only while the guide is marked visible; removing the adapter also drops the shown
        // entries.
        if (rv_program_guide != null && isProgramGuideVisible) {
            cl_program_guide.setVisibility(View.GONE);
            tv_program_guide_title.setVisibility(View.GONE);
            rv_program_guide.setVisibility(View.GONE);
            rv_program_guide.setAdapter(null);
            isProgramGuideVisible = false;
        }
    }

    /**
     * Reveals the genre bar, favourite button, channel list and guide button, and clears
     * isMenuShow so up and down keys then only extend a visible overlay.
     */
    private void showChannelList() {
        isMenuShow = false;
        if (ll_cat != null) {
            ll_cat.setVisibility(View.VISIBLE);
        }
        if (tv_add_to_favorite != null) {
            tv_add_to_favorite.setVisibility(View.VISIBLE);
        }
        if (v_cat != null) {
            v_cat.setVisibility(View.VISIBLE);
        }
        if (rv_media != null) {
            rv_media.setVisibility(View.VISIBLE);
        }
        if (tv_program_guide != null) {
            tv_program_guide.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMediaClick(View view, int mediaId) {
        // A tapped channel tile goes to the host by id; this class does not switch channels
        // itself.
        eventListeners.onSwitchChannelById(mediaId);
    }

    public String getCurrentPosition() {
        // Position in ms as text, or "0" when no player has been built.
        if (player != null) {
            return String.valueOf(player.getCurrentPosition());
        }
        return "0";
    }

    public void setRemoteKeyEvent(KeyEvent keyEvent) {
        // Only key-down events are handled; key-up events are ignored.
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (currentMediaViewType) {
                // In trailer and preview modes any key only clears the overlay and keeps the
                // container unfocusable.
                case MEDIA_VIEW_TYPE.TYPE_TRAILER:
                    removePlayerCustomView();
                    InitiateTrailerView();
                    break;
                case MEDIA_VIEW_TYPE.TYPE_MOVIE_LIBRARY:
                    switch (keyEvent.getKeyCode()) {
                        case KeyEvent.KEYCODE_MEDIA_PAUSE:
                        case KeyEvent.KEYCODE_MEDIA_STOP:
                            if (player != null) {
                                // Stops and releases the player, then shows the controller with
                                // focus on the play button.
                                playerStop();
                                showControllers(descriptionView);
                                playerControllerFocusOn();
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                            if (player != null) {
                                // Playing and not paused from the controls: pause and show the
                                // controls. Otherwise resume and restart position updates.
                                // flag_related_media_view records the paused-from-controls state.
                                if (player.getPlaybackState() == Player.STATE_READY && !flag_related_media_view) {
                                    playerPause();
                                    flag_related_media_view = true;
                                    showControllers(descriptionView);
                                } else {
                                    playerPlay();
                                    setPlayerSeekValue();
                                    flag_related_media_view = false;
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                            if (!flag_related_media_view) {
                                if (player != null) {
                                    showControllers(descriptionView);
                                    // The overlay stays but the button row is hidden, so only the
                                    // seek bar and times show during a seek. After
                                    // controllerPageStayDuration, 2000 ms by default, the overlay
                                    // goes unless another seek key posts again first.
                                    hidePlayerController();
                                    playerFastForward();
                                    handler_seek_player_details.removeCallbacksAndMessages(null);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            flag_isPlaying = true;
                                            removePlayerCustomView();
                                        }
                                    };
                                    handler_seek_player_details.postDelayed(runnable, controllerPageStayDuration);
                                }
                            } else {
                                // While paused from the controls, seeking leaves the overlay as it
                                // is.
                                playerFastForward();
                            }
                            break;
                        case KeyEvent.KEYCODE_MEDIA_REWIND:
                            if (!flag_related_media_view) {
                                showControllers(descriptionView);
                                hidePlayerController();
                                playerRewind();
                            } else {
                                playerRewind();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            if (!flag_related_media_view) {
                                // An overlay is added only when none is showing, so repeated
                                // presses keep the same one and only restart the hide timer.
                                if (!flag_custom_view) {
                                    showControllers(descriptionView);
                                }
                                playerRewind();
                                handler_seek_player_details.removeCallbacksAndMessages(null);
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        flag_isPlaying = true;
                                        removePlayerCustomView();
                                    }
                                };
                                handler_seek_player_details.postDelayed(runnable, controllerPageStayDuration);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (!flag_related_media_view) {
                                if (player != null) {
                                    if (!flag_custom_view) {
                                        showControllers(descriptionView);
                                        ll_player_control.setVisibility(View.GONE);
                                    }
                                    playerFastForward();
                                    handler_seek_player_details.removeCallbacksAndMessages(null);
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            flag_isPlaying = true;
                                            removePlayerCustomView();
                                        }
                                    };
                                    handler_seek_player_details.postDelayed(runnable, controllerPageStayDuration);
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            if (!flag_custom_view) {
                                if (player != null) {
                                    // Centre pauses only when the player is ready and no overlay
                                    // is showing, then shows the controller with focus on play.
                                    if (player.getPlaybackState() == Player.STATE_READY) {
                                        playerPause();
                                        showControllers(descriptionView);
                                        playerControllerFocusOn();
                                    }
                                }
                            }
                            break;
                        case KeyEvent.KEYCODE_MENU:
                            // While an error is shown the menu key does nothing.
                            if (flag_player_error) return;
                            if (!flag_custom_view) {
                                showControllers(descriptionView);
                                playerControllerFocusOn();
                                // The menu key opens the controller for
                                // descriptionViewStayDuration, 5000 ms by default, or closes an
                                // open overlay.
                                autoRemovePlayerCustomView();
                            } else {
                                removePlayerCustomView();
                            }
                            break;
                    }
                    break;
                case MEDIA_VIEW_TYPE.TYPE_LIVE_TV:
                    // Read before any key is handled: whether the genre label has focus decides if
                    // left and right change the genre.
                    boolean flag_hasFocus = tv_channels_genre.hasFocus();
                    switch (keyEvent.getKeyCode()) {
                        // Each digit key shows the entry label; getSafeSubstring returns one digit
                        // unchanged whenever the maximum length is at least 1, and the append
                        // branch restarts the debounce through onChannelNumberSelected.
                        case KeyEvent.KEYCODE_0:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("0"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("0"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_1:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("1"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("1"));
                                onChannelNumberSelected();
                            }
                            break;

                        case KeyEvent.KEYCODE_2:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("2"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("2"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_3:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("3"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("3"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_4:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("4"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("4"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_5:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("5"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("5"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_6:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("6"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("6"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_7:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("7"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("7"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_8:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("8"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("8"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_9:
                            tv_channel_number.setVisibility(View.VISIBLE);
                            if (tv_channel_number.equals("")) {
                                tv_channel_number.setText(getSafeSubstring("9"));
                            } else {
                                tv_channel_number.append(getSafeSubstring("9"));
                                onChannelNumberSelected();
                            }
                            break;
                        case KeyEvent.KEYCODE_CHANNEL_UP:
                            // The host gets the current channel number and a direction, true for
                            // up.
                            eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), true);
                            break;
                        case KeyEvent.KEYCODE_CHANNEL_DOWN:
                            eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), false);
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            // After the channel list has been opened, up or down with an overlay
                            // showing only extends the overlay; before that, or with no overlay,
                            // they switch channels.
                            if (!isMenuShow) {
                                if (!flag_custom_view) {
                                    eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), true);
                                } else {
                                    autoRemovePlayerCustomView();
                                }
                            } else {
                                eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), true);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (!isMenuShow) {
                                if (!flag_custom_view) {
                                    eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), false);
                                } else {
                                    autoRemovePlayerCustomView();
                                }
                            } else {
                                eventListeners.onSwitchChannel(currentMediaEntity.getChannelNumber(), false);
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            // With no overlay, left opens the channel list with focus on the
                            // favourite button. With one, it steps the genre back only if the
                            // genre label had focus, and extends the overlay either way.
                            if (!flag_custom_view) {
                                showChannelList();
                                showCurrentMediaInfo();
                                descriptionView.findViewById(R.id.tv_add_to_favorite).setFocusable(true);
                                descriptionView.findViewById(R.id.tv_add_to_favorite).requestFocus();
                            } else {
                                if (flag_hasFocus) {
                                    switchGenre(false);
                                }
                                autoRemovePlayerCustomView();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            // Mirror of the left key: right steps the genre forward when the genre
                            // label has focus.
                            if (!flag_custom_view) {
                                showChannelList();
                                showCurrentMediaInfo();
                                descriptionView.findViewById(R.id.tv_add_to_favorite).setFocusable(true);
                                descriptionView.findViewById(R.id.tv_add_to_favorite).requestFocus();
                            } else {
                                if (flag_hasFocus) {
                                    switchGenre(true);
                                }
                                autoRemovePlayerCustomView();
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                            // Centre opens the channel list with focus on the genre label, so left
                            // and right change genre next.
                            if (!flag_custom_view) {
                                showChannelList();
                                showCurrentMediaInfo();
                                descriptionView.findViewById(R.id.tv_channels_genre).setFocusable(true);
                                descriptionView.findViewById(R.id.tv_channels_genre).requestFocus();
                            }
                            break;
                        case KeyEvent.KEYCODE_MENU:
                            // The menu key opens the channel list, or closes an open overlay.
                            if (!flag_custom_view) {
                                showChannelList();
                                showCurrentMediaInfo();
                            } else {
                                removePlayerCustomView();
                            }
                            break;
                    }
                    break;
                case MEDIA_VIEW_TYPE.TYPE_CHANNEL_PREVIEW:
                    removePlayerCustomView();
                    InitiateChannelPreview();
                    break;
            }
        }
    }

    private String getSafeSubstring(String text) {
        if (!TextUtils.isEmpty(text)) {
            // Cuts text to channelNumberMaxLength characters: with the default 4, "12345" becomes
            // "1234"; shorter, empty or null text comes back unchanged.
            if (text.length() >= channelNumberMaxLength) {
                return text.substring(0, channelNumberMaxLength);
            }
        }
        return text;
    }

    private int getGenreIndex() {
        // currentGenreInfo is always set from an element of genreInfoList, so indexOf finds the
        // same instance.
        return genreInfoList.indexOf(currentGenreInfo);
    }

    private void setCurrentMediaListInfoValues() {
        genreInfoList = new ArrayList<>();
        currentMediaList = new ArrayList<>();
        // Synthetic all-genre entry with id 0 and category 1, placed at index 0 ahead of the
        // genres from the listener.
        GenreInfo allGenres = new GenreInfo() {
            @Override
            public int getId() {
                return 0;
            }

            @Override
            public int getCategoryId() {
                return 1;
            }

            @Override
            public String getGenreText() {
                return "All Genre";
            }
        };
        genreInfoList.add(allGenres);
        // Genres and channels are requested for category 1 only; the first channel list uses genre
        // id 0, the synthetic entry.
        genreInfoList.addAll(onLiveTVMediaContentChangeListeners.getGenreList(1));

        currentGenreInfo = genreInfoList.get(0);
        currentMediaList.addAll(onLiveTVMediaContentChangeListeners.getMediaByGenreId(1,
                currentGenreInfo.getId()));
        tv_channels_genre.setText(genreInfoList.get(0).getGenreText());
        // The adapter is built focused on the current channel, and showCurrentMediaInfo then shows
        // the page as the overlay.
        setMediaListAdapter(currentMediaList);
        showCurrentMediaInfo();
    }

    private void showCurrentMediaInfo() {
        // Does nothing when rv_media was never created, as in the non-live modes.
        if (rv_media != null) {
            int position = 0;
            if (currentMediaList.size() >= 0) {
                // Finds the current channel's index by id: ids [7, 9, 12] with current id 9 give
                // 1; an unknown id gives the list size.
                for (MediaInfo mediaEntity : currentMediaList) {
                    if (currentMediaEntity.getId() == mediaEntity.getId()) {
                        break;
                    }
                    position = position + 1;
                }

                // Scrolls only when a child view exists at that index among the attached rows.
                if (rv_media.getChildAt(position) != null)
                    rv_media.scrollToPosition(position);
            } else {
                rv_media.setFocusable(false);
                if (tv_channels_genre != null) {
                    tv_channels_genre.setFocusable(true);
                    tv_channels_genre.requestFocus();
                }
            }
            // Shows the channel page and schedules its removal after descriptionViewStayDuration.
            showPlayerCustomView(descriptionView);
            autoRemovePlayerCustomView();
        }
    }

    private void setMediaListAdapter(List<MediaInfo> currentMediaList) {
        cineplayerMediaAdapter = new CineplayerMediaAdapter(currentMediaList);
        cineplayerMediaAdapter.setOnMediaGridItemListener(this);
        cineplayerMediaAdapter.setFocusStatus(true);
        int position = 0;
        // Same id search as showCurrentMediaInfo; an absent id leaves position at the list size,
        // so with 3 items it is 3, and that value goes to the adapter as its focus position.
        for (MediaInfo mediaEntity : currentMediaList) {
            if (currentMediaEntity.getId() == mediaEntity.getId()) {
                break;
            }
            position = position + 1;
        }
        cineplayerMediaAdapter.setFocusPosition(position);
        rv_media.setAdapter(cineplayerMediaAdapter);
        rv_media.scrollToPosition(position);
    }

    /**
     * Variant for genre changes: no focus position and no scrolling, so focus stays on the genre
     * label.
     */
    private void setMediaListAdapterForGenreChange(List<MediaInfo> currentMediaList) {
        cineplayerMediaAdapter = new CineplayerMediaAdapter(currentMediaList);
        cineplayerMediaAdapter.setOnMediaGridItemListener(this);
        cineplayerMediaAdapter.setFocusStatus(false);
        rv_media.setAdapter(cineplayerMediaAdapter);
    }

    /**
     * Moves cyclically through the genres: with 4 genres, next from index 3 gives 0 and previous
     * from 0 gives 3. An empty channel result or a missing listener shows the no-media label
     * instead of the list; currentMediaList is left as it was.
     */
    private void switchGenre(boolean isNext) {
        if (genreInfoList != null && genreInfoList.size() > 0) {
            int genrePosition = getGenreIndex();
            if (isNext) {
                genrePosition = genrePosition == genreInfoList.size() - 1 ? 0 : genrePosition + 1;
            } else {
                genrePosition = genrePosition == 0 ? genreInfoList.size() - 1 : genrePosition - 1;
            }
            currentGenreInfo = genreInfoList.get(genrePosition);
            if (tv_channels_genre != null) {
                tv_channels_genre.setText(currentGenreInfo.getGenreText());
                tv_channels_genre.setFocusable(true);
                tv_channels_genre.requestFocus();
            }
            if (onLiveTVMediaContentChangeListeners != null) {

                List<MediaInfo> newInfoList = onLiveTVMediaContentChangeListeners.getMediaByGenreId(
                        1, currentGenreInfo.getId()
                );

                if (activity != null && newInfoList.size() > 0) {
                    tv_no_media_found.setVisibility(View.GONE);
                    rv_media.setVisibility(View.VISIBLE);
                    setMediaListAdapterForGenreChange(newInfoList);
                } else {
                    rv_media.setVisibility(View.INVISIBLE);
                    tv_no_media_found.setVisibility(View.VISIBLE);
                }
            } else {
                rv_media.setVisibility(View.INVISIBLE);
                tv_no_media_found.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setOnLiveTVMediaContentChangeListeners(OnLiveTVMediaContentChangeListeners listeners) {
        // For live TV this must be set before initiatePlayerView; setCurrentMediaListInfoValues
        // calls it without a null check.
        onLiveTVMediaContentChangeListeners = listeners;
    }

    private void onChannelNumberSelected() {
        // The text is captured now and judged after channelNumberStayDuration, 2000 ms by default,
        // and each new digit cancels the earlier decision. With lengths 3 to 4, "105" is sent as
        // typed unless it equals the current channel number, while "12" is sent as "0". The label
        // is cleared either way.
        final String channelNumber = tv_channel_number.getText().toString();
        channelNumberHandler.removeCallbacksAndMessages(null);
        channelNumberHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(channelNumber.length() < channelNumberMinLength || channelNumber.length() > channelNumberMaxLength) {
                    eventListeners.onSwitchChannelOnNumber("0");
                } else if (!channelNumber.equalsIgnoreCase(String.valueOf(currentMediaEntity.getChannelNumber()))) {
                    eventListeners.onSwitchChannelOnNumber(channelNumber);
                }
                tv_channel_number.setText("");
            }
        }, channelNumberStayDuration);
    }

    private void showControllers(View descriptionView) {
        // Restarts the position updates before the overlay appears so the seek bar is current.
        setPlayerSeekValue();
        showPlayerCustomView(descriptionView);
    }

    /**
     * Functions To Handle MEDIA PLAYER Functionality
     * Generic functionality can be used as required
     */
    private void playerPause() {
        // Used only from movie-library paths, where bt_play_movie exists. It stops playback, marks
        // flag_player_pause and flag_related_media_view, and moves focus to the controller.
        if (sExoPlayerView != null && player != null) {
            System.out.println("CinePlayer: Player Pause");
            bt_play_movie.setBackgroundResource(R.drawable.bg_player_play);
            sExoPlayerView.hideController();
            // Change Player Status
            flag_isPlaying = false;
            flag_related_media_view = true;
            flag_player_pause = true;
            player.setPlayWhenReady(false);
            player.getPlaybackState();
            playerControllerFocusOn();
        }
    }

    private void playerPlay() {
        if (sExoPlayerView != null && player != null) {
            System.out.println("CinePlayer: Player Play");
            // The button background shows the pause icon while playing and the play icon while
            // paused.
            bt_play_movie.setBackgroundResource(R.drawable.bg_player_pause);

            sExoPlayerView.hideController();
            // Change Player Status
            flag_isPlaying = true;
            flag_related_media_view = false;
            player.setPlayWhenReady(true);
            player.getPlaybackState();
            // Schedules the overlay to close after descriptionViewStayDuration once playback
            // resumes.
            autoRemovePlayerCustomView();
        }
    }

    private void playerStop() {
        if (sExoPlayerView != null && player != null) {
            // Stops and releases the player; the player field is left as it is.
            player.stop();
            player.release();
        }
    }

    private void playerDestroy() {
        if (sExoPlayerView != null && player != null) {
            player.stop();
            player.release();
        }
    }

    private void playerFastForward() {
        // Only in movie-library mode. At 50000 ms with a 10000 ms step it seeks to 60000 if that
        // is below the duration; nearer the end no seek happens. currentPosition holds the
        // position read before the seek.
        if (isVODPlayer) {
            flag_isPlaying = false;
            currentPosition = player.getCurrentPosition();
            long seekPosition = currentPosition + fastForward;
            if (seekPosition < player.getDuration())
                player.seekTo(seekPosition);
            setPlayerSeekValue();
        }
    }

    private void playerRewind() {
        // From 15000 ms with a 10000 ms step it seeks to 5000; from 8000 the target -2000 is not
        // above 100, so no seek happens.
        if (isVODPlayer) {
            flag_isPlaying = false;
            currentPosition = player.getCurrentPosition();
            long seekPosition = currentPosition - Rewind;
            if (seekPosition > 100)
                player.seekTo(seekPosition);
            setPlayerSeekValue();
        }
    }

    /**
     * To Set Player seeking value on sb_player (Seeker Bar)
     */
    private Handler play_duration_handler = new Handler();
    /**
     * While the player field is set, this shows the position and the seek-bar percentage and
     * reposts itself every 100 ms on play_duration_handler, where killVideoHandler can cancel it.
     */
    private Runnable mUpdateTimeTask = new Runnable() {
        public void run() {
            if (player != null) {
                String movieCurrentDuration = millisecondsToTime(player.getCurrentPosition()); // Sets the Movie current duration for play time display.
                tv_current_duration.setText(movieCurrentDuration); // Sets it to that holder textview.
                int progress = milliSecondsToPercentage(); // Gets progress seek percentage for that.
                sb_player.setProgress(progress); // Sets the progress seek percentage for that.
                play_duration_handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * Only in movie-library mode with the controller inflated: cancels the repeating update, then
     * starts it again after 100 ms through a Handler made inside runOnUiThread, so calls coming
     * from the Timer thread still post to the main looper.
     */
    private void setPlayerSeekValue() {
        if (sb_player != null) {
            if (isVODPlayer) {
                killVideoHandler();
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        seekHandler = new Handler();
                        seekHandler.postDelayed(mUpdateTimeTask, 100);
                    }
                });
            }
        }
    }

    private void killVideoHandler() {
        if (mUpdateTimeTask != null) {
            play_duration_handler.removeCallbacks(mUpdateTimeTask);
        }

    }

    /**
     * A long press repeats seeks every 10 ms on the Timer's background thread until the button is
     * released; any earlier timer is stopped first.
     */
    private void startMonitorSeekRequest() {
        stopMonitorSeekRequest();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                seekVideo();
            }
        };
        timer = new Timer();
        timer.scheduleAtFixedRate(timerTask, 10, 10);
    }

    private void stopMonitorSeekRequest() {
        // purge drops the cancelled task from the timer's queue; the timer field keeps the old
        // instance until the next start replaces it.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer.purge();
        }
    }

    private void seekVideo() {
        // flag_seek_on_long_press true follows the forward button, false the rewind button; once
        // the held button no longer reports pressed, the timer stops itself.
        if (flag_seek_on_long_press) {
            if (bt_fwd_movie.isPressed()) {
                playerFastForward();
            } else {
                stopMonitorSeekRequest();
            }
        } else {
            if (bt_prev_movie.isPressed()) {
                playerRewind();
            } else {
                stopMonitorSeekRequest();
            }
        }
    }

    private void playerControllerFocusOn() {
        // Shows the button row and focuses play; outside movie-library mode bt_play_movie is null
        // and nothing happens.
        if (bt_play_movie != null) {
            ll_player_control.setVisibility(View.VISIBLE);
            bt_prev_movie.setFocusable(true);
            bt_fwd_movie.setFocusable(true);
            bt_play_movie.setFocusable(true);
            bt_play_movie.requestFocus();
            setPlayerSeekValue();
        }
    }


    private void playerControllerFocusOff() {
        // Makes the controller buttons unfocusable while leaving the row visible.
        if (bt_play_movie != null) {
            bt_play_movie.setFocusable(false);
            bt_prev_movie.setFocusable(false);
            bt_fwd_movie.setFocusable(false);
            setPlayerSeekValue();
        }
    }

    private void hidePlayerController() {
        // Hides the button row during seek keys so only the seek bar and times remain in view.
        if (bt_play_movie != null) {
            ll_player_control.setVisibility(View.GONE);
            bt_play_movie.setFocusable(false);
            bt_prev_movie.setFocusable(false);
            bt_fwd_movie.setFocusable(false);
            setPlayerSeekValue();
        }
    }

    /**
     * To Display Error on sExoPlayerView Overview as (rl_overview) layout
     *
     * @param errorMessage message shown to the user
     */
    public void displayError(String errorMessage) {
        // Clears the overlay container, then shows the error without a try-again button; outside
        // the player modes no error view exists and nothing is shown.
        if (rl_overview != null) {
            rl_overview.removeAllViews();
            rl_overview.setVisibility(View.GONE);
        }
        showPlayerError(errorMessage, false);
    }

    /**
     * To show player error removing all other views on sExoPlayerView overview
     *
     * @param errorMessage this message is displayed on Video view
     * @param showTryAgain this defines if the try again button is visible
     */
    private void showPlayerError(String errorMessage, boolean showTryAgain) {
        if (bt_player_error_okay != null) {
            // Any message that contains the substring "http" hides the text, leaving only the
            // buttons. flag_player_error is then set, which removePlayerCustomView,
            // isCustomViewVisible and the menu key check.
            String errorDisplay = "Error: " + errorMessage;
            if (showTryAgain)
                bt_try_again.setVisibility(View.VISIBLE);
            else
                bt_try_again.setVisibility(View.GONE);


            if (!errorDisplay.contains("http")) {
                tv_error_message.setVisibility(View.VISIBLE);
                tv_error_message.setText(errorDisplay);
            } else {
                tv_error_message.setVisibility(View.INVISIBLE);
            }
            bt_player_error_okay.setFocusable(true);
            bt_player_error_okay.requestFocus();
            flag_player_error = true;
            showPlayerCustomView(errorView);
        }
    }

    /**
     * Set Player Custom View Overlay
     * Adds the views on sExoPlayerView Overview as rl_overview
     */
    private void showPlayerCustomView(View custom_view) {
        System.out.println("CinePlayer: Custom view show");
        // The earlier overlay is removed first so its side effects run, then the container is
        // emptied anyway and the new view added full size. flag_custom_view becomes true only when
        // rl_overview exists.
        removePlayerCustomView();

        if (pb_player != null)
            pb_player.setVisibility(View.GONE);

        if (rl_overview != null) {
            rl_overview.removeAllViews();
            rl_overview.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            flag_custom_view = true;
            rl_overview.addView(custom_view, layoutParams);
        }
    }

    private void autoRemovePlayerCustomView() {
        // Removes every pending post on the shared handler, including seek-key timers, and
        // schedules removal after descriptionViewStayDuration, so the latest call sets the timing.
        if (handler_seek_player_details != null) {
            handler_seek_player_details.removeCallbacksAndMessages(null);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    removePlayerCustomView();
                }
            };
            handler_seek_player_details.postDelayed(runnable, descriptionViewStayDuration);
        }
    }

    /**
     * Remove all player custom view Overlay
     */
    private void removePlayerCustomView() {
        // Ignored when no overlay is showing or while an error is shown. Otherwise it hides the
        // guide in live TV, empties the container and makes the controller buttons unfocusable.
        if (flag_custom_view && !flag_player_error) {
            if (currentMediaViewType == MEDIA_VIEW_TYPE.TYPE_LIVE_TV)
                hideEPG();
            System.out.println("CinePlayer: Custom view hide");
            flag_custom_view = false;
            flag_player_error = false;
            if (rl_overview != null) {
                rl_overview.removeAllViews();
                rl_overview.setVisibility(View.GONE);
            }
            playerControllerFocusOff();
        }
    }

    /**
     * Catch all on onclick listener for all custom and the player control views
     */
    @Override
    public void onClick(View v) {
        // One dispatcher for every button and label wired in this class, told apart by view id.
        final int id = v.getId();
        if (id == R.id.bt_play_movie) {
            if (isVODPlayer) {
                if (player != null) {
                    // Trace: initMediaPlayer leaves the flag true, so the first press pauses and
                    // sets it false; the second press plays and sets it true again. playerPause
                    // also sets the flag true, but the assignment that follows here overrides it.
                    if (!flag_player_pause) {
                        playerPlay();
                        flag_player_pause = true;
                    } else {
                        playerPause();
                        flag_player_pause = false;
                    }
                }
            }
        } else if (id == R.id.bt_prev_movie) {
            if (isVODPlayer)
                playerRewind();
        } else if (id == R.id.bt_fwd_movie) {
            if (isVODPlayer)
                playerFastForward();
        } else if (id == R.id.bt_okay) {
            System.out.println("CinePlayer: Custom view hide removed from onClick for error okay");
            // Calls removePlayerCustomView, then tells the host the error was acknowledged.
            removePlayerCustomView();
            eventListeners.onPlayerErrorOkayButton();
        } else if (id == R.id.bt_try_again) {
            // Shows the please-wait view and leaves the retry to the host.
            showPlayerCustomView(pleaseWaitView);
            eventListeners.onPlayerDRMErrorTryAgainButton();
        } else if (id == R.id.tv_add_to_favorite) {
            // When the host returns true the label offers adding to favourites, otherwise
            // removing; the overlay timer then restarts.
            if (eventListeners.onAddChannelToFavourite(currentMediaEntity.getId())) {
                tv_add_to_favorite.setText(R.string.add_to_favorites);
            } else {
                tv_add_to_favorite.setText(R.string.remove_from_favorites);
            }
            autoRemovePlayerCustomView();
        } else if (id == R.id.tv_program_guide) {
            // Requests the guide only while it is hidden; the listener gets the channel id, and
            // showEPG is what displays entries.
            if (!isProgramGuideVisible) {
                onLiveTVMediaContentChangeListeners.loadTVProgramGuide(currentMediaEntity.getId());
                autoRemovePlayerCustomView();

            }
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (isVODPlayer) {
            if (id == R.id.bt_prev_movie) {
                flag_seek_on_long_press = false;
                startMonitorSeekRequest();
                return true;
            } else if (id == R.id.bt_fwd_movie) {
                flag_seek_on_long_press = true;
                startMonitorSeekRequest();
                return true;
            }
        }
        return false;
    }

    private String getFirstFourChar(String str) {
        // Keeps at most four characters: "12345" becomes "1234", shorter strings come back as they
        // are.
        if (str.length() >= 4) {
            return str.substring(0, 4);
        }
        return str;
    }


    /**
     * Converts the current playback position to a percentage of the duration
     */
    private int milliSecondsToPercentage() {
        // Integer maths truncates: at 30000 ms of 120000 the result is 3000000 / 120000 = 25.
        int percentage = 0;
        if (player != null) {
            int currentDuration = (int) player.getCurrentPosition();
            percentage = (int) (currentDuration * 100 / player.getDuration());
        }
        return percentage;
    }

    private String millisecondsToTime(long milliSec) {
        // Takes off whole larger units: 3723000 ms gives 1 hour, 62 - 60 = 2 minutes and 3723 -
        // 3720 = 3 seconds, so "01:02:03"; hours are not capped at 24.
        return String.format("%02d:%02d:%02d",
                TimeUnit.MILLISECONDS.toHours(milliSec),
                TimeUnit.MILLISECONDS.toMinutes(milliSec) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSec)),
                TimeUnit.MILLISECONDS.toSeconds(milliSec) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSec)));
    }

    private long hoursToMilliseconds(String hours) {
        // Parses "HH:mm" into a Date in the default time zone; getTime is then that time of day on
        // 1 January 1970 in epoch ms, which equals the plain duration only in UTC, where "01:30"
        // gives 5400000. Text that fails to parse gives 0.
        SimpleDateFormat sdfmilli = new SimpleDateFormat("HH:mm");
        long milliseconds = 0l;
        try {
            Date d = sdfmilli.parse(hours);
            milliseconds = d.getTime();
            System.out.println("hours in milli :: " + milliseconds);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return milliseconds;
    }

    private String millisecondsToHHMM(int milliSec) {
        // Same splitting as millisecondsToTime with a different pattern, so 3723000 ms gives
        // "01h02m03s".
        return String.format("%02dh%02dm%02ds",
                TimeUnit.MILLISECONDS.toHours(milliSec),
                TimeUnit.MILLISECONDS.toMinutes(milliSec) -
                        TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(milliSec)),
                TimeUnit.MILLISECONDS.toSeconds(milliSec) -
                        TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(milliSec)));
    }


    /**
     * Other Important functions that would be required for custom and generic actions
     */
    public void pause() {
        // Marks the player as sleeping so resume rebuilds it, then releases it; pb_player must
        // exist, so initiatePlayerView has to have run.
        flag_on_sleep = true;
        flag_isPlaying = false;
        pb_player.setVisibility(View.GONE);
        playerDestroy();
    }

    public void resume() {
        // Acts only after pause; rebuilding through initMediaPlayer sends DRM items through the
        // token request again, and a missing item is reported to the host instead.
        if (flag_on_sleep) {
            flag_on_sleep = false;
            if (currentMediaEntity != null)
                initMediaPlayer();
            else
                eventListeners.onMediaContentError("MediaList is null");

        }
    }

    /**
     * Releases the player, detaches it from the view and empties the container, so playing again
     * needs a new initiatePlayerView; overlay removal runs even when no player exists.
     */
    public void stop() {
        if (player != null) {
            player.stop();
            player.release();
            sExoPlayerView.setPlayer(null);
            pb_player.setVisibility(View.GONE);
            flag_isPlaying = false;
            cinePlayerView.removeAllViews();
        }
        System.out.println("CinePlayer: Custom view hide removed from stop");
        removePlayerCustomView();
    }

    /**
     * Saves the position into currentPosition before releasing and cancels pending overlay posts;
     * the views stay attached.
     */
    public void destroy() {
        if (player != null) {
            currentPosition = player.getCurrentPosition();
        }
        if (handler_seek_player_details != null)
            handler_seek_player_details.removeCallbacksAndMessages(null);
        if (player != null) {
            player.stop();
            player.release();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        // Player events go to the host only in the movie-library and live-TV modes.
        if (flag_player_mode)
            eventListeners.onTimelineChanged(timeline, manifest);
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelection) {
        if (flag_player_mode)
            eventListeners.onTracksChanged(trackGroupArray, trackSelection);
    }

    @Override
    public void onLoadingChanged(boolean loading) {
        if (flag_player_mode)
            eventListeners.onLoadingChanged(loading);
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // In player mode the spinner shows while buffering and hides when ready; the host is told
        // of every state change after the local handling.
        if (flag_player_mode) {
            switch (playbackState) {
                case Player.STATE_BUFFERING:
                    if (pb_player != null)
                        pb_player.setVisibility(View.VISIBLE);
                    break;
                case Player.STATE_READY:
                    // On each ready state it reads the position and, when that is positive, seeks
                    // to it.
                    currentPosition = player.getCurrentPosition();
                    if (pb_player != null)
                        pb_player.setVisibility(View.GONE);
                    if (currentPosition > 0)
                        player.seekTo(currentPosition);
                    // In movie-library mode the declared duration is replaced by the player's real
                    // duration.
                    if (tv_duration != null && isVODPlayer) {
                        if (player != null) {
                            String movieDuration = millisecondsToTime(player.getDuration());
                            tv_duration.setText(movieDuration);
                        }
                    }
                    // With no overlay showing, the description page opens: the controller gets
                    // focus in movie-library mode and the guide button in live TV; the auto-hide
                    // timer starts either way.
                    if (!flag_custom_view) {
                        if (isVODPlayer) {
                            showPlayerCustomView(descriptionView);
                            playerControllerFocusOn();
                        } else {
                            showPlayerCustomView(descriptionView);
                            descriptionView.findViewById(R.id.tv_program_guide).setFocusable(true);
                            descriptionView.findViewById(R.id.tv_program_guide).requestFocus();
                        }
                    }
                    autoRemovePlayerCustomView();
                    if (!flag_related_media_view) {
                        System.out.println("Cineplayer: STATE_READY removed from onPlayerStateChanged");
                    }
                    break;
                case Player.STATE_ENDED:
                    // Records whether playback was set to continue; library items rewind to the
                    // start and any overlay is removed.
                    flag_isPlaying = player.getPlayWhenReady();
                    if (flag_custom_view) {
                        System.out.println("Cineplayer: STATE_ENDED removed from onPlayerStateChanged");
                        removePlayerCustomView();
                    }
                    if (isVODPlayer) {
                        currentPosition = 0;
                        player.seekTo(currentPosition);
                    }
                    break;
            }
            eventListeners.onPlayerStateChanged(playWhenReady, playbackState);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Log.v(TAG, "Listener-onRepeatModeChanged...");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // The player is released before anything else, so the error screen sits over stopped
        // video. Source and unexpected errors show their cause's message; renderer errors
        // containing DRM_ERROR_MESSAGE go to please-wait and a host retry instead. The host is
        // told of the error after that in each case.
        if (flag_player_mode) {
            System.out.println("CinePlayer: Custom view hide from onPlayerError");
            playerDestroy();
            switch (error.type) {
                case ExoPlaybackException.TYPE_SOURCE:
                    Log.e(TAG, "TYPE_SOURCE: " + error.getSourceException().getMessage());
                    showPlayerError(error.getSourceException().getMessage(), false);
                    break;
                case ExoPlaybackException.TYPE_RENDERER:
                    String rendererError = error.getRendererException().getMessage();
                    Log.e(TAG, "TYPE_RENDERER: " + rendererError);
                    if (!rendererError.contains(DRM_ERROR_MESSAGE))
                        showPlayerError(rendererError, false);
                    else {
                        showPlayerCustomView(pleaseWaitView);
                        eventListeners.onPlayerDRMErrorTryAgainButton();
                    }
                    break;
                case ExoPlaybackException.TYPE_UNEXPECTED:
                    showPlayerError(error.getUnexpectedException().getMessage(), false);
                    Log.e(TAG, "TYPE_UNEXPECTED: " + error.getUnexpectedException().getMessage());
                    break;
                default:
                    showPlayerError(error.getMessage(), false);
                    break;
            }
            eventListeners.onPlayerError(error);
        }
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        if (flag_player_mode)
            eventListeners.onPositionDiscontinuity();
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        if (flag_player_mode)
            eventListeners.onPlaybackParametersChanged(playbackParameters);
        Log.v(TAG, "Listener-onPlaybackParametersChanged...");
    }

    @Override
    public void onSeekProcessed() {

    }

    // Event Listeners for outside access
    public interface EventListeners {
        /**
         * moveForward is true for channel up and D-pad up, false for the down keys.
         */
        void onSwitchChannel(int currentChannelNumber, boolean moveForward);

        void onSwitchChannelById(int mediaId);

        /**
         * Receives the typed channel number, or "0" when its length is outside the allowed range.
         */
        void onSwitchChannelOnNumber(String channelNumber);

        void onPlayerErrorOkayButton();

        /**
         * Called for the try-again button and for renderer errors that carry DRM_ERROR_MESSAGE.
         */
        void onPlayerDRMErrorTryAgainButton();

        /**
         * Called when a DRM item meets a disabled DRM switch outside preview and trailer, or when
         * resume finds no item.
         */
        void onMediaContentError(String message);

        /**
         * The returned value picks the favourite label: true shows add, false shows remove.
         */
        boolean onAddChannelToFavourite(int currentMediaId);

        /**
         * This and the player callbacks below are forwarded only in the movie-library and live-TV
         * modes.
         */
        void onTimelineChanged(Timeline timeline, Object manifest);

        void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelection);

        void onLoadingChanged(boolean loading);

        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(ExoPlaybackException error);

        void onPositionDiscontinuity();

        void onPlaybackParametersChanged(PlaybackParameters playbackParameters);
    }

    /**
     * Data source for live TV: the shown calls pass category 1, genre id 0 stands for the
     * synthetic all-genre entry, and loadTVProgramGuide gets the current channel id from the guide
     * button.
     */
    public interface OnLiveTVMediaContentChangeListeners {
        List<GenreInfo> getGenreList(int categoryId);

        List<MediaInfo> getMediaByGenreId(int categoryId, int genreId);

        void loadTVProgramGuide(int channelId);
    }
}
