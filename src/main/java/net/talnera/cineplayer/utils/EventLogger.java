/*
 * Writes one debug line to Logcat under the tag EventLogger for each player event it receives, and
 * an error line with the exception when the player fails. Most lines carry the seconds since
 * construction, with two decimals. The loading, repeat mode, shuffle and discontinuity lines print
 * only their raw value. The track selector passed in is not kept.
 */
package net.talnera.cineplayer.utils;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Logs player, source and renderer events using {@link Log}, each with the seconds since the
 * logger was made; the DRM session events are logged by {@link EventLoggerbyDRM}.
 */
public class EventLogger extends EventLoggerbyDRM implements Player.EventListener, MetadataOutput,
        AudioRendererEventListener, VideoRendererEventListener, MediaSourceEventListener {

    private static final String TAG = "EventLogger";

    /**
     * Taken from SystemClock.elapsedRealtime, which counts from boot and keeps running through
     * deep sleep and wall-clock changes, so session times never jump when the user's clock is set.
     */
    private final long startTimeMs;

    /**
     * The selector is the one the player was built with; its track choices are not logged.
     */
    public EventLogger(DefaultTrackSelector trackSelector) {
        // Set once here; every later time string is measured from this moment.
        startTimeMs = SystemClock.elapsedRealtime();
    }

    // Player.EventListener

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest) {
        Log.d(TAG, "timelineChanged [" + getSessionTimeString() + "]");
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        Log.d(TAG, "tracksChanged [" + getSessionTimeString() + "]");
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Log.d(TAG, "loading [" + isLoading + "]");
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        // Prints playWhenReady, then the state letter, e.g. "state [3.25, true, R]" for a ready
        // player told to play 3.25 s after construction.
        Log.d(TAG, "state [" + getSessionTimeString() + ", " + playWhenReady + ", " + getStateString(playbackState) + "]");
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        // repeatMode is Player's int constant and is printed as a number, e.g. 0 for
        // REPEAT_MODE_OFF.
        Log.d(TAG, "repeatMode [" + repeatMode + "]");
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
        Log.d(TAG, "shuffleModeEnabled [" + shuffleModeEnabled + "]");
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        // Passing the exception to Log.e puts its stack trace under the line.
        Log.e(TAG, "playerFailed [" + getSessionTimeString() + "]", error);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // reason is Player's discontinuity constant, printed as a number without mapping.
        Log.d(TAG, "positionDiscontinuity [" + reason + "]");
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Log.d(TAG, "playbackParameters [" + getSessionTimeString() + "]");
    }

    @Override
    public void onSeekProcessed() {
        Log.d(TAG, "seekProcessed [" + getSessionTimeString() + "]");
    }

    // internal methods

    private String getSessionTimeString() {
        // Locale.US keeps '.' as the decimal separator: 65000 ms prints as "65.00".
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        // Exactly two fraction digits, so 1.5 s prints as "1.50" and 1.234 s as "1.23".
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        // No grouping, so 1234.5 s prints as "1234.50" rather than "1,234.50".
        numberFormat.setGroupingUsed(false);
        // The long difference becomes a float before the division, so fractions of a second
        // survive: 1234 ms gives 1.234, printed "1.23".
        return numberFormat.format((SystemClock.elapsedRealtime() - startTimeMs) / 1000f);
    }

    /**
     * Turns Player's four playback state constants into one letter each for compact lines; any
     * other value gives "?".
     */
    private static String getStateString(int state) {
        switch (state) {
            case Player.STATE_BUFFERING:
                return "B";
            case Player.STATE_ENDED:
                return "E";
            case Player.STATE_IDLE:
                return "I";
            case Player.STATE_READY:
                return "R";
            default:
                return "?";
        }
    }
}
