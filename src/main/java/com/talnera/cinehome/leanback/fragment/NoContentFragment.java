/*
 * Shows a single centered text message, taken from the "message" argument, or the no_media string
 * when the fragment has no arguments at all.
 */
package com.talnera.cinehome.leanback.fragment;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.talnera.cinehome.R;

import java.util.Objects;

public class NoContentFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String message = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A bundle without a "message" key yields null here, not the default string, so the
            // text ends up empty.
            message = bundle.getString("message");
        } else {
            message = Objects.requireNonNull(getActivity()).getResources().getString(R.string.no_media);
        }
        // container must be non-null, since its context is used to build the view.
        TextView textView = new TextView(container.getContext());
        // Text and styling are applied only inside a FrameLayout parent; any other parent gets an
        // empty, unstyled TextView.
        if (container instanceof FrameLayout) {
            textView.setText(message);
            // setTextAppearance(int) exists only from API 23; the size and black colour set after
            // it override the style on every API level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                textView.setTextAppearance(R.style.CommonTextViewStyle);
            }
            textView.setTextSize(30);
            textView.setFocusable(false);
            textView.setTextColor(Color.parseColor("#000000"));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
            textView.setLayoutParams(layoutParams);
        }
        return textView;
    }
}
