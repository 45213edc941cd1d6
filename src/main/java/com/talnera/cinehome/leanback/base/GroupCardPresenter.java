/*
 * Leanback presenter that creates a GroupCardView for each row item and binds a MediaEntity into
 * it; unbinding and attaching only log.
 */
package com.talnera.cinehome.leanback.base;

import android.util.Log;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;

import net.talnera.android.dft_module.entities.MediaEntity;

public class GroupCardPresenter extends Presenter {
    private static final String TAG = "VODCardPresenter";

    public GroupCardPresenter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent must contain a HorizontalGridView with id row_content, otherwise findViewById
        // returns null and setItemSpacing throws; spacing is reset to 18 on every holder creation.
        HorizontalGridView parentHGV = parent.findViewById(R.id.row_content);
        parentHGV.setItemSpacing(18);

        Log.d(TAG, "onCreateViewHolder");
        return new ViewHolder(new GroupCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        GroupCardView dataView =
                ((GroupCardView) viewHolder.view);
        // Items in this row must be MediaEntity, or the cast throws ClassCastException.
        dataView.bind((MediaEntity) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        Log.d(TAG, "onUnbindViewHolder");
    }

    @Override
    public void onViewAttachedToWindow(ViewHolder holder) {
        Log.d(TAG, "onViewAttachedToWindow");
    }

}
