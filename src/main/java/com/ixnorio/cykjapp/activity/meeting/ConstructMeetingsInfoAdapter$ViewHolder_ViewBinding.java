/*
 * Looks up each view of one meeting list row by resource id and stores it in the matching field of
 * the adapter's ViewHolder, then clears those fields on unbind. The constructor must run before
 * the holder's fields are read, and unbind may be called only once.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructMeetingsInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind and doubles as the guard against a second
   * unbind.
   */
  private ConstructMeetingsInfoAdapter.ViewHolder target;

  @UiThread
  public ConstructMeetingsInfoAdapter$ViewHolder_ViewBinding(ConstructMeetingsInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing from the row layout or the view is
    // not of the stated class, so layout and field types must change together.
    target.tvMeetingTime = Utils.findRequiredViewAsType(source, R.id.tv_meeting_time, "field 'tvMeetingTime'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    // The divider is kept as a plain View, so no class check is made for it.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.tvMeetingTitle = Utils.findRequiredViewAsType(source, R.id.tv_meeting_title, "field 'tvMeetingTitle'", TextView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.rlayoutMiddle = Utils.findRequiredViewAsType(source, R.id.rlayout_middle, "field 'rlayoutMiddle'", LinearLayout.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The field LogoImg is filled from the round_img id; the two names differ, so renaming either
    // must keep this pairing.
    target.LogoImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'LogoImg'", ImageView.class);
    target.tvTpenameTxt = Utils.findRequiredViewAsType(source, R.id.typename_txt, "field 'tvTpenameTxt'", TextView.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMeetingsInfoAdapter.ViewHolder target = this.target;
    // A second call lands here, because the first call already cleared the reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above trips even if a
    // later step throws.
    this.target = null;

    target.tvMeetingTime = null;
    target.toplayout = null;
    target.lineview = null;
    target.tvMeetingTitle = null;
    target.tvProjectName = null;
    target.rlayoutMiddle = null;
    target.rlayoutItemRoot = null;
    target.btnDelete = null;
    target.LogoImg = null;
    target.tvTpenameTxt = null;
    target.swipeRoot = null;
  }
}
