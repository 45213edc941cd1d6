/*
 * Lists launchable apps in a five-column grid, leaving out this app's own entry. The fragment
 * builds an AllAppsPresenter, and that presenter calls getAllAppsPackageManager. It then calls
 * setRecyclerViewAdapter with the entries it found. The fragment filters that list and attaches an
 * AppsAdapter to the RecyclerView.
 */
package com.talnera.cinehome.view.fragment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talnera.cinehome.R;
import com.talnera.cinehome.adapter.AppsAdapter;
import com.talnera.cinehome.presenter.implimentations.fragment.AllAppsIView;
import com.talnera.cinehome.presenter.presenters.fragment.AllAppsPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class AllAppsFragment extends Fragment implements AllAppsIView {

	private RecyclerView recyclerView;
	private AllAppsPresenter allAppsPresenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_favorite, container, false);
		allAppsPresenter = new AllAppsPresenter(this);
		initViews(view);
		return view;
	}

	protected void initViews(View rootView) {
		recyclerView = rootView.findViewById(R.id.rv_media);
		TextView tv_title = rootView.findViewById(R.id.tv_favorite_title);
		tv_title.setText(R.string.all_apps);
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 5);
		recyclerView.setLayoutManager(layoutManager);
		// The presenter is created in onCreateView before initViews runs, so it exists when
		// loading starts here.
		allAppsPresenter.loadAllApps();
	}

	@Override
	public PackageManager getAllAppsPackageManager() {
		return getActivity().getPackageManager();
	}

	@Override
	public void setRecyclerViewAdapter(List<ResolveInfo> applicationList) {
		List<ResolveInfo> installedApplicationList = new ArrayList<>();
		PackageManager packageManager = getAllAppsPackageManager();
		for (ResolveInfo app : applicationList) {
			CharSequence appLabel = app.loadLabel(packageManager);
			Objects.requireNonNull(getActivity());
			if (!appLabel.equals(getApplicationName(getActivity()))) {
				installedApplicationList.add(app);
			}
		}
		AppsAdapter appsAdapter = new AppsAdapter(installedApplicationList, getActivity());
		recyclerView.setAdapter(appsAdapter);
	}

	/**
	 * A labelRes of 0 means the label is not a string resource, so the raw nonLocalizedLabel is
	 * used. Otherwise the resource is resolved in the context's locale.
	 */
	public static String getApplicationName(Context context) {
		ApplicationInfo applicationInfo = context.getApplicationInfo();
		int stringId = applicationInfo.labelRes;
		return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

	}
}
