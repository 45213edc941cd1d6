/*
 * Live TV screen contract exposing the list and the text and favourite views for channel details,
 * a scroll view, a child FragmentManager and the CinePlayerView, and preparing playback for a
 * category id.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import net.talnera.cineplayer.utils.CinePlayerView;

/**
 * LiveTVFragment Interface
 */
public interface LiveTVFragmentIView
{
    RecyclerView getRecyclerView();
    TextView getDescription();
    TextView getChannelRes();
    ImageView getFavourite();
    TextView getChannelNumber();
    TextView getTitle();
    TextView getNoMediaFound();
    ScrollView getScrollView();
    FragmentManager getViewChildFragmentManager();
    void getReadyToPlayMedia(int categoryID);
    CinePlayerView getCinePlayerView();
}
