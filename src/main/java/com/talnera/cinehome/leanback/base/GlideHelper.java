package com.talnera.cinehome.leanback.base;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

/**
 * Glide image loads shared by the leanback screens.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    /**
     * Loads the url into the view, fading it in over the given milliseconds. The colour fills the
     * view while loading and stays when the load fails.
     */
    public static void loadImageWithCrossFadeTransition(Context context, ImageView imageView, String url,
                                                        int duration, int placeholderColorRes) {
        ColorDrawable placeholder = new ColorDrawable(ContextCompat.getColor(context, placeholderColorRes));
        Glide.with(context)
                .load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .transition(DrawableTransitionOptions.withCrossFade(duration))
                .into(imageView);
    }
}
