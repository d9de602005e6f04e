/*
 * Fills the five views of one milestone-deviation row from the inflated layout and clears them on
 * unbind. The adapter reads these fields in every bind, so construction must succeed first; unbind
 * may be called only once.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseProgressAnalysisAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; that null is the check against releasing twice.
   */
  private ConstructEnterPriseProgressAnalysisAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseProgressAnalysisAdapter$ViewHolder_ViewBinding(
      ConstructEnterPriseProgressAnalysisAdapter.ViewHolder target, View source) {
    this.target = target;

    // A missing id or a mismatched view type throws, with the field name in the message.
    target.projectnameTv = Utils.findRequiredViewAsType(source, R.id.projectname_tv, "field 'projectnameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tcvTv = Utils.findRequiredViewAsType(source, R.id.tcv_tv, "field 'tcvTv'", TextView.class);
    target.constructionScaleTv = Utils.findRequiredViewAsType(source, R.id.constructionScale_tv, "field 'constructionScaleTv'", TextView.class);
    // The divider is fetched as a plain View, with no cast.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseProgressAnalysisAdapter.ViewHolder target = this.target;
    // Reached on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnameTv = null;
    target.timeTv = null;
    target.tcvTv = null;
    target.constructionScaleTv = null;
    target.lineview = null;
  }
}
