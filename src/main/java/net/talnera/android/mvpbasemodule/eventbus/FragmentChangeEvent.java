/*
 * Immutable request naming a fragment id, an optional argument bundle and a back-stack flag;
 * presenters post it to the default EventBus for a subscriber to act on.
 */
package net.talnera.android.mvpbasemodule.eventbus;

import android.os.Bundle;

import net.talnera.android.mvpbasemodule.eventbus.base.RequestToActivityEvent;

public class FragmentChangeEvent extends RequestToActivityEvent {

    private final int FRAGMENT_ID;
    /**
     * May be null; the reference is stored as given, so later changes to the bundle by the sender
     * are visible to the receiver.
     */
    private final Bundle bundle;
    private final boolean addToBackstack;

    public FragmentChangeEvent(int FRAGMENT_ID, Bundle bundle, boolean addToBackstack) {
        this.FRAGMENT_ID = FRAGMENT_ID;
        this.bundle = bundle;
        this.addToBackstack = addToBackstack;
    }

    public int getFRAGMENT_ID() {
        return FRAGMENT_ID;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public boolean isAddToBackstack() {
        return addToBackstack;
    }
}
