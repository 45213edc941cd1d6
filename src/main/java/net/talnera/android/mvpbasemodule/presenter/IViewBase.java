package net.talnera.android.mvpbasemodule.presenter;

/**
 * Base class for all types of Views(Fragment, Activities, etc..)
 */
public interface IViewBase {
}
