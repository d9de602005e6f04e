/*
 * Binds the five views of one worker-type list row onto an adapter ViewHolder's fields, and later
 * clears them. The constructor looks up each view by id in the row's source view and assigns it.
 * unbind nulls the same fields. unbind can succeed only once, because it clears target first and a
 * second call then throws.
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
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramOneColorColumn;
import com.ixnorio.cykjapp.view.progress.Bihistogram.BihistogramThreeColorColumn;

public class ConstrcutWorkerTypeNumAnalysisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings are already cleared.
   */
  private ConstrcutWorkerTypeNumAnalysisListAdapter.ViewHolder target;

  @UiThread
  public ConstrcutWorkerTypeNumAnalysisListAdapter$ViewHolder_ViewBinding(ConstrcutWorkerTypeNumAnalysisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view has
    // another class, so the row layout must contain all five ids with these exact view types.
    target.columnOne = Utils.findRequiredViewAsType(source, R.id.column_one, "field 'columnOne'", BihistogramOneColorColumn.class);
    target.columnTwo = Utils.findRequiredViewAsType(source, R.id.column_two, "field 'columnTwo'", BihistogramThreeColorColumn.class);
    target.barLayout = Utils.findRequiredViewAsType(source, R.id.bar_layout, "field 'barLayout'", LinearLayout.class);
    target.tvBuildnametxt = Utils.findRequiredViewAsType(source, R.id.tv_buildnametxt, "field 'tvBuildnametxt'", TextView.class);
    target.parentlayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, "field 'parentlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrcutWorkerTypeNumAnalysisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.columnOne = null;
    target.columnTwo = null;
    target.barLayout = null;
    target.tvBuildnametxt = null;
    target.parentlayout = null;
  }
}
