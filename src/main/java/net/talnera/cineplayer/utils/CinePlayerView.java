package net.talnera.cineplayer.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame a host layout gives the player. CinePlayer.setContentView takes it, and
 * initiatePlayerView adds the player layout into it.
 */
public class CinePlayerView extends FrameLayout {

    public CinePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
