/*
 * Binds the row views of the search list's view holder. The constructor looks up seven views by id
 * in the inflated row and stores each one in the matching holder field. unbind() drops them all
 * again. ButterKnife.bind on the holder runs the constructor, and each lookup fails at bind time
 * if its id is absent or its view has another type, so the row layout must contain every id used
 * here.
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

public class ConstructImDiscussionEnterPriseSearchListActivity$ImDiscussionEnterPriseSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructImDiscussionEnterPriseSearchListActivity.ImDiscussionEnterPriseSearchAdapter.ViewHolder target;

  @UiThread
  public ConstructImDiscussionEnterPriseSearchListActivity$ImDiscussionEnterPriseSearchAdapter$ViewHolder_ViewBinding(ConstructImDiscussionEnterPriseSearchListActivity.ImDiscussionEnterPriseSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    // The checkbox field is filled from the departmentname_cb id, and below it the row root field
    // parnetLayout is filled from content_layout, so renaming either id in the layout must be
    // mirrored here.
    target.RoleCb = Utils.findRequiredViewAsType(source, R.id.departmentname_cb, "field 'RoleCb'", SmoothCheckBox.class);
    target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
    target.parnetLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'parnetLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructImDiscussionEnterPriseSearchListActivity.ImDiscussionEnterPriseSearchAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, because the next line clears it before
    // the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
