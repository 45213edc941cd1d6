/*
 * Search screen contract exposing the result list, search input and not-found text, and preparing
 * playback for a category id.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Search Fragment Interface
 */

public interface SearchFragmentIView {
    RecyclerView getMediaRecyclerView();

    void getReadyToPlayMedia(int categoryID);

    EditText getSearchAreaText();

    TextView SearchNotFound();
}
