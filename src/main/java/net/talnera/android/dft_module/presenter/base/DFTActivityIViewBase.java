/*
 * Marker view contract that ties this module's activity views into the shared activity view base.
 */
package net.talnera.android.dft_module.presenter.base;

import net.talnera.android.mvpbasemodule.presenter.ActivityIViewBase;

public interface DFTActivityIViewBase extends ActivityIViewBase {
}
