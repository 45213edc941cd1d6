package net.talnera.android.mvpbasemodule.presenter;

/**
 * Base of the views that fragments implement.
 */
public interface FragmentIViewBase extends IViewBase {
}
