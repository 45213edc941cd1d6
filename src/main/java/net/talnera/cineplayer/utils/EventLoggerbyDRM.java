/*
 * Writes DRM session manager events to the Android log under one tag. Each line is stamped with
 * seconds since this listener was built: getSessionTimeString takes the elapsed milliseconds, and
 * getTimeString formats them. Errors go out at error level with the exception attached, and key
 * events go out at debug level.
 */
package net.talnera.cineplayer.utils;

import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Logs DRM session events using {@link Log}.
 */
public class EventLoggerbyDRM implements DefaultDrmSessionManager.EventListener {

    private static final String TAG = "EventLogger";
    /**
     * Equals Long.MIN_VALUE + 1 and is kept as a sentinel that getTimeString prints as "?".
     */
    private static final long TIME_UNSET = -9223372036854775807L;

    /**
     * Read from elapsedRealtime, a clock that keeps counting through device sleep, so stamps stay
     * comparable.
     */
    private final long startTimeMs;

    public EventLoggerbyDRM() {
        startTimeMs = SystemClock.elapsedRealtime();
    }

    // internal methods

    private void printInternalError(String type, Exception e) {
        Log.e(TAG, "internalError [" + getSessionTimeString() + ", " + type + "]", e);
    }

    private String getSessionTimeString() {
        return getTimeString(SystemClock.elapsedRealtime() - startTimeMs);
    }

    private String getTimeString(long timeMs) {
        // Locale.US keeps the decimal point a dot, and with grouping off, 12345678 ms prints as
        // 12345.68, not 12,345.68.
        NumberFormat numberFormat = NumberFormat.getInstance(Locale.US);
        numberFormat.setMinimumFractionDigits(2);
        numberFormat.setMaximumFractionDigits(2);
        numberFormat.setGroupingUsed(false);
        // Milliseconds become seconds with two decimals: 1234 gives 1.23 and 5 gives 0.01.
        return timeMs == TIME_UNSET ? "?" : numberFormat.format(timeMs / 1000f);
    }

    @Override
    public void onDrmSessionManagerError(Exception e) {
        printInternalError("drmSessionManagerError", e);
    }

    @Override
    public void onDrmKeysRestored() {
        Log.d(TAG, "drmKeysRestored [" + getSessionTimeString() + "]");
    }

    @Override
    public void onDrmKeysRemoved() {
        Log.d(TAG, "drmKeysRemoved [" + getSessionTimeString() + "]");
    }

    @Override
    public void onDrmKeysLoaded() {
        Log.d(TAG, "drmKeysLoaded [" + getSessionTimeString() + "]");
    }
}
