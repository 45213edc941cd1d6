/*
 * Renders each MediaEntity as a fixed 160x200 leanback ImageCardView, with Picasso downloading the
 * card's main image from the entity's thumbnail URL. onCreateViewHolder builds the card and stores
 * the parent's Context in a static field. The ViewHolder constructor and the Picasso target both
 * read that field, so a view holder must be created before any image is loaded. onBindViewHolder
 * records the entity on the holder and, when a thumbnail URL exists, hands it to the holder. The
 * holder resizes and center-crops the download and routes it through a per-holder Target, which
 * sets the decoded bitmap, or the error drawable on failure, as the card's main image.
 */
package com.talnera.cinehome.view.fragment.test;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.talnera.cinehome.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.net.URI;

import net.talnera.android.dft_module.entities.MediaEntity;

public class CardPresenter extends Presenter {

    private final static String TAG = "CardPresenter";

    /**
     * Card size in pixels, used for the layout params, the main image dimensions and the Picasso
     * resize, so changing it changes all three together.
     */
    private static int CARD_WIDTH = 160;
    private static int CARD_HEIGHT = 200;

    /**
     * Static, so every presenter and holder shares it; each onCreateViewHolder overwrites it with
     * the latest parent's context.
     */
    private static Context mContext;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        Log.d(TAG, "onCreateViewHolder");

        mContext = parent.getContext();

        ImageCardView cardView = new ImageCardView(mContext);

        cardView.setLayoutParams(new ViewGroup.LayoutParams(CARD_WIDTH, CARD_HEIGHT));
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);
        cardView.setBackgroundColor(mContext.getResources().getColor(R.color.yellow_orange));

        return new ViewHolder(cardView);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        MediaEntity movie = (MediaEntity) item;
        ViewHolder holder = (ViewHolder) viewHolder;


        holder.setMovie(movie);

        Log.d(TAG, "onBindViewHolder");
        // A card whose entity has no thumbnail URL gets no image request here; URI.create throws
        // IllegalArgumentException for a malformed URL string.
        if (movie.getThumbnailUrl() != null) {
            holder.mCardView.setMainImageDimensions(CARD_WIDTH, CARD_HEIGHT);
            holder.updateCardViewImage(URI.create(movie.getThumbnailUrl()));
        }
    }

    @Override
    public void onUnbindViewHolder(Presenter.ViewHolder viewHolder) {
        Log.d(TAG, "onUnbindViewHolder");
    }

    @Override
    public void onViewAttachedToWindow(Presenter.ViewHolder holder) {
        Log.d(TAG, "onViewAttachedToWindow");
    }


    static class ViewHolder extends Presenter.ViewHolder {
        private ImageCardView mCardView;
        private Drawable mDefaultCardImage;
        /**
         * Created once per holder and kept in a field, so every image load for this card reuses
         * the same target.
         */
        private PicassoImageCardViewTarget mImageCardViewTarget;

        private MediaEntity mMediaEntity;

        public ViewHolder(View view) {
            super(view);
            mCardView = (ImageCardView) view;
            mImageCardViewTarget = new PicassoImageCardViewTarget(mCardView);

            // Passed to Picasso's error(), which hands it to onBitmapFailed when the download or
            // decode fails.
            mDefaultCardImage = mContext.getResources().getDrawable(R.drawable.aboutus);
        }

        public void setMovie(MediaEntity m) {
            mMediaEntity = m;
        }

        public MediaEntity getMediaEntity() {
            return mMediaEntity;
        }

        public ImageCardView getCardView() {
            return mCardView;
        }

        /**
         * resize to the card size followed by centerCrop fills the whole 160x200 box and crops the
         * overflow; a null uri sends no request.
         */
        protected void updateCardViewImage(URI uri) {
            if (uri != null) {
                Picasso.with(mContext)
                        .load(uri.toString())
                        .resize(CARD_WIDTH, CARD_HEIGHT)
                        .centerCrop()
                        .error(mDefaultCardImage)
                        .into(mImageCardViewTarget);
            }
        }
    }


    public static class PicassoImageCardViewTarget implements Target {
        private ImageCardView mImageCardView;

        public PicassoImageCardViewTarget(ImageCardView imageCardView) {
            mImageCardView = imageCardView;
        }

        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            // Wrapping with the app Resources gives the drawable the display's density.
            Drawable bitmapDrawable = new BitmapDrawable(mContext.getResources(), bitmap);
            mImageCardView.setMainImage(bitmapDrawable);
        }

        @Override
        public void onBitmapFailed(Drawable drawable) {
            mImageCardView.setMainImage(drawable);
        }

        @Override
        public void onPrepareLoad(Drawable drawable) {
            // Do nothing
        }
    }
}
