package net.talnera.android.dft_module.ui.base;

import net.talnera.android.mvpbasemodule.presenter.ActivityPresenterBase;
import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

/**
 * Adds nothing to ActivityBase; the module's activities extend this type.
 */
public abstract class DFTActivityBase<P extends ActivityPresenterBase> extends ActivityBase<P> {
}
