/*
 * Contract a media content screen implements for loading state, messages, live or on-demand video
 * loading and media data refresh.
 */
package com.talnera.cinehome.leanback.presenter.implimentations;

/**
 * Interface between Custom Framework and View
 */
public interface MediaContentFragmentIView
{
    void setProgressStatus(boolean isLoading);
    void showMessage(String message);
    void loadLiveVideoData();
    void loadVODVideoData();
    void toastMessage(String message);
    void mediaDataUpdated();
}
