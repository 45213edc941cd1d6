// Stand-in for ExoPlayer 2.6 (com.google.android.exoplayer2), which no registry serves: only the
// members this project calls, written from its callers.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * The view a player shows its video in, declared in layouts. The stand-in decodes no video, so it
 * stays a black frame and has no controller of its own.
 */
public final class SimpleExoPlayerView extends FrameLayout {

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    /**
     * null detaches the current player. There are no frames to attach, so nothing is kept.
     */
    public void setPlayer(SimpleExoPlayer player) {
    }

    public void hideController() {
    }
}
