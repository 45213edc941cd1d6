/*
 * Shows one movie's details screen and starts its playback. onAbstractPostCreate reads MEDIA_ID,
 * binds the views and asks the presenter, which the base class gets from getPresenterToBind, to
 * load that media's content. The presenter reaches the banner, text fields and buttons through the
 * view-interface getters. Button clicks either open MediaPlayerActivity with the same media id or
 * hand favourite toggling to the presenter.
 */
package com.talnera.cinehome.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.activity.MovieDetailsActivityIView;
import com.talnera.cinehome.presenter.presenters.activity.MovieDetailsActivityPresenter;

import net.talnera.android.dft_module.ui.base.DFTActivityBase;
import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

public class MovieDetailsActivity1 extends DFTActivityBase<MovieDetailsActivityPresenter> implements MovieDetailsActivityIView, View.OnClickListener {
    private static final String TAG = MovieDetailsActivity1.class.getName();
    private int mediaId;
    private ImageView iv_banner;
    private TextView tv_title;
    private TextView tv_res;
    private Button bt_start_b_movie;
    private Button bt_resume_movie;
    private TextView tv_crew_and_cast;
    private TextView tv_description;
    private Button bt_play_movie;
    private Button bt_add_to_favorites;

    @Override
    protected void onAbstractPostCreate(Bundle savedInstanceState) {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mediaId = extras.getInt(MediaPlayerActivity.MEDIA_ID);
            initView();
            getPresenter().loadMediaContent(mediaId);
        } else {
            Log.e(TAG, getString(R.string.error_getting_media_id));
        }
    }

    /**
     * All four buttons share this activity as listener and are told apart by view id in onClick.
     */
    private void initView() {
        iv_banner = findViewById(R.id.iv_banner);
        tv_title = findViewById(R.id.tv_title);
        tv_res = findViewById(R.id.tv_res);
        bt_start_b_movie = findViewById(R.id.bt_start_b_movie);
        bt_resume_movie = findViewById(R.id.bt_resume_movie);
        tv_crew_and_cast = findViewById(R.id.tv_crew_and_cast);
        tv_description = findViewById(R.id.tv_description);
        bt_play_movie = findViewById(R.id.bt_play_movie);
        bt_add_to_favorites = findViewById(R.id.bt_add_to_favorites);
        bt_play_movie.setOnClickListener(this);
        bt_resume_movie.setOnClickListener(this);
        bt_start_b_movie.setOnClickListener(this);
        bt_add_to_favorites.setOnClickListener(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_movie_details;
    }

    @Override
    public MovieDetailsActivityPresenter getPresenterToBind() {
        return MovieDetailsActivityPresenter.getInstance(this);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public boolean onBackButtonPressed() {
        return false;
    }

    @Override
    protected boolean enableEventListener() {
        return false;
    }

    @Override
    public ActivityBase getActivity() {
        return this;
    }

    @Override
    public ImageView getBanner() {
        return iv_banner;
    }

    @Override
    public TextView getMediaTitle() {
        return tv_title;
    }

    @Override
    public TextView getMediaResources() {
        return tv_res;
    }

    @Override
    public TextView getCrewAndCast() {
        return tv_crew_and_cast;
    }

    @Override
    public TextView getDescription() {
        return tv_description;
    }

    @Override
    public Button getPlayButton() {
        return bt_play_movie;
    }

    @Override
    public Button getResumeButton() {
        return bt_resume_movie;
    }

    @Override
    public Button getStartButton() {
        return bt_start_b_movie;
    }

    @Override
    public Button getAddToFavoritesButton() {
        return bt_add_to_favorites;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_play_movie:
            case R.id.bt_resume_movie: {
                Intent intent = new Intent(this, MediaPlayerActivity.class);
                Bundle extras = new Bundle();
                extras.putInt(MediaPlayerActivity.MEDIA_ID, mediaId);
                intent.putExtras(extras);
                startActivity(intent);
            }
            break;
            case R.id.bt_start_b_movie: {
                getPresenter().startFromBeginning();
                Intent intent = new Intent(this, MediaPlayerActivity.class);
                Bundle extras = new Bundle();
                extras.putInt(MediaPlayerActivity.MEDIA_ID, mediaId);
                intent.putExtras(extras);
                startActivity(intent);
            }
            break;
            case R.id.bt_add_to_favorites: {
                getPresenter().favouriteAddAndRemove();
            }
            break;
        }
    }
}
