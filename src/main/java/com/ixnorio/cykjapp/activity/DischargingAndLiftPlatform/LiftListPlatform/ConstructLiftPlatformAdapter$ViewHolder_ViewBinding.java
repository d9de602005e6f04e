/*
 * Binds the views of one lift-list row onto an adapter ViewHolder. The constructor finds each
 * required id in the row view and casts it to the holder field's type, throwing with the field
 * name if an id is missing or of the wrong class. unbind clears every field and may run once; a
 * second call throws IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructLiftPlatformAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; it is nulled by unbind, and that null marks the binding as cleared.
   */
  private ConstructLiftPlatformAdapter.ViewHolder target;

  @UiThread
  public ConstructLiftPlatformAdapter$ViewHolder_ViewBinding(ConstructLiftPlatformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the row layout lacks the id, so layout and holder fields
    // must stay in step.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview1 = Utils.findRequiredViewAsType(source, R.id.lineview1, "field 'lineview1'", RelativeLayout.class);
    // Bound as a plain View because the holder declares lineview2 as View; no cast is applied.
    target.lineview2 = Utils.findRequiredView(source, R.id.lineview2, "field 'lineview2'");
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.leftalarmstatusTxt = Utils.findRequiredViewAsType(source, R.id.leftalarmstatus_txt, "field 'leftalarmstatusTxt'", TextView.class);
    target.rightalarmstatusTxt = Utils.findRequiredViewAsType(source, R.id.rightalarmstatus_txt, "field 'rightalarmstatusTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The swipe root must be a SwipeMenuLayout, since the adapter calls smoothClose on it.
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLiftPlatformAdapter.ViewHolder target = this.target;
    // A repeat call throws instead of quietly clearing a holder that may have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners are installed here, so clearing the fields is all unbind has to do.
    target.nameTxt = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.lineview1 = null;
    target.lineview2 = null;
    target.lineview = null;
    target.leftalarmstatusTxt = null;
    target.rightalarmstatusTxt = null;
    target.bottomlayout = null;
    target.rlayoutItemRoot = null;
    target.btnDelete = null;
    target.swipeRoot = null;
  }
}
