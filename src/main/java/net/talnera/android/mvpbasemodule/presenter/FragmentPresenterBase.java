/*
 * Base for fragment presenters that reads navigator-packed bundles from intents and hands
 * fragment-change and activity-change requests to the default EventBus. The fragment never
 * performs the change itself; whichever subscriber is registered decides how to carry it out.
 */
package net.talnera.android.mvpbasemodule.presenter;

import android.content.Intent;
import android.os.Bundle;

import net.talnera.android.mvpbasemodule.eventbus.ActivityChangeEvent;
import net.talnera.android.mvpbasemodule.eventbus.FragmentChangeEvent;

import org.greenrobot.eventbus.EventBus;

public abstract class FragmentPresenterBase<E extends FragmentIViewBase, F extends FragmentPresenterBase> extends PresenterBase<E, F> {


    @Override
    protected Bundle getBundleFromIntent(Intent intent) {
        return getNavigator().getBundleFromIntent(intent);
    }


    //region Interactions with parent activity
    public void sendChangeFRagmentRequest(FragmentChangeEvent message) {
        // Fire-and-forget: if no subscriber is registered for this event type, nothing acts on the
        // request and the caller is not told.
        EventBus.getDefault().post(message);
    }

    public void sendChangeActivityRequest(ActivityChangeEvent message) {
        EventBus.getDefault().post(message);
    }
    //endregion
}
