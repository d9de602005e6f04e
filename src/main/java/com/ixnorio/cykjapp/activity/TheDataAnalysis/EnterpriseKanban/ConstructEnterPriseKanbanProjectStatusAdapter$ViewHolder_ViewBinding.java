/*
 * Fills the six view fields of the project-status row holder from an item view, and clears them
 * again on unbind. Each id must exist in the row layout with the stated type, or the lookup fails
 * when the constructor runs. unbind can only run once, because it nulls target first and a second
 * call finds null and throws.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseKanbanProjectStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; set to null by unbind so that a repeated call throws.
   */
  private ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseKanbanProjectStatusAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names the field in its message, so a missing or mistyped id in the row layout
    // identifies which field failed.
    target.questionnameTv = Utils.findRequiredViewAsType(source, R.id.questionname_tv, "field 'questionnameTv'", TextView.class);
    target.toplayut = Utils.findRequiredViewAsType(source, R.id.toplayut, "field 'toplayut'", RelativeLayout.class);
    target.questionnumberTv = Utils.findRequiredViewAsType(source, R.id.questionnumber_tv, "field 'questionnumberTv'", TextView.class);
    target.constructionscaleTv = Utils.findRequiredViewAsType(source, R.id.constructionscale_tv, "field 'constructionscaleTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    // lineview is taken as a plain View, so no type cast is checked for it.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseKanbanProjectStatusAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's references to the row's views.
    target.questionnameTv = null;
    target.toplayut = null;
    target.questionnumberTv = null;
    target.constructionscaleTv = null;
    target.centerlayout = null;
    target.lineview = null;
  }
}
