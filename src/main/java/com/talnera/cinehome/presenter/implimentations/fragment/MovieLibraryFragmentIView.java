/*
 * Movie library screen contract exposing the list, pager, child FragmentManager, player view and
 * the text and image views for a title's details (year, path, duration, language, cast and crew,
 * poster, favourite), and preparing playback for a category id.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.talnera.cineplayer.utils.CinePlayerView;

public interface MovieLibraryFragmentIView
{
    void getReadyToPlayMedia(int categoryID);
    RecyclerView getRecyclerView();
    TextView getTitle();
    TextView getDescription();
    TextView getYear();
    TextView getPath();
    ImageView getFavourite();
    TextView getTitleDescription();
    TextView getCastAndCrew();
    TextView getLanguage();
    ViewPager getViewPager();
    FragmentManager getViewChildFragmentManager();
    TextView getNoMediaFound();
    TextView getDuration();
    ImageView getPosterImage();
    CinePlayerView getCinePlayerView();
}
