/*
 * ButterKnife binding for LivetvCardView that assigns poster_iv and tv_channel_number to the
 * card's fields and clears them on unbind.
 */
package com.talnera.cinehome.leanback.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnera.cinehome.R;

public class LivetvCardView_ViewBinding implements Unbinder {
  private LivetvCardView target;

  public LivetvCardView_ViewBinding(LivetvCardView target) {
    // Searches the card's own view tree for the bound ids.
    this(target, target);
  }

  public LivetvCardView_ViewBinding(LivetvCardView target, View source) {
    this.target = target;

    target.mPosterIV = Utils.findRequiredViewAsType(source, R.id.poster_iv, "field 'mPosterIV'", ImageView.class);
    target.tv_channel_number = Utils.findRequiredViewAsType(source, R.id.tv_channel_number, "field 'tv_channel_number'", TextView.class);
  }

  @Override
  public void unbind() {
    LivetvCardView target = this.target;
    // Clearing target first makes any repeated unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterIV = null;
    target.tv_channel_number = null;
  }
}
