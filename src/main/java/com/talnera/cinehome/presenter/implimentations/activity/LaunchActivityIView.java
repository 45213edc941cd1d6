/*
 * Launch screen contract for a loading spinner, a banner list, item selection, and navigation to
 * the movie library or live TV screens.
 */
package com.talnera.cinehome.presenter.implimentations.activity;

import java.util.List;

import net.talnera.android.dft_module.entities.BannerDetailsEntity;

/**
 * LaunchActivity Interface
 */
public interface LaunchActivityIView
{
    void setSpinnerStatus(boolean isLoading);
    void loadBanner(List<BannerDetailsEntity> bannerDetailsEntityList);
    void onItemSelected(Object item);
    void navigateToMovieLibraryFragment();
    void navigateToLiveTVFragment();
}
