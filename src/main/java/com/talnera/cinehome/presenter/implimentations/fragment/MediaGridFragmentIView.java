/*
 * Media grid contract providing the RecyclerView, the MediaEntity list and the MediaAdapter item
 * listener.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.adapter.MediaAdapter;

import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;

public interface MediaGridFragmentIView
{
    RecyclerView getMediaRecyclerView();
    List<MediaEntity> getMediaEntityList();
    MediaAdapter.OnMediaGridItemListener getMediaGridItemListener();
}
