/*
 * Supplies a view pager with one grid fragment per inner list of media entities. The page count is
 * the number of inner lists, and each page's fragment gets its list in an argument bundle under
 * MEDIA_INFO, along with the shared grid item listener.
 */
package com.talnera.cinehome.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.talnera.cinehome.view.fragment.MediaGridFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * MediaViewPagerAdapter
 * <p>
 */
public class MediaViewPagerAdapter extends FragmentPagerAdapter {

    public static final String MEDIA_INFO = "media_info";
    private List<List<MediaEntity>> mediaInfoList;
    private MediaAdapter.OnMediaGridItemListener onMediaGridItemListener;

    /**
     * Instantiates a new Media view pager adapter.
     *
     * @param fm                    the fm
     * @param mediaInfoList         the media info list
     * @param onMediaGridItemListener the on media grid item listener
     */
    public MediaViewPagerAdapter(FragmentManager fm, List<List<MediaEntity>> mediaInfoList, MediaAdapter.OnMediaGridItemListener onMediaGridItemListener) {
        super(fm);
        this.onMediaGridItemListener = onMediaGridItemListener;
        // Copies only the outer list, so pages the caller adds or removes later don't change
        // getCount; the inner lists are still shared with the caller.
        this.mediaInfoList = new ArrayList<>(mediaInfoList);
    }

    @Override
    public Fragment getItem(int position) {
        MediaGridFragment mediaGridFragment = new MediaGridFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the inner list at this position is
        // Serializable.
        bundle.putSerializable(MEDIA_INFO, (Serializable) mediaInfoList.get(position));
        mediaGridFragment.setArguments(bundle);
        mediaGridFragment.setOnMediaGridItemListener(onMediaGridItemListener);
        return mediaGridFragment;
    }

    @Override
    public int getCount() {
        return mediaInfoList.size();
    }

}
