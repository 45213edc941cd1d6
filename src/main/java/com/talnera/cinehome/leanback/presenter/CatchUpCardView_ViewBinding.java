/*
 * Finds the card's three child views by id inside a source view and assigns them to the target's
 * fields; unbind clears those fields again.
 */
package com.talnera.cinehome.leanback.presenter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnera.cinehome.R;

public class CatchUpCardView_ViewBinding implements Unbinder {
  private CatchUpCardView target;

  public CatchUpCardView_ViewBinding(CatchUpCardView target) {
    // The card itself serves as both the target and the view searched for the ids.
    this(target, target);
  }

  public CatchUpCardView_ViewBinding(CatchUpCardView target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view is of the wrong type.
    target.mPosterIV = Utils.findRequiredViewAsType(source, R.id.iv_catchup_bg, "field 'mPosterIV'", ImageView.class);
    target.tv_catchup_show_name = Utils.findRequiredViewAsType(source, R.id.tv_catchup_show_name, "field 'tv_catchup_show_name'", TextView.class);
    target.tv_catchup_episode_num = Utils.findRequiredViewAsType(source, R.id.tv_catchup_episode_num, "field 'tv_catchup_episode_num'", TextView.class);
  }

  @Override
  public void unbind() {
    CatchUpCardView target = this.target;
    // Because target is set to null below, a second unbind call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterIV = null;
    target.tv_catchup_show_name = null;
    target.tv_catchup_episode_num = null;
  }
}
