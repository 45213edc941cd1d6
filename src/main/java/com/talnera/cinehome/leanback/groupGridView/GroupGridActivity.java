/*
 * Reads a media id from the launching intent's extras and looks up that media entity. It sets the
 * screen background from the entity's poster URL, or from the common_bg drawable when there is no
 * entity or no poster. It then places a grid fragment for that id in the fy_container view. The
 * same background choice is made in onResume, so the background is set again each time the
 * activity comes back to the front. When the extras are missing, the id stays 0: the lookup still
 * runs with 0 and no fragment is added.
 */
package com.talnera.cinehome.leanback.groupGridView;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.talnera.cinehome.R;
import com.talnera.cinehome.leanback.base.GlideBackgroundManager;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class GroupGridActivity extends FragmentActivity {
    private static final String TAG = GroupGridActivity.class.getName();
    private GlideBackgroundManager mBackgroundManager;
    private MediaEntity mediaEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail);
        findViewById(R.id.cl_frame_layout).setBackground(getResources().getDrawable(R.drawable.common_bg));

        // Without extras groupId keeps its default of 0, which later stops the fragment from being
        // created.
        Bundle b = getIntent().getExtras();
        int groupId =0;
        if (b != null) {
            groupId = b.getInt("media_id");
        }else{
            Log.e(TAG,getString(R.string.error_getting_media_id));
        }
        // The lookup result may be null, and both background branches below handle that by falling
        // back to common_bg.
        mediaEntity = new MediaEntityServices().getMediaEntityById(groupId);

        mBackgroundManager = new GlideBackgroundManager(this);

        if (mediaEntity != null) {
            if (mediaEntity.getPosterUrl() != null) {
                mBackgroundManager.loadImage(mediaEntity.getPosterUrl());
            }else{
                mBackgroundManager.setBackground(getDrawable(R.drawable.common_bg));
            }
        }else{
            mBackgroundManager.setBackground(getDrawable(R.drawable.common_bg));
        }

        Fragment fragment = null;
        // A zero id means no grid is shown, so only the background appears in the container.
        if (groupId != 0) {
            fragment = GroupGridFragment.newInstance(groupId);
        }
        if (fragment != null) {
            addFragment(fragment);
        }
    }

    /**
     * replace rather than add, so a second call swaps out whatever fragment is in fy_container
     * instead of stacking a new one on top.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.fy_container, fragment);
        ft.commit();
    }

    @Override
    protected void onResume() {
        // onResume also runs right after onCreate, so on first launch the background is applied
        // twice.
        super.onResume();
        if (mediaEntity != null) {
            if (mediaEntity.getPosterUrl() != null) {
                mBackgroundManager.loadImage(mediaEntity.getPosterUrl());
            }else{
                mBackgroundManager.setBackground(getDrawable(R.drawable.common_bg));
            }
        }else{
            mBackgroundManager.setBackground(getDrawable(R.drawable.common_bg));
        }
    }
}
