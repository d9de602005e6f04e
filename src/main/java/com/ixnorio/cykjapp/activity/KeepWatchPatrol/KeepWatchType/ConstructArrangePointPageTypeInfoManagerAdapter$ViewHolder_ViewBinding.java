/*
 * Looks up each view of one list row by id and stores it in the matching field of the adapter's
 * row holder, then clears those fields again on unbind. The constructor must run first. Unbind
 * works once: it clears the holder reference, so a second call throws IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchType;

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

public class ConstructArrangePointPageTypeInfoManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder target;

  @UiThread
  public ConstructArrangePointPageTypeInfoManagerAdapter$ViewHolder_ViewBinding(
      ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the row or the view has a different
    // type, so the row layout must contain all six ids; enterprise_btn fills departmentBtn and
    // btn_resetname fills btnReset.
    target.departmentnameTxt = Utils.findRequiredViewAsType(source, R.id.departmentname_txt, "field 'departmentnameTxt'", TextView.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnReset'", Button.class);
    target.departmentBtn = Utils.findRequiredViewAsType(source, R.id.enterprise_btn, "field 'departmentBtn'", ImageButton.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'parentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is copied to a local before the field is nulled, so its view fields can still be
    // cleared after the binding has let go of it.
    ConstructArrangePointPageTypeInfoManagerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentnameTxt = null;
    target.swipeRoot = null;
    target.btnDelete = null;
    target.btnReset = null;
    target.departmentBtn = null;
    target.parentLayout = null;
  }
}
