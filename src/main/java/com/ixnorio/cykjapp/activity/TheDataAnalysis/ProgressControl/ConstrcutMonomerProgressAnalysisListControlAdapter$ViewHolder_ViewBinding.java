/*
 * Connects the row views of one adapter item to the fields of its ViewHolder, and later
 * disconnects them. The constructor looks up each id in the row's view tree and assigns the view
 * to the field of the same role. The field types must match the ones declared in ViewHolder.
 * unbind() sets those same fields back to null, and it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramEightColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramElevenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramFourColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThirteenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwelveColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

public class ConstrcutMonomerProgressAnalysisListControlAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the ViewHolder until unbind() runs; a null value here means the bindings have already
   * been cleared.
   */
  private ConstrcutMonomerProgressAnalysisListControlAdapter.ViewHolder target;

  @UiThread
  public ConstrcutMonomerProgressAnalysisListControlAdapter$ViewHolder_ViewBinding(ConstrcutMonomerProgressAnalysisListControlAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // class. The quoted field description is only used in that error message.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramOneColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramTwoColorColumn.class);
    target.columnThree = Utils.findRequiredViewAsType(source, R.id.column_three, "field 'columnThree'", BihistogramThreeColorColumn.class);
    // The column numbers in the ids do not follow the class names: column_four is a
    // BihistogramEightColorColumn, column_five a BihistogramFourColorColumn, and so on. Changing a
    // type here or in ViewHolder means changing both.
    target.columnFour = Utils.findRequiredViewAsType(source, R.id.column_four, "field 'columnFour'", BihistogramEightColorColumn.class);
    target.columnFive = Utils.findRequiredViewAsType(source, R.id.column_five, "field 'columnFive'", BihistogramFourColorColumn.class);
    target.columnSix = Utils.findRequiredViewAsType(source, R.id.column_six, "field 'columnSix'", BihistogramTenColorColumn.class);
    target.columnSeven = Utils.findRequiredViewAsType(source, R.id.column_seven, "field 'columnSeven'", BihistogramElevenColorColumn.class);
    target.columnEight = Utils.findRequiredViewAsType(source, R.id.column_eight, "field 'columnEight'", BihistogramTwelveColorColumn.class);
    target.columnNight = Utils.findRequiredViewAsType(source, R.id.column_night, "field 'columnNight'", BihistogramThirteenColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrcutMonomerProgressAnalysisListControlAdapter.ViewHolder target = this.target;
    // A second unbind() call fails here instead of quietly nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes any later unbind() hit the check above.
    this.target = null;

    target.columnOne = null;
    target.columnTwo = null;
    target.columnThree = null;
    target.columnFour = null;
    target.columnFive = null;
    target.columnSix = null;
    target.columnSeven = null;
    target.columnEight = null;
    target.columnNight = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
