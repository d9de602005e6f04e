/*
 * Connects a row holder of ConstructTaskInfoManagerAdapter to the views of its inflated row, and
 * later releases them. The constructor looks up six ids under the source view and stores each
 * result in one of the holder's fields. Each lookup fails if the id is missing or the view has the
 * wrong type. unbind nulls the same six fields.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskTags;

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

public class ConstructTaskInfoManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructTaskInfoManagerAdapter.ViewHolder target;

  @UiThread
  public ConstructTaskInfoManagerAdapter$ViewHolder_ViewBinding(
      ConstructTaskInfoManagerAdapter.ViewHolder target, View source) {
    // Kept so that unbind can clear the same holder later.
    this.target = target;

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
    ConstructTaskInfoManagerAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound at most
    // once.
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
