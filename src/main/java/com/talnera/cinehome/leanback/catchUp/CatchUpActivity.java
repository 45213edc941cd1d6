/*
 * Reads a channel id from the launching intent's "media_id" extra, paints the common background,
 * and hosts a CatchUpFragment for that id in fy_container. Missing extras only log an error and
 * leave the id at 0, and an id of 0 adds no fragment, so the screen then shows just the
 * background.
 */
package com.talnera.cinehome.leanback.catchUp;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnera.cinehome.R;

public class CatchUpActivity extends FragmentActivity {

    private static final String TAG = CatchUpActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);

        findViewById(R.id.cl_frame_layout).setBackground(getResources().getDrawable(R.drawable.common_bg));

        Bundle bundle = getIntent().getExtras();
        int channelId = 0;
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so a bundle without "media_id" ends the
            // same way as a missing bundle.
            channelId = bundle.getInt("media_id");
        } else {
            Log.e(TAG, getString(R.string.error_getting_media_id));
        }
        CatchUpFragment mediaFragment = null;
        if (channelId != 0) {
            mediaFragment = CatchUpFragment.newInstance(channelId);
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
        // replace drops whatever fragment already sits in fy_container; commit applies the change
        // asynchronously, not before this method returns.
        transaction.replace(R.id.fy_container, mediaFragment);
        transaction.commit();
    }
}
