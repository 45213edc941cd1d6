/*
 * Looks up the MediaEntity for the "media_id" extra with MediaEntityServices and, if one is found,
 * hosts a MovieDetailsFragment for its id in fy_container. Each time the activity resumes, it
 * loads the poster into content_image with a cross-fade, run from an Rx timer on the main thread,
 * or uses common_bg when there is no poster. onDestroy unsubscribes the last timer.
 */
package com.talnera.cinehome.leanback.details;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.GlideHelper;

import java.util.concurrent.TimeUnit;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * This Movie Details Activity, hold and add Media Fragment.
 */

public class MovieDetailsActivity extends FragmentActivity {

    /**
     * Even with a zero delay the timer emits asynchronously, so the image load runs on the main
     * thread after onResume returns.
     */
    private static final int UI_UPDATE_DELAY_IN_MS = 0;
    private static final String TAG = MovieDetailsActivity.class.getName();
    /**
     * Cross-fade length in milliseconds.
     */
    private static final int CONTENT_IMAGE_CROSS_FADE_DURATION = 1_000;

    private ImageView content_image;
    private MediaEntity mediaEntity;
    private ConstraintLayout cl_frame_layout;
    private Subscription mContentImageLoadSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        cl_frame_layout = findViewById(R.id.cl_frame_layout);
        content_image = findViewById(R.id.content_image);

        int mediaId = 0;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mediaId = bundle.getInt("media_id");
        } else {
            Log.e(TAG, getString(R.string.error_getting_media_id));
        }

        MediaEntityServices mediaEntityServices = new MediaEntityServices();
        // An id of 0 from missing extras is still looked up; a null result leaves fy_container
        // empty, but onResume still sets the background.
        mediaEntity = mediaEntityServices.getMediaEntityById(mediaId);
        MovieDetailsFragment mediaFragment = null;

        if (mediaEntity != null) {
            mediaFragment = MovieDetailsFragment.newInstance(mediaEntity.getId());
        }

        if (mediaFragment != null) {
            addFragment(mediaFragment);
        }
    }

    /**
     * Add Media Fragment in FrameLayout
     *
     * @see #onCreate(Bundle)
     */
    public void addFragment(Fragment mediaFragment) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.replace(R.id.fy_container, mediaFragment);
        transaction.commit();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mediaEntity != null && mediaEntity.getPosterUrl() != null && !mediaEntity.getPosterUrl().equals("")) {
            // This runs on every resume, so each return reloads the image and overwrites the
            // subscription field; onDestroy unsubscribes only the latest one.
            callImageLoadSubscription(mediaEntity.getPosterUrl());
        } else {
            cl_frame_layout.setBackground(getDrawable(R.drawable.common_bg));
        }
    }

    public void callImageLoadSubscription(String bgImageUrl) {
        mContentImageLoadSubscription = Observable.timer(UI_UPDATE_DELAY_IN_MS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(tick -> {

                    GlideHelper.loadImageWithCrossFadeTransition(
                            MovieDetailsActivity.this,
                            content_image,
                            bgImageUrl,
                            CONTENT_IMAGE_CROSS_FADE_DURATION,
                            R.color.browse_background_color);

                    // From onResume the URL is never null or empty here, so the common_bg branch
                    // applies; the transparent color 0 is used only when another caller passes no
                    // URL.
                    if (bgImageUrl == null || bgImageUrl.isEmpty())
                        cl_frame_layout.setBackgroundColor(0);
                    else
                        cl_frame_layout.setBackgroundResource(R.drawable.common_bg);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unsubscribing keeps a timer that has not fired yet from touching views after the
        // activity is destroyed.
        if (mContentImageLoadSubscription != null)
            mContentImageLoadSubscription.unsubscribe();
    }
}
