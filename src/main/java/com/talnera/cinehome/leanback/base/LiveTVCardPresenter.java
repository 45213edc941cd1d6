/*
 * Leanback presenter that creates a LivetvCardView per item and binds a MediaEntity to it; unbind
 * and attach callbacks only log.
 */
package com.talnera.cinehome.leanback.base;

import android.util.Log;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;

import net.talnera.android.dft_module.entities.MediaEntity;

public class LiveTVCardPresenter extends Presenter {
    private static final String TAG = "LiveTVCardPresenter";

    public LiveTVCardPresenter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // Requires a HorizontalGridView with id row_content in the parent, else setItemSpacing is
        // called on null; spacing is set to 18 each time.
        HorizontalGridView parentHGV = parent.findViewById(R.id.row_content);
        parentHGV.setItemSpacing(18);

        Log.d(TAG, "onCreateViewHolder");
        return new ViewHolder(new LivetvCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((LivetvCardView) viewHolder.view).bind((MediaEntity) item);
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
