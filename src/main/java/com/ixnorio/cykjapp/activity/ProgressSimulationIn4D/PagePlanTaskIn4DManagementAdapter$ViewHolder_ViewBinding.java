/*
 * Binds the adapter's row holder to the views of one inflated row and clears those bindings again.
 * The constructor looks up eleven ids under the row view with ButterKnife's required lookups,
 * which throw an IllegalStateException when an id is missing or the view has another type. unbind
 * nulls the same eleven fields and can succeed only once per binding object.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class PagePlanTaskIn4DManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the row holder until unbind; a null value marks the bindings as already cleared.
   */
  private PagePlanTaskIn4DManagementAdapter.ViewHolder target;

  @UiThread
  public PagePlanTaskIn4DManagementAdapter$ViewHolder_ViewBinding(
      PagePlanTaskIn4DManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both topLayout (top_layout) and toplayout (toplayout) are bound, to two different ids, so
    // the similar names do not refer to one view.
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    target.plantaskTxt = Utils.findRequiredViewAsType(source, R.id.plantask_txt, "field 'plantaskTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview1 = Utils.findRequiredViewAsType(source, R.id.lineview1, "field 'lineview1'", RelativeLayout.class);
    // lineview2 is declared as a plain View, so it is looked up without a type check or cast.
    target.lineview2 = Utils.findRequiredView(source, R.id.lineview2, "field 'lineview2'");
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.daysTxt = Utils.findRequiredViewAsType(source, R.id.days_txt, "field 'daysTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagePlanTaskIn4DManagementAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first call already set the target reference to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the target is marked unbound before its views
    // are released.
    this.target = null;

    target.topLayout = null;
    target.plantaskTxt = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.lineview1 = null;
    target.lineview2 = null;
    target.lineview = null;
    target.daysTxt = null;
    target.timeTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
