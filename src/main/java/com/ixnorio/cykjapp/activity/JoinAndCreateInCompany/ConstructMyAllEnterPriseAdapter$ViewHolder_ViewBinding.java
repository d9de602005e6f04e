/*
 * Binds the six views of one company row onto the adapter's ViewHolder fields by id, and unbind
 * sets those fields back to null.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructMyAllEnterPriseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructMyAllEnterPriseAdapter.ViewHolder target;

  @UiThread
  public ConstructMyAllEnterPriseAdapter$ViewHolder_ViewBinding(ConstructMyAllEnterPriseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the row layout lacks the id or holds a different view type,
    // and names the field in the message.
    target.companynameTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'companynameTxt'", TextView.class);
    target.companyidTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'companyidTxt'", TextView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'noimgTxt'", TextView.class);
    target.picImg = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'picImg'", ImageView.class);
    target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", RelativeLayout.class);
    target.bottomLayoutt = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayoutt'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMyAllEnterPriseAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.companynameTxt = null;
    target.companyidTxt = null;
    target.noimgTxt = null;
    target.picImg = null;
    target.lineLayout = null;
    target.bottomLayoutt = null;
  }
}
