/*
 * Card view that shows a MediaEntity as a thumbnail image, a title, and a second text holding the
 * item's time value. The constructor binds the annotated view fields with ButterKnife after the
 * base constructor has run, so those views must already exist inside the card by then.
 */
package com.talnera.cinehome.leanback.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talnera.cinehome.R;
import com.talnera.cinehome.app.CinehomeDFTApplication;
import com.talnera.cinehome.leanback.base.BindableCardView;
import com.squareup.picasso.Picasso;

import net.talnera.android.dft_module.entities.MediaEntity;

public class CatchUpCardView extends BindableCardView<MediaEntity> {

    @BindView(R.id.iv_catchup_bg)
    ImageView mPosterIV;
    @BindView(R.id.tv_catchup_show_name)
    TextView tv_catchup_show_name;
    @BindView(R.id.tv_catchup_episode_num)
    TextView tv_catchup_episode_num;

    @Override
    protected int getLayoutResource() {
        return R.layout.adapter_catch_up;
    }

    @Override
    protected void bind(MediaEntity vodItem) {
        // The same drawable is used as the placeholder while the image loads and as the error
        // image if loading fails.
        Drawable errPlaceholder = CinehomeDFTApplication.getAppContext().getResources().getDrawable(R.drawable.series_thumb);

        // A null, empty or whitespace-only URL skips the network load; for example "  " counts as
        // empty once trimmed.
        if (vodItem.getThumbnailUrl() != null && !vodItem.getThumbnailUrl().trim().isEmpty()) {
            Picasso.with(CinehomeDFTApplication.getAppContext())
                    .load(vodItem.getThumbnailUrl())
                    .error(errPlaceholder)
                    .placeholder(errPlaceholder)
                    .into(getPosterIV());
        } else {
            // Without a URL, the bundled series_thumb resource is loaded directly.
            Picasso.with(CinehomeDFTApplication.getAppContext())
                    .load(R.drawable.series_thumb)
                    .into(getPosterIV());
        }

        tv_catchup_show_name.setText(vodItem.getTitle());
        // The numeric time is shown as its decimal string, so 42 is displayed as "42".
        tv_catchup_episode_num.setText(String.valueOf(vodItem.getTime()));

    }

    public ImageView getPosterIV() {
        return mPosterIV;
    }

    public CatchUpCardView(Context context) {
        super(context);
        ButterKnife.bind(this);
    }

}
