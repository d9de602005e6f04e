/*
 * Fills one team chart row's holder with the seven views found by id in the row view, and clears
 * them again in unbind. The ids and classes match the device row: column_two and column_three hold
 * the three- and four-colour classes and column_four the two-colour class. Each field type must
 * match the view with that id.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFourColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

public class ConstrcutTeamWorkerAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind, which sets it to null to mark the bindings as cleared.
   */
  private ConstrcutTeamWorkerAnalysisListAdapter.ViewHolder target;

  @UiThread
  public ConstrcutTeamWorkerAnalysisListAdapter$ViewHolder_ViewBinding(ConstrcutTeamWorkerAnalysisListAdapter.ViewHolder target,
      View source) {
    // Lookups use the given row view as root, so each holder binds only to its own row's children.
    this.target = target;

    // Every lookup is required: an absent id or a mismatched class throws, with the quoted field
    // name in the message.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramOneColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramThreeColorColumn.class);
    target.columnThree = Utils.findRequiredViewAsType(source, R.id.column_three, "field 'columnThree'", BihistogramFourColorColumn.class);
    target.columnFour = Utils.findRequiredViewAsType(source, R.id.column_four, "field 'columnFour'", BihistogramTwoColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  /**
   * A second call throws IllegalStateException, because the target reference is nulled before the
   * fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstrcutTeamWorkerAnalysisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only fields are cleared here, because the constructor attached no listeners.
    target.columnOne = null;
    target.columnTwo = null;
    target.columnThree = null;
    target.columnFour = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
