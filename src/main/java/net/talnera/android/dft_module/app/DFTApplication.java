package net.talnera.android.dft_module.app;

import net.talnera.android.mvpbasemodule.app.ApplicationBase;

/**
 * Abstract, so the app must subclass it. It adds nothing to ApplicationBase.
 */
public abstract class DFTApplication extends ApplicationBase {
}
