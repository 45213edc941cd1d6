/*
 * Base for response bodies. Subclasses supply an error message, and getString resolves resources
 * through the web engine's context.
 */
package net.talnera.android.webservicemodule.base;

import net.talnera.android.webservicemodule.webengine.WebClientEngine;

public abstract class ResponseBase {
    public abstract String getErrorMessage();
    public String getString(int stringResId) {
        return WebClientEngine.getDefault().getAppContext().getString(stringResId);
    }
}
