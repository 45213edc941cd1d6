/*
 * Gives a view an outline that matches its bounds, using an outline provider the platform added in
 * Lollipop.
 */
package net.talnera.android.dft_module.customtablayout;

import android.annotation.TargetApi;
import android.os.Build.VERSION_CODES;
import android.view.View;
import android.view.ViewOutlineProvider;

@TargetApi(VERSION_CODES.LOLLIPOP)
class ViewUtilsLollipop {

    static void setBoundsViewOutlineProvider(View view) {
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }
}
