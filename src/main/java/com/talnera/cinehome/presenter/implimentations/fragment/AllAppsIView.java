/*
 * Apps list contract: it supplies a PackageManager and takes the ResolveInfo entries to show in
 * its RecyclerView.
 */
package com.talnera.cinehome.presenter.implimentations.fragment;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.List;

/**
 * AllAppsFragment Interface
 */

public interface AllAppsIView {
    void setRecyclerViewAdapter(List<ResolveInfo> resolveInfos);
    PackageManager getAllAppsPackageManager();
}
