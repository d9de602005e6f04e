/*
 * Fills a list row's ViewHolder with its six child views, looked up under the row's root view
 * passed as source. Only lookups happen here; click handling is attached by the adapter each time
 * a row is bound.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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

public class BlackCheckManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BlackCheckManagementListAdapter.ViewHolder target;

  @UiThread
  public BlackCheckManagementListAdapter$ViewHolder_ViewBinding(
      BlackCheckManagementListAdapter.ViewHolder target, View source) {
    // Every lookup is required, so a row layout that lacks any of these ids or uses another view
    // type throws while the holder is being created.
    this.target = target;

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
    BlackCheckManagementListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw, and the nulled fields leave no row views
    // reachable through the holder.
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
