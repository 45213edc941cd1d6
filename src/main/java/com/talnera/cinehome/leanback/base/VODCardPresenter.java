/*
 * Leanback presenter that creates a VODCardView per row item and binds a MediaEntity into it;
 * unbind and attach only log. It also holds a Picasso Target that writes a loaded bitmap into an
 * ImageCardView's main image. That target serves ImageCardView-based cards, and the caller must
 * keep a strong reference to it, because Picasso holds targets weakly.
 */
package com.talnera.cinehome.leanback.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;

import androidx.leanback.widget.HorizontalGridView;
import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import net.talnera.android.dft_module.entities.MediaEntity;

public class VODCardPresenter extends Presenter {
    private static final String TAG = "VODCardPresenter";

    private static int CARD_HEIGHT = 200;
    private static int CARD_HEIGHT_ITEM = 200;
    private static int CARD_WIDTH = 150;

    private static Context mContext;


    public VODCardPresenter() {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The parent must contain a HorizontalGridView with id row_content, or this call throws on
        // null; spacing of 18 is set every time a holder is created.
        HorizontalGridView parentHGV = parent.findViewById(R.id.row_content);
        parentHGV.setItemSpacing(18);

        Log.d(TAG, "onCreateViewHolder");
        return new ViewHolder(new VODCardView(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        VODCardView dataView =
                ((VODCardView) viewHolder.view);
        // Items must be non-null MediaEntity objects: the cast rejects other types and
        // VODCardView.bind reads the entity without a null check.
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

    /**
     * Routes each Picasso load result into the wrapped ImageCardView's main image slot.
     */
    static public class PicassoImageCardViewTarget implements Target {
        private ImageCardView mImageCardView;

        public PicassoImageCardViewTarget(ImageCardView imageCardView) {
            mImageCardView = imageCardView;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Wrapping with the card's Resources gives the BitmapDrawable the screen density, so
            // it scales correctly.
            Drawable bitmapDrawable = new BitmapDrawable(mImageCardView.getContext().getResources(), bitmap);
            mImageCardView.setMainImage(bitmapDrawable);
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            // Shows whatever drawable Picasso passes for the failure, the error image if one was
            // set on the request.
            mImageCardView.setMainImage(drawable);
        }

        @Override
        public void onPrepareLoad(Drawable drawable){
        }
    }

}
