package net.talnera.android.mvpbasemodule.presenter;

import android.content.Intent;
import android.os.Bundle;

import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;
import net.talnera.android.mvpbasemodule.ui.views.dialog.dialog.OnDialogCallbackListener;

/**
 * Abstract class for presenter for activities
 *
 * @param <E> The type of the View that is bound to this Activity
 * @param <G> The type of current Presenter. This is used to do event registration
 */
public abstract class ActivityPresenterBase<E extends ActivityIViewBase, G extends ActivityPresenterBase>
        extends PresenterBase<E, G> implements OnDialogCallbackListener {

    //region activity abstract methods
    /**
     * Use this method to return current Activity
     *
     * @return Activity base of current presenter
     */
    protected abstract ActivityBase getActivity();
    //endregion

    //region Dialog Listeners
    @Override
    public void onDialogDismissed(int dialogId) {

    }

    /**
     * These dialog callbacks do nothing by default, so subclasses override only the ones they
     * need. ActivityBase calls onDialogCancelled and onDialogDismissed with the progress dialog's
     * id.
     */
    @Override
    public void onPositiveClicked(int dialogId) {

    }

    @Override
    public void onNeutralClicked(int dialogId) {

    }

    @Override
    public void onNegativeClicked(int dialogId) {

    }

    @Override
    public void onDialogCancelled(int dialogId) {

    }

    //endregion

    //region Activity switch
    public void switchActivity(Class<? extends ActivityBase> targetActivityClass) {
        // Navigator builds a fresh Intent when given null. With no bundle, the target gets null
        // from getBundleFromIntent.
        getNavigator().startActivity(null, targetActivityClass, null);
    }
    public void switchActivityClearTop(Class<? extends ActivityBase> targetActivityClass) {
        // Clears the existing task, so the target becomes the only activity in it.
        getNavigator().startActivityClearTop(null, targetActivityClass, null);
    }
    public void switchActivity(Class<? extends ActivityBase> targetActivityClass, Bundle bundle) {
        getNavigator().startActivity(null, targetActivityClass, bundle);
    }
    public void switchActivity(Class<? extends ActivityBase> targetActivityClass, Intent intent) {
        // The given intent is reused and keeps its own extras. Navigator sets its class and bundle
        // extra and replaces its flags.
        getNavigator().startActivity(intent, targetActivityClass, null);
    }

    public void switchActivityForResult(ActivityBase callerActivity, Class<? extends ActivityBase> targetActivityClass, int resultCode) {
        // resultCode is passed on as the request code, so the reply arrives in
        // callerActivity.onActivityResult.
        getNavigator().startActivityForResult(callerActivity, null, targetActivityClass, null, resultCode);
    }
    public void switchActivityForResult(ActivityBase callerActivity, Class<? extends ActivityBase> targetActivityClass, int resultCode, Bundle bundle) {
        getNavigator().startActivityForResult(callerActivity, null, targetActivityClass, bundle, resultCode);
    }
    public void switchActivityForResult(ActivityBase callerActivity, Class<? extends ActivityBase> targetActivityClass, int resultCode, Intent intent) {
        getNavigator().startActivityForResult(callerActivity, intent, targetActivityClass, null, resultCode);
    }
    //endregion

}
