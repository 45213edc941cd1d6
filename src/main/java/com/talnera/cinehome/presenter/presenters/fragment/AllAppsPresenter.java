package com.talnera.cinehome.presenter.presenters.fragment;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.talnera.cinehome.presenter.implimentations.fragment.AllAppsIView;

import java.util.List;

/**
 * Lists the launchable apps installed on the device and hands them to the view.
 */
public class AllAppsPresenter {

    private AllAppsIView allAppsIView;

    public AllAppsPresenter(AllAppsIView allAppsIView) {
        this.allAppsIView = allAppsIView;
    }

    /**
     * Every activity that answers MAIN with the LAUNCHER category, in the package manager's order.
     */
    public void loadAllApps() {
        Intent launcherIntent = new Intent(Intent.ACTION_MAIN, null);
        launcherIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> applicationList = allAppsIView.getAllAppsPackageManager().queryIntentActivities(launcherIntent, 0);
        allAppsIView.setRecyclerViewAdapter(applicationList);
    }
}
