/*
 * Fills the eight view fields of an adapter row holder from the row's root view and clears them
 * again in unbind. Every lookup is required and typed. A row layout that lacks one of these ids,
 * or uses another view class, therefore fails when the holder is created rather than when the
 * field is first used.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructAccessRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructAccessRecordsAdapter.ViewHolder target;

  @UiThread
  public ConstructAccessRecordsAdapter$ViewHolder_ViewBinding(
      ConstructAccessRecordsAdapter.ViewHolder target, View source) {
    // The holder is kept so unbind can clear the same object's fields later.
    this.target = target;

    // The quoted description only feeds the error message thrown when the lookup fails.
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.careerTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'careerTxt'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", RelativeLayout.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructAccessRecordsAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws here, since the first call set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.toplayout = null;
    target.lineview = null;
    target.careerTxt = null;
    target.phoneTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
