/*
 * VOD card that shows a MediaEntity's poster through Picasso and its title, with the movies
 * placeholder and the adapter_vod_card_view layout.
 */
package com.talnera.cinehome.leanback.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.squareup.picasso.Picasso;

import net.talnera.android.dft_module.entities.MediaEntity;

public class VODCardView extends BindableCardView<MediaEntity> {

    @BindView(R.id.poster_iv)
    ImageView mPosterIV;
    @BindView(R.id.tv_title)
    TextView mVoteAverageTV;

    public VODCardView(Context context) {
        super(context);
        // Populates the @BindView fields through VODCardView_ViewBinding, which throws if
        // poster_iv or tv_title is missing from the view.
        ButterKnife.bind(this);
    }

    @Override
    protected void bind(MediaEntity media) {

        // Fetched on every bind and used as both placeholder and error image for URL loads.
        Drawable mDefaultAssetPoster =  CinehomeDFTApplication.getAppContext().getResources().getDrawable(R.drawable.movies_thumb);

        // Null, empty or whitespace-only URLs skip the network and load movies_thumb directly; for
        // example "" and " " both take the else branch. The media argument must be non-null.
        if (media.getThumbnailUrl()!= null && !media.getThumbnailUrl().trim().isEmpty())
            Picasso.with(CinehomeDFTApplication.getAppContext()).load(media.getThumbnailUrl()).error(mDefaultAssetPoster).placeholder(mDefaultAssetPoster).into(getPosterIV());
        else
            Picasso.with(CinehomeDFTApplication.getAppContext()).load(R.drawable.movies_thumb).into(getPosterIV());


        // The tv_title view gets the media title.
        mVoteAverageTV.setText(media.getTitle());
    }


    public ImageView getPosterIV() {
        return mPosterIV;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.adapter_vod_card_view;
    }
}
