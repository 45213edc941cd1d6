/*
 * Marker view contract that ties this module's fragment views into the shared fragment view base.
 */
package net.talnera.android.dft_module.presenter.base;

import net.talnera.android.mvpbasemodule.presenter.FragmentIViewBase;

public interface DFTFragmentIViewBase extends FragmentIViewBase {
}
