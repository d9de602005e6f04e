/*
 * Connects the six view fields of the top-N unit worker row holder to views in its row layout, and
 * releases them on unbind. Lookups run once in the constructor against the row's root view. unbind
 * nulls each field and can run only once.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructUnitWorkerStatisticsTopNAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder target;

  @UiThread
  public ConstructUnitWorkerStatisticsTopNAdapter$ViewHolder_ViewBinding(
      ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the ID is missing or the view's class
    // doesn't match.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.questionnameTv = Utils.findRequiredViewAsType(source, R.id.questionname_tv, "field 'questionnameTv'", TextView.class);
    target.toplayut = Utils.findRequiredViewAsType(source, R.id.toplayut, "field 'toplayut'", RelativeLayout.class);
    target.questionnumberTv = Utils.findRequiredViewAsType(source, R.id.questionnumber_tv, "field 'questionnumberTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    // lineview is declared as a plain View, so it is looked up without a type cast.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructUnitWorkerStatisticsTopNAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberTv = null;
    target.questionnameTv = null;
    target.toplayut = null;
    target.questionnumberTv = null;
    target.centerlayout = null;
    target.lineview = null;
  }
}
