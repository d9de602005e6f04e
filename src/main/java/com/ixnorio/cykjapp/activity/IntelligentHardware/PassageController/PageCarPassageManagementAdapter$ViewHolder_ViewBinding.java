/*
 * Looks up the four row views of a passage list item by id, stores them in the ViewHolder's
 * fields, and clears them again on unbind. The time and direction fields are bound to the
 * career_txt and phone_txt ids, matching the holder's @BindView annotations.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class PageCarPassageManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageCarPassageManagementAdapter.ViewHolder target;

  @UiThread
  public PageCarPassageManagementAdapter$ViewHolder_ViewBinding(
      PageCarPassageManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or the view has another class, and the
    // quoted field name goes into that message.
    target.carnumberTxt = Utils.findRequiredViewAsType(source, R.id.carnumber_txt, "field 'carnumberTxt'", TextView.class);
    target.carTimeTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'carTimeTxt'", TextView.class);
    target.carDirectionTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'carDirectionTxt'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageCarPassageManagementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carnumberTxt = null;
    target.carTimeTxt = null;
    target.carDirectionTxt = null;
    target.topLayout = null;
  }
}
