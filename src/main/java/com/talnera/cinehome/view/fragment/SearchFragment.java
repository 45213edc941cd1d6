/*
 * Runs a live media search: every edit in the search box passes the current text to a
 * SearchFragmentPresenter. The presenter can reach the results list and the not-found label
 * through the getters. This fragment builds on the platform android.app.Fragment, not the AndroidX
 * one, and creates the presenter with itself and its activity. Choosing a result opens
 * MediaPlayerActivity with the media id.
 */
package com.talnera.cinehome.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.SearchFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.SearchFragmentPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

public class SearchFragment extends Fragment implements SearchFragmentIView, TextWatcher
{
    private SearchFragmentPresenter searchFragmentPresenter;
    private EditText et_search_area;
    private RecyclerView rv_media;
    private TextView tv_search_not_found;


    public SearchFragment()
    {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Gets the activity as well as the view, and is created before initViews binds the views.
        searchFragmentPresenter = new SearchFragmentPresenter(this, getActivity());
        initViews(view);
        return view;
    }

    public String getFragmentTag()
    {
        return SearchFragment.class.getName();
    }

    protected void initViews(View rootView)
    {
        tv_search_not_found = rootView.findViewById(R.id.tv_search_not_found);
        // Hidden until a search finds nothing.
        tv_search_not_found.setVisibility(View.GONE);
        rv_media = rootView.findViewById(R.id.rv_media);
        et_search_area = rootView.findViewById(R.id.et_search_area);
        // Registered after the label and list are bound, so text callbacks find them set.
        et_search_area.addTextChangedListener(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count)
    {
        // Fires on every change with the whole current text. Example: typing "ab" gives "a" and
        // then "ab"; deleting both gives "a" and then "".
        searchFragmentPresenter.loadMediaForSearchText(charSequence.toString());
        // Hidden after the presenter call, so clearing the box hides any not-found label left from
        // an earlier query.
        if (charSequence.length() <= 0)
        {
            tv_search_not_found.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after)
    {
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public EditText getSearchAreaText()
    {
        return et_search_area;
    }

    @Override
    public RecyclerView getMediaRecyclerView()
    {
        return rv_media;
    }

    @Override
    public TextView SearchNotFound()
    {
        return tv_search_not_found;
    }

    /**
     * Puts the id under the "media_id" key and opens MediaPlayerActivity.
     */
    @Override
    public void getReadyToPlayMedia(int mediaId)
    {
        Intent intent = new Intent(getActivity(), MediaPlayerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("media_id", mediaId);
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
