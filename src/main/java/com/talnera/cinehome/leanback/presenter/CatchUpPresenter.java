/*
 * Leanback presenter that creates CatchUpCardView cards for a row and binds each MediaEntity item
 * into its card; unbinding does nothing.
 */
package com.talnera.cinehome.leanback.presenter;

import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;

import net.talnera.android.dft_module.entities.MediaEntity;

public class CatchUpPresenter extends Presenter {

    public CatchUpPresenter() {
        super();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {

        // The parent must contain a row_content HorizontalGridView. Its item spacing is set to 18
        // each time a holder is created.
        HorizontalGridView gView = parent.findViewById(R.id.row_content);
        gView.setItemSpacing(18);

        CatchUpCardView cardView = new CatchUpCardView(parent.getContext());
        return new ViewHolder(cardView);
    }

    /**
     * Each item must be a MediaEntity, or the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((CatchUpCardView) viewHolder.view).bind((MediaEntity) item);
    }

    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
    }


}
