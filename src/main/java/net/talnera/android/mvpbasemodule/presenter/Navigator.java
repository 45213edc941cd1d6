/*
 * Builds and launches intents for activity navigation, always placing the caller's bundle under
 * one fixed extra key so getBundleFromIntent can read it back in the started activity. Each start
 * method reuses a caller-supplied intent or creates a new one, sets the target class against the
 * application context, sets flags and launches. After each launch the singleton reference is
 * cleared, so the next getInstance call builds a fresh object; the class holds no per-call state.
 */
package net.talnera.android.mvpbasemodule.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import net.talnera.android.mvpbasemodule.app.ApplicationBase;
import net.talnera.android.mvpbasemodule.ui.activity.ActivityBase;

final class Navigator {
    private static Navigator instance = null;

    /**
     * Shared by every start method and getBundleFromIntent; both sides must use the same key for
     * bundles to round-trip.
     */
    private final static String DEF_BUNDLE_KEY = "extra_key";

    private Navigator() {
    }

    public static Navigator getInstance() {
        if (instance == null)
            instance = new Navigator();
        return instance;
    }

    private void destroy() {
        instance = null;
    }

    public Bundle getBundleFromIntent(Intent intent) {
        // Returns null when no bundle sits under the key, including when a start method was given
        // a null bundle.
        return intent.getBundleExtra(DEF_BUNDLE_KEY);
    }

    private Context getContext() {
        return ApplicationBase.getAppContext();
    }

    public void startActivity(@Nullable Intent intentParam, Class<? extends ActivityBase> targetActivityClass, @Nullable Bundle bundle) {
        Intent intent = intentParam;
        if (intent == null) intent = new Intent();
        intent.setClass(getContext(), targetActivityClass);
        intent.putExtra(DEF_BUNDLE_KEY, bundle);
        // NEW_TASK is needed because the launch goes through the application context rather than
        // an activity; setFlags also replaces any flags the supplied intent already carried.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        destroy();
    }

    public void startActivityClearTop(@Nullable Intent intentParam, Class<? extends ActivityBase> targetActivityClass, @Nullable Bundle bundle) {
        Intent intent = intentParam;
        if (intent == null) intent = new Intent();
        intent.setClass(getContext(), targetActivityClass);
        intent.putExtra(DEF_BUNDLE_KEY, bundle);
        // Clears the existing task and anything above the target, so the target becomes the only
        // activity in its task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
        destroy();
    }

    public void startActivityForResult(ActivityBase callerActivity, @Nullable Intent intentParam, Class<? extends ActivityBase> targetActivityClass, @Nullable Bundle bundle, int resultCode) {
        Intent intent = intentParam;
        if (intent == null) intent = new Intent();
        intent.setClass(getContext(), targetActivityClass);
        intent.putExtra(DEF_BUNDLE_KEY, bundle);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // Launched from the caller activity so the result comes back to its onActivityResult;
        // resultCode is passed as the request code.
        callerActivity.startActivityForResult(intent, resultCode);
        destroy();
    }

}
