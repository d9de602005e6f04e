/*
 * Binds the views of a LeftFirstChoiceAdapter row into its ViewHolder: the title, the BadgeView
 * showing the selection count, the fold arrow and the nested RecyclerView for second-level
 * entries. unbind releases them again.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.BadgeView;

public class LeftFirstChoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeftFirstChoiceAdapter.ViewHolder target;

  @UiThread
  public LeftFirstChoiceAdapter$ViewHolder_ViewBinding(LeftFirstChoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is of another type.
    target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
    target.tvBagNum = Utils.findRequiredViewAsType(source, R.id.tv_bag_num, "field 'tvBagNum'", BadgeView.class);
    target.ivFold = Utils.findRequiredViewAsType(source, R.id.iv_fold, "field 'ivFold'", ImageView.class);
    target.rvSecondary = Utils.findRequiredViewAsType(source, R.id.rv_Secondary, "field 'rvSecondary'", RecyclerView.class);
  }

  /**
   * Nulls the four holder fields. Calling it twice throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeftFirstChoiceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvBagNum = null;
    target.ivFold = null;
    target.rvSecondary = null;
  }
}
