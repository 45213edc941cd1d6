/*
 * Card that shows a MediaEntity as a poster loaded by Picasso plus its title, using the series
 * placeholder image and the adapter_group_card_view layout.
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

public class GroupCardView extends BindableCardView<MediaEntity> {

    @BindView(R.id.poster_iv)
    ImageView mPosterIV;
    @BindView(R.id.tv_title)
    TextView mVoteAverageTV;

    public GroupCardView(Context context) {
        super(context);
        // Fills the @BindView fields through GroupCardView_ViewBinding, which throws if the layout
        // lacks poster_iv or tv_title.
        ButterKnife.bind(this);
    }

    @Override
    protected void bind(MediaEntity media) {

        Drawable mDefaultMoviePoster =  CinehomeDFTApplication.getAppContext().getResources().getDrawable(R.drawable.series_thumb);

        // A null, empty or whitespace-only URL (for example "  ", which trims to "") loads the
        // bundled series_thumb directly; otherwise the URL is loaded with that drawable shown
        // while loading and on failure. The media must be non-null because its getter is called
        // directly.
        if (media.getThumbnailUrl()!= null && !media.getThumbnailUrl().trim().isEmpty())
            Picasso.with(CinehomeDFTApplication.getAppContext()).load(media.getThumbnailUrl()).error(mDefaultMoviePoster).placeholder(mDefaultMoviePoster).into(getPosterIV());
        else
            Picasso.with(CinehomeDFTApplication.getAppContext()).load(R.drawable.series_thumb).into(getPosterIV());


        // The field bound to tv_title receives the media title.
        mVoteAverageTV.setText(media.getTitle());
    }


    public ImageView getPosterIV() {
        return mPosterIV;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.adapter_group_card_view;
    }
}
