/*
 * Binds the item views of a ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder from its
 * inflated row and clears them again. The constructor looks up each view by resource id and
 * assigns it to the matching holder field. unbind releases those fields, and it can run only once
 * per binding.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramTwoColorColumn;

public class ConstrcutQuestionIncreaseAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the holder later; it is set to null on the first unbind, and that
   * null marks the binding as released.
   */
  private ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder target;

  @UiThread
  public ConstrcutQuestionIncreaseAnalysisListAdapter$ViewHolder_ViewBinding(ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType fails with an exception naming the quoted field if the
    // id is missing from the row layout or the view has a different type, so the layout and these
    // fields must stay in step.
    target.columnRectification = Utils.findRequiredViewAsType(source, R.id.column_rectification, "field 'columnRectification'", BihistogramOneColorColumn.class);
    target.columnTimely = Utils.findRequiredViewAsType(source, R.id.column_timely, "field 'columnTimely'", BihistogramTwoColorColumn.class);
    target.columnQualified = Utils.findRequiredViewAsType(source, R.id.column_qualified, "field 'columnQualified'", BihistogramThreeColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrcutQuestionIncreaseAnalysisListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views after unbinding.
    target.columnRectification = null;
    target.columnTimely = null;
    target.columnQualified = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
