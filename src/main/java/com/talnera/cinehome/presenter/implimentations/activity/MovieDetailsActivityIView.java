/*
 * Movie details screen contract; on top of DFTActivityIViewBase it exposes the buttons, text views
 * and banner image for a title, description, cast and crew and resources, so callers fill and wire
 * those views directly.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import net.talnera.android.dft_module.presenter.base.DFTActivityIViewBase;

/**
 * MovieDetailsActivity Interface
 */
public interface MovieDetailsActivityIView extends DFTActivityIViewBase
{
    Button getStartButton();
    Button getResumeButton();
    TextView getCrewAndCast();
    TextView getDescription();
    TextView getMediaTitle();
    ImageView getBanner();
    TextView getMediaResources();
    Button getAddToFavoritesButton();
    Button getPlayButton();
}
