/*
 * Connects a filled-form row holder to its views. The constructor finds the three text views, the
 * row container, the delete, rename and preview buttons, the icon and the swipe layout in the
 * inflated row, and stores each one on the holder. unbind clears all nine fields and drops the
 * target, so the holder keeps no view references afterwards.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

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

public class ConstructPageQueryFormInputAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructPageQueryFormInputAdapter.ViewHolder target;

  @UiThread
  public ConstructPageQueryFormInputAdapter$ViewHolder_ViewBinding(ConstructPageQueryFormInputAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.formnameTxt = Utils.findRequiredViewAsType(source, R.id.formname_txt, "field 'formnameTxt'", TextView.class);
    target.createuserTxt = Utils.findRequiredViewAsType(source, R.id.createuser_txt, "field 'createuserTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The rename button uses the id btn_resetname but fills the field btnReset.
    target.btnReset = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnReset'", Button.class);
    target.btnPre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btnPre'", Button.class);
    target.showImg = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showImg'", ImageView.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPageQueryFormInputAdapter.ViewHolder target = this.target;
    // The first call nulls the target, so any later unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.formnameTxt = null;
    target.createuserTxt = null;
    target.timeTxt = null;
    target.rlayoutItemRoot = null;
    target.btnDelete = null;
    target.btnReset = null;
    target.btnPre = null;
    target.showImg = null;
    target.swipeRoot = null;
  }
}
