/*
 * Binds the six view fields of a project row holder to views looked up by id in the row's view,
 * and clears them again on unbind. Each lookup requires the view to exist and have the listed
 * type, and fails with the field description otherwise. target is nulled on unbind, so a second
 * unbind throws.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructMyAllProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructMyAllProjectAdapter.ViewHolder target;

  @UiThread
  public ConstructMyAllProjectAdapter$ViewHolder_ViewBinding(ConstructMyAllProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The project name view is stored in companynameTxt; the field names differ from the ids they
    // are bound to.
    target.companynameTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'companynameTxt'", TextView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", RelativeLayout.class);
    target.bottomLayoutt = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayoutt'", RelativeLayout.class);
    target.PicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'PicLayout'", RelativeLayout.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noimgTxt'", TextView.class);
    target.picImg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'picImg'", RoundImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMyAllProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.companynameTxt = null;
    target.lineLayout = null;
    target.bottomLayoutt = null;
    target.PicLayout = null;
    target.noimgTxt = null;
    target.picImg = null;
  }
}
