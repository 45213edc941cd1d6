package net.talnera.android.mvpbasemodule.presenter;

import android.content.Intent;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

public abstract class PresenterBase<E extends IViewBase, G extends PresenterBase> {


    /**
     * Should be implemented by callers, because any
     * results are returned to caller Activity via callback
     * @see android.app.Activity#onActivityResult
     */
    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Get attached View for this Presenter
     *
     * @return Attached View
     */
    protected abstract E getIView();

    //region Destroy
    public void destroyPresenter() {
        destroy();
    }

    protected abstract void destroy();

    //endregion

    PresenterBase() {
    }

    /**
     * Not cached here, because Navigator drops its instance after every navigation.
     */
    Navigator getNavigator() {
        return Navigator.getInstance();
    }

    /**
     * Registers the presenter to EventBus, unregistering it first
     */
    protected void registerEvent(G presenter) {
        // Unregistering first lets this be called repeatedly, since EventBus throws when the same
        // subscriber is registered twice.
        unRegisterEvent(presenter);
        EventBus.getDefault().register(presenter);
    }

    /**
     * Unregisters the presenter from EventBus
     */
    protected void unRegisterEvent(G presenter) {
        EventBus.getDefault().unregister(presenter);
    }

    /**
     * Use this method to extract bundle from activity intent
     *
     * @param intent Intent the activity was started with
     * @return Bundle passed by the navigator, or null
     */
    protected Bundle getBundleFromIntent(Intent intent) {
        return getNavigator().getBundleFromIntent(intent);
    }


}
