/*
 * Shows an indeterminate progress spinner, centered and black-tinted when placed in a FrameLayout.
 */
package com.talnera.cinehome.leanback.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class SpinnerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // container must be non-null, since its context is used to build the spinner.
        ProgressBar progressBar = new ProgressBar(container.getContext());
        if(container instanceof FrameLayout) {
            // FrameLayout.LayoutParams take pixels, so the spinner is 80 by 80 pixels, not
            // density-scaled.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(80, 80, Gravity.CENTER);
            progressBar.setLayoutParams(layoutParams);
            progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.BLACK));
        }
        return progressBar;
    }
}
