/*
 * Connects a ConstrcutValuesAnalysisNumInnerAnalysisListAdapter.ViewHolder to the views inside one
 * inflated row. The constructor looks up five views by id in the source view and stores each, cast
 * to its expected type, into the matching holder field; unbind later sets those fields back to
 * null. Each lookup goes through Utils.findRequiredViewAsType, which fails with the quoted field
 * name when the id is absent or the view has another type. A binding can be cleared once; a second
 * unbind throws.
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
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramSevenColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;

public class ConstrcutValuesAnalysisNumInnerAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private ConstrcutValuesAnalysisNumInnerAnalysisListAdapter.ViewHolder target;

  @UiThread
  public ConstrcutValuesAnalysisNumInnerAnalysisListAdapter$ViewHolder_ViewBinding(ConstrcutValuesAnalysisNumInnerAnalysisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The two chart columns have different classes, so each id must point at the matching bar type
    // in the row layout or the lookup fails.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramSevenColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramThreeColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrcutValuesAnalysisNumInnerAnalysisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later call to unbind reaches the
    // exception above.
    this.target = null;

    target.columnOne = null;
    target.columnTwo = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
