/*
 * Fills the fields of one list item's view holder from its item view: four differently typed bar
 * columns, the bar container, a name label and the item's root layout. unbind nulls those same
 * fields once and throws on a repeated call.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFiveColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramSixColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

public class ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; the null check there depends on it.
   */
  private ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter.ViewHolder target;

  /**
   * Takes the item view directly as the root; each lookup throws if the id is missing or has the
   * wrong class.
   */
  @UiThread
  public ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter$ViewHolder_ViewBinding(
      ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each column field has its own bar class, which must match the view class declared in the
    // item layout.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramFiveColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramThreeColorColumn.class);
    target.columnThree = Utils.findRequiredViewAsType(source, R.id.column_three, "field 'columnThree'", BihistogramTwoColorColumn.class);
    target.columnFour = Utils.findRequiredViewAsType(source, R.id.column_four, "field 'columnFour'", BihistogramSixColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  /**
   * Releases the holder's view references; any field added to the constructor needs a matching
   * null assignment here.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstrcutBusinessAnalysisNumInnerAnalysisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnOne = null;
    target.columnTwo = null;
    target.columnThree = null;
    target.columnFour = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
