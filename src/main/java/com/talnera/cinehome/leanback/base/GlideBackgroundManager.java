package com.talnera.cinehome.leanback.base;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.leanback.app.BackgroundManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Sets the window background of a leanback screen through its BackgroundManager, either from a
 * drawable or from an image url that Glide loads.
 */
public class GlideBackgroundManager {

    private final Activity activity;
    private final BackgroundManager backgroundManager;

    /**
     * The Glide target is kept in a field, so a newer load replaces the pending one instead of
     * both landing on the background.
     */
    private final CustomTarget<Drawable> backgroundTarget = new CustomTarget<Drawable>() {
        @Override
        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
            backgroundManager.setDrawable(resource);
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
        }
    };

    public GlideBackgroundManager(Activity activity) {
        this.activity = activity;
        backgroundManager = BackgroundManager.getInstance(activity);
        // The manager is shared per activity; attaching twice throws.
        if (!backgroundManager.isAttached()) {
            backgroundManager.attach(activity.getWindow());
        }
    }

    /**
     * A failed load leaves the current background as it is.
     */
    public void loadImage(String url) {
        Glide.with(activity).load(url).into(backgroundTarget);
    }

    public void setBackground(Drawable drawable) {
        backgroundManager.setDrawable(drawable);
    }
}
