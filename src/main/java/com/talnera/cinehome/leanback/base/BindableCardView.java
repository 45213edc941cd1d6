package com.talnera.cinehome.leanback.base;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.leanback.widget.BaseCardView;

/**
 * Base of the leanback cards. The layout of getLayoutResource() is inflated into the card while
 * it is constructed, so a subclass can bind its views right after super(context).
 */
public abstract class BindableCardView<T> extends BaseCardView {

    public BindableCardView(Context context) {
        super(context);
        // getLayoutResource() runs before the subclass constructor, so it must only return a
        // constant layout id.
        LayoutInflater.from(context).inflate(getLayoutResource(), this);
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    protected abstract void bind(T data);

    protected abstract int getLayoutResource();
}
