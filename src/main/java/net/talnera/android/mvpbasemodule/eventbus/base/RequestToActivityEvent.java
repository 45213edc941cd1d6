package net.talnera.android.mvpbasemodule.eventbus.base;

/**
 * Base of the EventBus events a fragment presenter posts to its activity.
 */
public abstract class RequestToActivityEvent {
}
