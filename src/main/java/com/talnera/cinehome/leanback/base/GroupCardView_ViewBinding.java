/*
 * ButterKnife binding for GroupCardView: the constructor looks up poster_iv and tv_title and
 * assigns them to the card's fields, and unbind clears them.
 */
package com.talnera.cinehome.leanback.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnera.cinehome.R;

public class GroupCardView_ViewBinding implements Unbinder {
  private GroupCardView target;

  public GroupCardView_ViewBinding(GroupCardView target) {
    // Uses the card itself as the view tree to search.
    this(target, target);
  }

  public GroupCardView_ViewBinding(GroupCardView target, View source) {
    this.target = target;

    target.mPosterIV = Utils.findRequiredViewAsType(source, R.id.poster_iv, "field 'mPosterIV'", ImageView.class);
    target.mVoteAverageTV = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mVoteAverageTV'", TextView.class);
  }

  @Override
  public void unbind() {
    GroupCardView target = this.target;
    // The target is cleared first, so a second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPosterIV = null;
    target.mVoteAverageTV = null;
  }
}
