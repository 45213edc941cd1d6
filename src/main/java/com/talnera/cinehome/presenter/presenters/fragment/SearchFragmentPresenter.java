/*
 * Builds a titled result section for a search and binds it to the view's recycler. Each search
 * rebuilds the category list, the title-to-media map and a new adapter, then shows or hides a
 * not-found view. The presenter registers itself as the adapter's item listener, so a media click
 * is passed back to the view by its id.
 */
package com.talnera.cinehome.presenter.presenters.fragment;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.adapter.TitleWithRecyclerViewAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.SearchFragmentIView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.CategoryEntity;
import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.entity.services.CategoryEntityServices;
import net.talnera.android.dft_module.entity.services.MediaEntityServices;

public class SearchFragmentPresenter implements MediaAdapter.OnMediaGridItemListener {
    private SearchFragmentIView searchFragmentIView;

    /**
     * Insertion-ordered map from section title to its media list. The adapter receives this map,
     * so the order of puts is the order of sections on screen.
     */
    private LinkedHashMap<String, List<MediaEntity>> searchMediaEntity;
    private List<CategoryEntity> categoryEntities;
    private TitleWithRecyclerViewAdapter titleWithRecyclerViewAdapter;
    private Context context;
    private MediaEntityServices mediaEntityServices;

    public SearchFragmentPresenter(SearchFragmentIView searchFragmentIView, Context context) {
        this.searchFragmentIView = searchFragmentIView;
    }

    public void loadMediaForSearchText(String searchText) {
        searchFragmentIView.getMediaRecyclerView().setFocusable(true);
        searchMediaEntity = new LinkedHashMap<>();
        categoryEntities = new ArrayList<>();
        CategoryEntityServices categoryEntityServices = new CategoryEntityServices();
        categoryEntities.addAll(categoryEntityServices.getAllCategory());
        mediaEntityServices = new MediaEntityServices();

        List<MediaEntity> searchResultList = new ArrayList<>();
        searchText.trim().isEmpty();

        // A non-empty result list is stored under the "Search Result" title and the not-found view
        // is hidden. Otherwise the map is emptied, so the new adapter shows no rows and the
        // not-found view appears.
        if (searchResultList.size() > 0) {
            searchMediaEntity.put("Search Result", searchResultList);
            setSearchAdapter();
            searchFragmentIView.SearchNotFound().setVisibility(View.GONE);
        }else{
            searchMediaEntity.clear();
            setSearchAdapter();
            searchFragmentIView.SearchNotFound().setVisibility(View.VISIBLE);
        }

    }

    /**
     * A new layout manager and adapter are set on every call, replacing whatever the recycler
     * showed before. setHasFixedSize tells the recycler that its own size does not depend on the
     * adapter's contents.
     */
    private void setSearchAdapter() {
        searchFragmentIView.getMediaRecyclerView().setHasFixedSize(true);
        searchFragmentIView.getMediaRecyclerView().setLayoutManager(new LinearLayoutManager(context));
        titleWithRecyclerViewAdapter = new TitleWithRecyclerViewAdapter(searchMediaEntity);
        titleWithRecyclerViewAdapter.setMediaGridItemListener(this);
        searchFragmentIView.getMediaRecyclerView().setAdapter(titleWithRecyclerViewAdapter);
    }

    @Override
    public void onMediaClick(View view, int mediaId) {
        searchFragmentIView.getReadyToPlayMedia(mediaId);
    }

    @Override
    public void onMediaFocusChange(View view, int position) {

    }
}
