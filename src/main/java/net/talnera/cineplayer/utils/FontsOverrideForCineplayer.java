package net.talnera.cineplayer.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.lang.reflect.Field;

/**
 * Replaces one of the static default typefaces (MONOSPACE, SERIF, ...) with a font from the
 * assets, so that views asking for that typeface show the app's font.
 */
public class FontsOverrideForCineplayer {

    private static final String TAG = "FontsOverride";

    protected FontsOverrideForCineplayer() {
    }

    /**
     * A missing asset or a field that cannot be replaced is logged, and the platform font stays.
     */
    public static void setDefaultFont(Context context, String staticTypefaceFieldName, String fontAssetName) {
        try {
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), fontAssetName);
            Field field = Typeface.class.getDeclaredField(staticTypefaceFieldName);
            field.setAccessible(true);
            field.set(null, typeface);
        } catch (Exception e) {
            Log.e(TAG, "Could not set " + staticTypefaceFieldName + " to " + fontAssetName, e);
        }
    }
}
