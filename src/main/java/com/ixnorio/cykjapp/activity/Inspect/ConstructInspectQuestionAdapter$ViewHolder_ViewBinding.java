/*
 * Binds the row views of ConstructInspectQuestionAdapter.ViewHolder. The constructor looks up each
 * view by id under the row root and assigns it to the holder's matching field; unbind sets those
 * fields back to null.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructInspectQuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructInspectQuestionAdapter.ViewHolder target;

  @UiThread
  public ConstructInspectQuestionAdapter$ViewHolder_ViewBinding(
      ConstructInspectQuestionAdapter.ViewHolder target, View source) {
    // Keeps the holder so unbind can clear its fields later.
    this.target = target;

    // Each lookup throws if the view is missing from the row layout or has a different type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The swipe layout is bound so the adapter can close its menu after a delete or row tap.
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructInspectQuestionAdapter.ViewHolder target = this.target;
    // Fails on a second call, because the stored target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvNumber = null;
    target.imgPhoto = null;
    target.tvLocation = null;
    target.tvSource = null;
    target.partilayout = null;
    target.btnDelete = null;
    target.swipeRoot = null;
  }
}
