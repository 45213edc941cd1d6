/*
 * Live TV card that shows a channel's poster through Picasso and, when present, its channel
 * number, using the movies placeholder and the adapter_live_tv_card_view layout.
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

public class LivetvCardView extends BindableCardView<MediaEntity> {

    @BindView(R.id.poster_iv)
    ImageView mPosterIV;
    @BindView(R.id.tv_channel_number)
    TextView tv_channel_number;

    public LivetvCardView(Context context) {
        super(context);
        ButterKnife.bind(this);
    }

    @Override
    protected void bind(MediaEntity livetvEntity) {
        // A null entity changes nothing, so a reused card keeps the image and number it showed
        // before.
        if(livetvEntity != null){
            Drawable mDefaultAssetPoster =  CinehomeDFTApplication.getAppContext().getResources().getDrawable(R.drawable.movies_thumb);

            // A blank thumbnail URL loads the bundled movies_thumb; a real URL shows that drawable
            // as placeholder and error image.
            if (livetvEntity.getThumbnailUrl() != null && !livetvEntity.getThumbnailUrl().trim().isEmpty())
                Picasso.with(CinehomeDFTApplication.getAppContext()).load(livetvEntity.getThumbnailUrl()).error(mDefaultAssetPoster).placeholder(mDefaultAssetPoster).into(getPosterIV());
            else
                Picasso.with(CinehomeDFTApplication.getAppContext()).load(R.drawable.movies_thumb).into(getPosterIV());

            // A channel number of 0 hides the label with GONE so it takes no space; for example 7
            // is shown as "7". VISIBLE is set explicitly because a reused card may have been
            // hidden by an earlier bind.
            if(livetvEntity.getChannelNumber() != 0){
                tv_channel_number.setText(String.valueOf(livetvEntity.getChannelNumber()));
                tv_channel_number.setVisibility(VISIBLE);
            }else {
                tv_channel_number.setVisibility(GONE);
            }

        }
    }


    public ImageView getPosterIV() {
        return mPosterIV;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.adapter_live_tv_card_view;
    }
}
