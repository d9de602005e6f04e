/*
 * Binds the six views of one meeting-type row by looking each id up in the row's root view and
 * storing the result in the holder's fields, and clears them again on unbind. The constructor must
 * run before unbind. The target reference doubles as the bound flag, so a second unbind finds it
 * null and throws instead of clearing twice.
 */
package com.ixnorio.cykjapp.activity.meeting.MeetingTags;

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

public class ConstructMeetingTypeManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled; unbind sets it to null so a repeated call can be detected.
   */
  private ConstructMeetingTypeManagerAdapter.ViewHolder target;

  @UiThread
  public ConstructMeetingTypeManagerAdapter$ViewHolder_ViewBinding(
      ConstructMeetingTypeManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type throws here, at bind time,
    // rather than leaving a null field for later clicks to hit.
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
    ConstructMeetingTypeManagerAdapter.ViewHolder target = this.target;
    // Throws on a second call because the first one already set target to null.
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
