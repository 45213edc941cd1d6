package net.talnera.android.mvpbasemodule.eventbus;

import net.talnera.android.mvpbasemodule.eventbus.base.RequestToActivityEvent;

/**
 * Posted through EventBus by FragmentPresenterBase.sendChangeActivityRequest.
 */
public class ActivityChangeEvent extends RequestToActivityEvent {
}
