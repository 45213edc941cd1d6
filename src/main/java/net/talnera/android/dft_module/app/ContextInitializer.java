package net.talnera.android.dft_module.app;

import android.content.Context;

import net.talnera.android.mvpbasemodule.app.ApplicationBase;

/**
 * Holds the context that PreferenceHelper opens its preference files with.
 */
public class ContextInitializer {

    public static class Invoke {
        /**
         * The application context, taken from ApplicationBase when Invoke is first used. That must
         * be after the application's onCreate, else this stays null.
         */
        public static Context mcontext = ApplicationBase.getAppContext();
    }
}
