/*
 * Generic activity presenter base that adds nothing of its own, so every presenter in this module
 * can share one supertype over the shared activity presenter base.
 */
package net.talnera.android.dft_module.presenter.base;

import net.talnera.android.mvpbasemodule.presenter.ActivityIViewBase;
import net.talnera.android.mvpbasemodule.presenter.ActivityPresenterBase;

/**
 * The view type here is bounded only by the shared activity view base, not by this module's
 * activity view marker.
 */
public abstract class DFTActivityPresenterBase<E extends ActivityIViewBase,
                                                G extends ActivityPresenterBase> extends ActivityPresenterBase<E,G> {
}
