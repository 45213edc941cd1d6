/*
 * View callback contract for the splash activity, driven by its presenter.
 */
package net.talnera.android.dft_module.presenter.implimentations;

import net.talnera.android.dft_module.presenter.base.DFTActivityIViewBase;

public interface SplashActivityIView extends DFTActivityIViewBase {

    /**
     * Called on the UI thread once the presenter's timed background wait ends.
     */
    void onSplashScreenComplete();

}
