/*
 * Fills the six view fields of one swipeable list row from its inflated row view, and clears them
 * again on unbind, so the holder's fields are only valid between construction and the single
 * allowed unbind call.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class BlackCheckManagementListInEnterPriseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlackCheckManagementListInEnterPriseAdapter.ViewHolder target;

  @UiThread
  public BlackCheckManagementListInEnterPriseAdapter$ViewHolder_ViewBinding(BlackCheckManagementListInEnterPriseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view by id and casts to the given type; the quoted field name
    // is only used in the exception message when the id is missing or the view has another type.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.jointimeTxt = Utils.findRequiredViewAsType(source, R.id.jointime_txt, "field 'jointimeTxt'", TextView.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackCheckManagementListInEnterPriseAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTxt = null;
    target.phoneTxt = null;
    target.jointimeTxt = null;
    target.rlayoutItemRoot = null;
    target.btnDelete = null;
    target.swipeRoot = null;
  }
}
