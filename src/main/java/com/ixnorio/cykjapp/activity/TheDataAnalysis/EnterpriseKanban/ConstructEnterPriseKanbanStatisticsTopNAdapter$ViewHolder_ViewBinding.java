/*
 * Fills the six view fields of the ranking row holder from an item view, including the rank number
 * label, and clears them on unbind. Every id must be present in the row layout with the stated
 * type. unbind runs only once, because it nulls target first and a second call throws.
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

public class ConstructEnterPriseKanbanStatisticsTopNAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; nulled by unbind to detect a repeated call.
   */
  private ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseKanbanStatisticsTopNAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder target, View source) {
    this.target = target;

    // numberTv is the field this holder has beyond the project-status holder's set.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.questionnameTv = Utils.findRequiredViewAsType(source, R.id.questionname_tv, "field 'questionnameTv'", TextView.class);
    target.toplayut = Utils.findRequiredViewAsType(source, R.id.toplayut, "field 'toplayut'", RelativeLayout.class);
    target.questionnumberTv = Utils.findRequiredViewAsType(source, R.id.questionnumber_tv, "field 'questionnumberTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    // lineview is found as a plain View, so no cast is checked.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseKanbanStatisticsTopNAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's references to the row's views.
    target.numberTv = null;
    target.questionnameTv = null;
    target.toplayut = null;
    target.questionnumberTv = null;
    target.centerlayout = null;
    target.lineview = null;
  }
}
