/*
 * Favorites screen contract: it takes media lists keyed in a LinkedHashMap, exposes its
 * RecyclerView and empty-list text, and prepares playback for a category id.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

/**
 * FavoriteFragment Interface
 */
public interface FavoriteFragmentIView
{
    void getReadyToPlayMedia(int categoryId);
    void initiateComponents(LinkedHashMap<String, List<MediaEntity>> mediaEntityLinkedHashMap);
    RecyclerView getRecyclerView();
    TextView getNoFavourite();
}
