/*
 * Wires the search adapter's row ViewHolder to its layout. The constructor looks up each required
 * child view in the row and stores it in the matching holder field, and unbind() drops those
 * references. The holder's own constructor triggers this through ButterKnife.bind, so the fields
 * are filled before any row is bound.
 */
package com.tencent.qcloud.tim.demo.main.DiscussionGroups;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

public class ConstructImDiscussionProjectSearchListActivity$ImDiscussionProjectSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind() sets it to null so that a second unbind can be detected.
   */
  private ConstructImDiscussionProjectSearchListActivity.ImDiscussionProjectSearchAdapter.ViewHolder target;

  @UiThread
  public ConstructImDiscussionProjectSearchListActivity$ImDiscussionProjectSearchAdapter$ViewHolder_ViewBinding(ConstructImDiscussionProjectSearchListActivity.ImDiscussionProjectSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: findRequiredViewAsType throws if the id is absent from the row
    // layout or the view is not of the given class, and it names the field in the message.
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    // The checkbox field RoleCb is bound to departmentname_cb, not to an id named after the field.
    target.RoleCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'RoleCb'", SmoothCheckBox.class);
    target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
    target.parnetLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'parnetLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructImDiscussionProjectSearchListActivity.ImDiscussionProjectSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call hits the exception above.
    this.target = null;

    target.roundImg = null;
    target.peosonnameTxt = null;
    target.nodataimgLayout = null;
    target.tvRealname = null;
    target.RoleCb = null;
    target.llCheckBox = null;
    target.parnetLayout = null;
  }
}
