// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * A player that loads its source but decodes nothing.
 * <p>
 * prepare() fetches the source on a loading thread. Events arrive on the looper of the thread that
 * created the player: BUFFERING, then READY once the source is loaded, or onPlayerError with a
 * source error (its message says why) when it cannot be. With a DRM session manager the keys are
 * asked for after the load; they never come, which ends in a renderer error. While READY and
 * playWhenReady the position follows SystemClock.elapsedRealtime(); at the duration the player
 * goes ENDED (a live source has no duration and never ends). Listeners are a set, so adding one
 * twice delivers each event once. Nothing is delivered after release(), and every method still
 * works then. Methods may be called from any thread.
 */
public class SimpleExoPlayer implements ExoPlayer {

    private static final String TAG = "SimpleExoPlayer";
    /** The onPositionDiscontinuity reason of a seek. */
    private static final int DISCONTINUITY_REASON_SEEK = 1;

    private final Handler handler;
    private final DrmSessionManager<?> drmSessionManager;
    private final Set<Player.EventListener> listeners = new CopyOnWriteArraySet<>();
    private final Runnable endOfMedia = new Runnable() {
        @Override
        public void run() {
            onEndOfMedia();
        }
    };

    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private boolean released;
    private boolean prepared;
    private boolean preparedOnce;
    /** Bumped by prepare, stop and release, so that what an earlier one started is dropped. */
    private int generation;
    private long durationMs = C.TIME_UNSET;
    /** The position when the clock last started or stopped. */
    private long positionMs;
    /** SystemClock.elapsedRealtime() when the position started advancing, or -1 while it stands. */
    private long clockStartMs = -1;

    SimpleExoPlayer(RenderersFactory renderersFactory) {
        Looper looper = Looper.myLooper();
        handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        drmSessionManager = renderersFactory instanceof DefaultRenderersFactory
                ? ((DefaultRenderersFactory) renderersFactory).drmSessionManager : null;
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    /** Nothing is decoded, so there are no metadata or decoder events to deliver. */
    public void addMetadataOutput(MetadataOutput output) {
    }

    public void addAudioDebugListener(AudioRendererEventListener listener) {
    }

    public void addVideoDebugListener(VideoRendererEventListener listener) {
    }

    /** There is one window: the source. */
    public int getCurrentWindowIndex() {
        return 0;
    }

    public void prepare(MediaSource mediaSource) {
        prepare(mediaSource, true, true);
    }

    /**
     * A seek made before the first prepare waits for the source, so resetPosition only applies
     * when preparing again.
     */
    public void prepare(final MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        final int loadGeneration;
        synchronized (this) {
            if (released) {
                return;
            }
            freezePosition();
            if (resetPosition && preparedOnce) {
                positionMs = 0;
            }
            preparedOnce = true;
            prepared = true;
            durationMs = C.TIME_UNSET;
            loadGeneration = ++generation;
        }
        postState(loadGeneration, STATE_BUFFERING);
        Thread loader = new Thread(new Runnable() {
            @Override
            public void run() {
                load(mediaSource, loadGeneration);
            }
        }, "ExoPlayer:Loader");
        loader.setDaemon(true);
        loader.start();
    }

    /**
     * Tells the listeners at once, on the calling thread, when the value changes.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        int state;
        synchronized (this) {
            if (released || this.playWhenReady == playWhenReady) {
                return;
            }
            freezePosition();
            this.playWhenReady = playWhenReady;
            restartClock();
            state = playbackState;
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
    }

    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public synchronized int getPlaybackState() {
        return playbackState;
    }

    public synchronized long getCurrentPosition() {
        return positionAt(SystemClock.elapsedRealtime());
    }

    /**
     * C.TIME_UNSET until the source is loaded, and for live sources; never 0.
     */
    public synchronized long getDuration() {
        return durationMs;
    }

    public void seekTo(long positionMs) {
        seekTo(getCurrentWindowIndex(), positionMs);
    }

    /**
     * The position is kept within the duration. A seek to the current position does nothing. A
     * seek from ENDED makes the player READY again.
     */
    public void seekTo(int windowIndex, long positionMs) {
        final int seekGeneration;
        final boolean fromEnded;
        synchronized (this) {
            long target = Math.max(0, positionMs);
            if (durationMs != C.TIME_UNSET) {
                target = Math.min(target, durationMs);
            }
            if (released || target == getCurrentPosition()) {
                return;
            }
            freezePosition();
            this.positionMs = target;
            restartClock();
            if (!prepared) {
                return;
            }
            seekGeneration = generation;
            fromEnded = playbackState == STATE_ENDED;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (SimpleExoPlayer.this) {
                    if (seekGeneration != generation || released) {
                        return;
                    }
                }
                for (Player.EventListener listener : listeners) {
                    listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
                }
                for (Player.EventListener listener : listeners) {
                    listener.onSeekProcessed();
                }
            }
        });
        if (fromEnded) {
            postState(seekGeneration, STATE_READY);
        }
    }

    /**
     * Stops loading and playing; the player is IDLE and needs prepare again. The position stays.
     */
    public void stop() {
        final int stopGeneration;
        final boolean pwr;
        synchronized (this) {
            if (released || playbackState == STATE_IDLE && !prepared) {
                return;
            }
            freezePosition();
            prepared = false;
            playbackState = STATE_IDLE;
            stopGeneration = ++generation;
            pwr = playWhenReady;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (SimpleExoPlayer.this) {
                    if (stopGeneration != generation || released) {
                        return;
                    }
                }
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(pwr, STATE_IDLE);
                }
            }
        });
    }

    /**
     * Frees the player: nothing is delivered afterwards. Calling it again does nothing.
     */
    public synchronized void release() {
        if (released) {
            return;
        }
        freezePosition();
        released = true;
        prepared = false;
        playbackState = STATE_IDLE;
        generation++;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
    }

    /** Runs on the loading thread. */
    private void load(MediaSource mediaSource, final int loadGeneration) {
        final long loadedDurationMs;
        try {
            loadedDurationMs = mediaSource.load();
        } catch (IOException e) {
            postError(loadGeneration, ExoPlaybackException.createForSource(
                    e.getMessage() != null ? e : new IOException(e.getClass().getSimpleName(), e)));
            return;
        } catch (RuntimeException e) {
            postError(loadGeneration, ExoPlaybackException.createForUnexpected(e));
            return;
        }
        if (drmSessionManager != null) {
            try {
                drmSessionManager.acquireKeys();
            } catch (Exception e) {
                postError(loadGeneration, ExoPlaybackException.createForRenderer(e, 0));
                return;
            }
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (SimpleExoPlayer.this) {
                    if (loadGeneration != generation || released) {
                        return;
                    }
                    freezePosition();
                    durationMs = loadedDurationMs > 0 ? loadedDurationMs : C.TIME_UNSET;
                    if (durationMs != C.TIME_UNSET && positionMs > durationMs) {
                        positionMs = durationMs;
                    }
                    restartClock();
                }
                setState(loadGeneration, STATE_READY);
            }
        });
    }

    private void postError(final int loadGeneration, final ExoPlaybackException error) {
        Log.e(TAG, "Playback error", error);
        handler.post(new Runnable() {
            @Override
            public void run() {
                boolean pwr;
                synchronized (SimpleExoPlayer.this) {
                    if (loadGeneration != generation || released) {
                        return;
                    }
                    freezePosition();
                    prepared = false;
                    playbackState = STATE_IDLE;
                    pwr = playWhenReady;
                }
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerError(error);
                }
                for (Player.EventListener listener : listeners) {
                    listener.onPlayerStateChanged(pwr, STATE_IDLE);
                }
            }
        });
    }

    private void postState(final int stateGeneration, final int state) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                setState(stateGeneration, state);
            }
        });
    }

    /** Runs on the player's looper. */
    private void setState(int stateGeneration, int state) {
        boolean pwr;
        synchronized (this) {
            if (stateGeneration != generation || released || playbackState == state) {
                return;
            }
            freezePosition();
            playbackState = state;
            restartClock();
            pwr = playWhenReady;
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(pwr, state);
        }
    }

    /** Runs on the player's looper when the position should have reached the duration. */
    private void onEndOfMedia() {
        boolean pwr;
        synchronized (this) {
            if (released || clockStartMs < 0) {
                return;
            }
            freezePosition();
            if (positionMs < durationMs) {
                restartClock();
                return;
            }
            playbackState = STATE_ENDED;
            pwr = playWhenReady;
        }
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(pwr, STATE_ENDED);
        }
    }

    /** With the lock held. */
    private long positionAt(long nowMs) {
        if (clockStartMs < 0) {
            return positionMs;
        }
        long position = positionMs + nowMs - clockStartMs;
        return durationMs == C.TIME_UNSET ? position : Math.min(position, durationMs);
    }

    /** Stops the position where it is now. With the lock held. */
    private void freezePosition() {
        positionMs = positionAt(SystemClock.elapsedRealtime());
        clockStartMs = -1;
        handler.removeCallbacks(endOfMedia);
    }

    /** Lets the position advance if the player is playing, and schedules ENDED. With the lock held. */
    private void restartClock() {
        if (released || playbackState != STATE_READY || !playWhenReady) {
            return;
        }
        clockStartMs = SystemClock.elapsedRealtime();
        if (durationMs != C.TIME_UNSET) {
            handler.postDelayed(endOfMedia, Math.max(0, durationMs - positionMs));
        }
    }
}
