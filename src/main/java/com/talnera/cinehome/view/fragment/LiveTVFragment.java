/*
 * Shows live TV channels in a RecyclerView beside a CinePlayerView and channel detail views.
 * LiveTVFragmentPresenter drives all of these through the getters. Loading always runs as
 * loadAllMedia followed by initiateComponents, both from initViews and again when new data
 * arrives. New data comes either as a push from the AutoDataSyncManager singleton or as the stored
 * live-update flag checked in onResume. Selecting a channel opens MediaPlayerActivity with its
 * position.
 */
package com.talnera.cinehome.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.presenter.implimentations.fragment.LiveTVFragmentIView;
import com.talnera.cinehome.presenter.presenters.fragment.LiveTVFragmentPresenter;
import com.talnera.cinehome.view.activity.MediaPlayerActivity;

import net.talnera.android.dft_module.entity.services.utils.AutoDataSyncManager;
import net.talnera.android.dft_module.persistence.preferences.PreferenceHelper;
import net.talnera.cineplayer.utils.CinePlayerView;

public class LiveTVFragment extends Fragment implements LiveTVFragmentIView, AutoDataSyncManager.MediaUpdateListener {

	private ImageView iv_favourite;
	private LiveTVFragmentPresenter liveTVFragmentPresenter;
	private TextView tv_channel_number, tv_no_media_found, tv_title, tv_description, tv_res;
	private RecyclerView rv_media;
	private CinePlayerView cinePlayerView;
	private boolean isActivityCreated;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_live_tv, container, false);
		// The live-update flag is cleared here because the views built just below load the current
		// data anyway.
		PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).setLiveUpdateAvailable(false);
		liveTVFragmentPresenter = new LiveTVFragmentPresenter(this);
		// Registers with the shared sync manager, which holds one listener. onDestroyView clears
		// it to null so the manager stops calling into a fragment with no views.
		AutoDataSyncManager.getInstance().setMediaUpdateListener(this);
		initViews(view);
		return view;
	}

	public String getFragmentTag() {
		return LiveTVFragment.class.getName();
	}

	protected void initViews(View rootView) {
		// Marks that the views exist, so onResume only reloads after initViews has run.
		isActivityCreated = true;
		rv_media = rootView.findViewById(R.id.rv_media);
		rv_media.setHasFixedSize(true);
		rv_media.setNestedScrollingEnabled(false);
		tv_no_media_found = rootView.findViewById(R.id.tv_no_media_found);
		tv_title = rootView.findViewById(R.id.tv_title);
		iv_favourite = rootView.findViewById(R.id.iv_favourite);
		tv_description = rootView.findViewById(R.id.tv_description);
		cinePlayerView = rootView.findViewById(R.id.cp_view);
		tv_channel_number = rootView.findViewById(R.id.tv_channel_number);
		tv_res = rootView.findViewById(R.id.tv_res);
		tv_title.setVisibility(View.GONE);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		rv_media.setLayoutManager(layoutManager);
		liveTVFragmentPresenter.loadAllMedia();
		liveTVFragmentPresenter.initiateComponents();
	}

	@Override
	public void onNewMedia() {
		// Updates can arrive when the fragment is detached or before its views exist; both checks
		// skip the reload in those cases.
		if (getActivity() != null && rv_media != null) {
			liveTVFragmentPresenter.loadAllMedia();
			liveTVFragmentPresenter.initiateComponents();
		}
	}

	@Override
	public CinePlayerView getCinePlayerView() {
		return cinePlayerView;
	}

	@Override
	public RecyclerView getRecyclerView() {
		return rv_media;
	}

	@Override
	public FragmentManager getViewChildFragmentManager() {
		return getChildFragmentManager();
	}

	@Override
	public TextView getTitle() {
		return tv_title;
	}

	@Override
	public TextView getChannelNumber() {
		return tv_channel_number;
	}

	@Override
	public TextView getDescription() {
		return tv_description;
	}

	@Override
	public TextView getChannelRes() {
		return tv_res;
	}

	@Override
	public TextView getNoMediaFound() {
		return tv_no_media_found;
	}

	@Override
	public ImageView getFavourite() {
		return iv_favourite;
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		AutoDataSyncManager.getInstance().setMediaUpdateListener(null);
		super.onDestroyView();
	}

	@Override
	public void onResume() {
		super.onResume();
		// The live-update flag is read here but not cleared.
		if (PreferenceHelper.getInstance(PreferenceHelper.PREFERENCE_FOR_MEDIA).isLiveUpdateAvailable() && isActivityCreated) {
			liveTVFragmentPresenter.loadAllMedia();
			liveTVFragmentPresenter.initiateComponents();
		}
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
	public ScrollView getScrollView() {
		return null;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
	}

}
