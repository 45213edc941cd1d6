/*
 * Shows favourite media grouped under titles, as a vertical list of sections. It extends the
 * framework android.app.Fragment. FavoriteFragmentPresenter loads the favourites through the view
 * getters and passes the grouped map back to initiateComponents. That method attaches the adapter
 * and toggles the empty-state text. When an item is clicked, the player opens, and onResume
 * reloads the list when the shared preferences flag either a live or a VOD update.
 */
package com.talnera.cinehome.view.fragment;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.MediaAdapter;
import com.talnera.cinehome.adapter.TitleWithRecyclerViewAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.FavoriteFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.FavoriteFragmentPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import java.util.LinkedHashMap;
import java.util.List;

import net.talnera.android.dft_module.entities.MediaEntity;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;

public class FavoriteFragment extends Fragment implements FavoriteFragmentIView, MediaAdapter.OnMediaGridItemListener {

	private RecyclerView recyclerView;
	private TextView tv_no_favourite;
	private FavoriteFragmentPresenter favoriteFragmentPresenter;


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_favorite, container, false);
		favoriteFragmentPresenter = new FavoriteFragmentPresenter(this);
		initViews(view);
		return view;
	}

	public String getFragmentTag() {
		return FavoriteFragment.class.getName();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Either flag is enough to reload. Both flags are then cleared, so the next resume does
		// not reload again until new data sets one of them.
		if (PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).isVODUpdateAvailable() ||
				PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).isLiveUpdateAvailable()) {
			favoriteFragmentPresenter.loadAllFavoriteMedia();
			PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLiveUpdateAvailable(false);
			PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setVODUpdateAvailable(false);
		}
	}

	protected void initViews(View rootView) {
		recyclerView = rootView.findViewById(R.id.rv_media);
		tv_no_favourite = rootView.findViewById(R.id.tv_no_favourite);
		recyclerView.setHasFixedSize(true);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
		recyclerView.setLayoutManager(layoutManager);
		// The presenter is created in onCreateView before this runs.
		favoriteFragmentPresenter.loadAllFavoriteMedia();
	}

	@Override
	public void onMediaFocusChange(View view, int position) {

	}

	@Override
	public void onMediaClick(View view, int position) {
		getReadyToPlayMedia(position);
	}

	@Override
	public RecyclerView getRecyclerView() {
		return recyclerView;
	}

	@Override
	public TextView getNoFavourite() {
		return tv_no_favourite;
	}

	@Override
	public void getReadyToPlayMedia(int position) {
		Intent mainIntent = new Intent(getActivity(), MediaPlayerActivity.class);
		Bundle bundle = new Bundle();
		bundle.putInt("media_id", position);
		mainIntent.putExtras(bundle);
		startActivity(mainIntent);
	}

	@Override
	public void initiateComponents(LinkedHashMap<String, List<MediaEntity>> favoriteMediaEntity) {
		TitleWithRecyclerViewAdapter titleWithRecyclerViewAdapter = new TitleWithRecyclerViewAdapter(1, favoriteMediaEntity);
		titleWithRecyclerViewAdapter.setMediaGridItemListener(this);
		recyclerView.setAdapter(titleWithRecyclerViewAdapter);
		if (favoriteMediaEntity.size() > 0)
			tv_no_favourite.setVisibility(View.GONE);
		else tv_no_favourite.setVisibility(View.VISIBLE);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

	}
}
