/*
 * Looks up the six views of one project-status row by resource id and stores them in the holder's
 * fields, then clears them again on unbind. The constructor must finish before any bind reads
 * those fields, and unbind may run only once per instance.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseKanbanScheduleProjectStatusAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; unbind sets this to null, and that null is how a second unbind is
   * detected.
   */
  private ConstructEnterPriseKanbanScheduleProjectStatusAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseKanbanScheduleProjectStatusAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseKanbanScheduleProjectStatusAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field when the id is absent from the
    // inflated row or the view found has another type.
    target.questionnameTv = Utils.findRequiredViewAsType(source, R.id.questionname_tv, "field 'questionnameTv'", TextView.class);
    target.toplayut = Utils.findRequiredViewAsType(source, R.id.toplayut, "field 'toplayut'", RelativeLayout.class);
    target.questionnumberTv = Utils.findRequiredViewAsType(source, R.id.questionnumber_tv, "field 'questionnumberTv'", TextView.class);
    target.constructionscaleTv = Utils.findRequiredViewAsType(source, R.id.constructionscale_tv, "field 'constructionscaleTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    // lineview is fetched as a plain View, so no type cast is checked for it.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseKanbanScheduleProjectStatusAdapter.ViewHolder target = this.target;
    // A second call lands here because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionnameTv = null;
    target.toplayut = null;
    target.questionnumberTv = null;
    target.constructionscaleTv = null;
    target.centerlayout = null;
    target.lineview = null;
  }
}
