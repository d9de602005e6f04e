/*
 * Binds the row views of ConstructPatrolKeepWorkAdapter.ViewHolder to its fields by looking each
 * one up by resource ID in the row's root view, and clears them again on unbind. The constructor
 * must run before unbind, and unbind may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructPatrolKeepWorkAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled and later cleared; set to null by unbind, which marks the
   * binding as spent.
   */
  private ConstructPatrolKeepWorkAdapter.ViewHolder target;

  /**
   * Every lookup is required: if an ID is missing from the layout or the view has another type,
   * the lookup throws, and the quoted field name appears in the message.
   */
  @UiThread
  public ConstructPatrolKeepWorkAdapter$ViewHolder_ViewBinding(ConstructPatrolKeepWorkAdapter.ViewHolder target, View source) {
    this.target = target;

    target.layoutpointTv = Utils.findRequiredViewAsType(source, R.id.layoutpoint_tv, "field 'layoutpointTv'", TextView.class);
    target.layoutlocationTv = Utils.findRequiredViewAsType(source, R.id.layoutlocation_tv, "field 'layoutlocationTv'", TextView.class);
    target.lastpetroltimeTv = Utils.findRequiredViewAsType(source, R.id.lastpetroltime_tv, "field 'lastpetroltimeTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.state_img, "field 'stateImg'", ImageView.class);
    target.imageView51 = Utils.findRequiredViewAsType(source, R.id.imageView51, "field 'imageView51'", ImageView.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btn_edit, "field 'btnEdit'", Button.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  /**
   * Nulls every view field so the holder no longer references the row's views.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructPatrolKeepWorkAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    target.layoutpointTv = null;
    target.layoutlocationTv = null;
    target.lastpetroltimeTv = null;
    target.centerlayout = null;
    target.stateImg = null;
    target.imageView51 = null;
    target.rlayoutItemRoot = null;
    target.btnDelete = null;
    target.btnEdit = null;
    target.swipeRoot = null;
  }
}
