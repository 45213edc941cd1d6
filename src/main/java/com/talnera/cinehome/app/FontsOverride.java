package com.talnera.cinehome.app;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the static default typefaces (MONOSPACE, SERIF, ...) with a font from the
 * assets, so that every view asking for that typeface shows the app's font.
 */
public final class FontsOverride {

    private static final String TAG = FontsOverride.class.getName();

    private FontsOverride() {
    }

    /**
     * A missing asset or a field that cannot be replaced is logged, and the platform font stays.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface regular = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field staticField = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            staticField.setAccessible(true);
            staticField.set(null, regular);
        } catch (Exception e) {
            Log.e(TAG, "Could not set " + staticTypefaceFieldName + " to " + fontAssetName, e);
        }
    }
}
