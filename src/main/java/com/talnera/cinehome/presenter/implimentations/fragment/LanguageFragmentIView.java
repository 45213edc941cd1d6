/*
 * Language screen contract exposing its list and not-found text and setting a select-all state.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * LanguageFragment Interface
 */

public interface LanguageFragmentIView {
    RecyclerView getLanguageRecyclerView();
    TextView getSearchNotFoundTextView();
    void setSelectAllStatus(boolean status);
}
