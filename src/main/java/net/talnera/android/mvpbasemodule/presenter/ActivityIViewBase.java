package net.talnera.android.mvpbasemodule.presenter;

import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

/**
 * Base of the views that activities implement.
 */
public interface ActivityIViewBase extends IViewBase {

    ActivityBase getActivity();

    void finishActivity();
}
