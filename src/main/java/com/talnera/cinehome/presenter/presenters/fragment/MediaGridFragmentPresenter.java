/*
 * Sets up a fixed-size grid of media items with as many 180dp columns as fit the screen width. The
 * items come from the view, and click and focus events go to the listener the view supplies.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.GridLayoutManager;

import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.MediaGridFragmentIView;

public class MediaGridFragmentPresenter {
    private MediaGridFragmentIView mediaGridFragmentIView;

    public MediaGridFragmentPresenter(MediaGridFragmentIView mediaGridFragmentIView) {
        this.mediaGridFragmentIView = mediaGridFragmentIView;
    }

    public void initiateComponents(Context context) {
        mediaGridFragmentIView.getMediaRecyclerView().setHasFixedSize(true);
        int numberOfColumns = calculateNoOfColumns(context);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,numberOfColumns);
        mediaGridFragmentIView.getMediaRecyclerView().setLayoutManager(gridLayoutManager);
        // The adapter takes its items from the view, so the list must be ready before this call.
        MediaAdapter mediaAdapter = new MediaAdapter(222, mediaGridFragmentIView.getMediaEntityList());
        mediaAdapter.setOnMediaGridItemListener(mediaGridFragmentIView.getMediaGridItemListener());
        mediaGridFragmentIView.getMediaRecyclerView().setAdapter(mediaAdapter);
    }

    private int calculateNoOfColumns(Context context) {
        // columns of 180dp each across the screen width
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float screenWidthDp = displayMetrics.widthPixels / displayMetrics.density;
        float columnWidthDp = 180;
        // Width is converted to dp and divided by the column width, and the result is truncated:
        // 1920 px at density 2.0 is 960dp, and 960 / 180 = 5.33, which gives 5 columns. Any width
        // below 180dp gives 0.
        int noOfColumns = (int) (screenWidthDp / columnWidthDp);
        return noOfColumns;
    }
}
