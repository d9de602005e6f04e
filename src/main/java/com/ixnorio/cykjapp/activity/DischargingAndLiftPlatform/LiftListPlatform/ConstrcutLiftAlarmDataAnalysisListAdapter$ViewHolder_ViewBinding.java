/*
 * Attaches the six view fields of the alarm chart item holder to views found by id, and clears
 * them on unbind. columnOne and columnThree are both BihistogramTwoColorColumn while columnTwo is
 * a BihistogramThreeColorColumn. findRequiredViewAsType throws when the found view is of another
 * type, so the layout must declare each column with the matching class. A second unbind throws
 * IllegalStateException because the first one nulls target.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

public class ConstrcutLiftAlarmDataAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the null check in unbind relies on it.
   */
  private ConstrcutLiftAlarmDataAnalysisListAdapter.ViewHolder target;

  @UiThread
  public ConstrcutLiftAlarmDataAnalysisListAdapter$ViewHolder_ViewBinding(
      ConstrcutLiftAlarmDataAnalysisListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The three columns are alternatives; the adapter shows just one of them per item.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramTwoColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramThreeColorColumn.class);
    target.columnThree = Utils.findRequiredViewAsType(source, R.id.column_three, "field 'columnThree'", BihistogramTwoColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    // parentlayout is the view whose width the adapter resets on every bind.
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrcutLiftAlarmDataAnalysisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnOne = null;
    target.columnTwo = null;
    target.columnThree = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
