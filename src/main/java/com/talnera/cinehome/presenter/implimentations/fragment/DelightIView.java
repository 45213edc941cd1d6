/*
 * Contract for a screen that receives the catch-up channels to show, as MediaEntity items.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * DelightFragment Interface
 */

public interface DelightIView
{
    void setCatchupChannels(List<MediaEntity> catchUPTvEntities);
}
