/*
 * Fragment presenter base whose type parameters are narrowed to this module's own view and
 * presenter types.
 */
package net.talnera.android.dft_module.presenter.base;

import net.talnera.android.mvpbasemodule.presenter.FragmentPresenterBase;

public abstract class DFTFragmentPresenterBase<E extends DFTFragmentIViewBase, F extends DFTFragmentPresenterBase> extends FragmentPresenterBase<E,F> {
}
