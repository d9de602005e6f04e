/*
 * Connects the five views of a capture-photo row, including the delete button and its swipe menu
 * container, to the fields of ConstructCamerPhotoAdapter.ViewHolder, and unbind sets them back to
 * null. A second unbind throws because the target is cleared before the fields.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructCamerPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructCamerPhotoAdapter.ViewHolder target;

  @UiThread
  public ConstructCamerPhotoAdapter$ViewHolder_ViewBinding(ConstructCamerPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from the row or
    // the view has another type.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'parentLayout'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructCamerPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields also drops this binding's reference to the holder.
    this.target = null;

    target.imgPhoto = null;
    target.timeTxt = null;
    target.parentLayout = null;
    target.btnDelete = null;
    target.swipeRoot = null;
  }
}
