/*
 * Binds the attendance month dialog's view fields, including the year title and the two arrow
 * images, to views found by id, and clears them on unbind. The one-argument form searches the
 * dialog's decor view, so the content view must already be set. Each lookup throws if its id is
 * missing or the view has another type.
 */
package com.ixnorio.cykjapp.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

public class pageQueryAttendanceScreenDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind, after which a second call throws.
   */
  private pageQueryAttendanceScreenDialog target;

  @UiThread
  public pageQueryAttendanceScreenDialog_ViewBinding(pageQueryAttendanceScreenDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public pageQueryAttendanceScreenDialog_ViewBinding(pageQueryAttendanceScreenDialog target,
      View source) {
    this.target = target;

    target.screeninginFlowlayout = Utils.findRequiredViewAsType(source, R.id.screeningin_flowlayout, "field 'screeninginFlowlayout'", TagFlowLayout.class);
    target.commitBtn = Utils.findRequiredViewAsType(source, R.id.btn_sure, "field 'commitBtn'", TextView.class);
    target.clearBtn = Utils.findRequiredViewAsType(source, R.id.btn_clear, "field 'clearBtn'", TextView.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
    target.yearTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_year, "field 'yearTxt'", TextView.class);
    target.leftImg = Utils.findRequiredViewAsType(source, R.id.left_img, "field 'leftImg'", ImageView.class);
    target.rightImg = Utils.findRequiredViewAsType(source, R.id.right_img, "field 'rightImg'", ImageView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.framLayouts, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    pageQueryAttendanceScreenDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.screeninginFlowlayout = null;
    target.commitBtn = null;
    target.clearBtn = null;
    target.parentLayout = null;
    target.yearTxt = null;
    target.leftImg = null;
    target.rightImg = null;
    target.closeLayout = null;
  }
}
