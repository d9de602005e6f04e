/*
 * Fills the five view fields of a ConstructEnterPriseRecentSuccessfulProjectsAdapter.ViewHolder
 * from one row view, and clears them again in unbind. Four of the lookups require a TextView;
 * lineview is taken as a plain View.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseRecentSuccessfulProjectsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructEnterPriseRecentSuccessfulProjectsAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterPriseRecentSuccessfulProjectsAdapter$ViewHolder_ViewBinding(ConstructEnterPriseRecentSuccessfulProjectsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.projectnameTv = Utils.findRequiredViewAsType(source, R.id.projectname_tv, "field 'projectnameTv'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    target.tcvTv = Utils.findRequiredViewAsType(source, R.id.tcv_tv, "field 'tcvTv'", TextView.class);
    target.constructionScaleTv = Utils.findRequiredViewAsType(source, R.id.constructionScale_tv, "field 'constructionScaleTv'", TextView.class);
    // Typed only as View, so any kind of view under this id is accepted, but the view must still
    // exist.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterPriseRecentSuccessfulProjectsAdapter.ViewHolder target = this.target;
    // A binding is single-use: once target is cleared, a second unbind throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnameTv = null;
    target.timeTv = null;
    target.tcvTv = null;
    target.constructionScaleTv = null;
    target.lineview = null;
  }
}
