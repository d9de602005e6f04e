/*
 * Copies the child views of one worker row into the holder's fields, including the two badge
 * buttons, and later clears them. Each ID goes through ButterKnife's required lookup, which throws
 * when a view is absent or of another type. unbind resets all ten fields and may run only once.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabourServiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; a null value marks the bindings as cleared.
   */
  private ConstructLabourServiceAdapter.ViewHolder target;

  @UiThread
  public ConstructLabourServiceAdapter$ViewHolder_ViewBinding(
      ConstructLabourServiceAdapter.ViewHolder target, View source) {
    this.target = target;

    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    // The sence_btn and special_btn badges are bound here; the adapter toggles their visibility on
    // each bind.
    target.SenceBtn = Utils.findRequiredViewAsType(source, R.id.sence_btn, "field 'SenceBtn'", ImageButton.class);
    target.SpecialBtn = Utils.findRequiredViewAsType(source, R.id.special_btn, "field 'SpecialBtn'", ImageButton.class);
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
    ConstructLabourServiceAdapter.ViewHolder target = this.target;
    // Reached on a second unbind, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a repeated call stops at the guard above.
    this.target = null;

    target.nameTxt = null;
    target.returnBtn = null;
    target.SenceBtn = null;
    target.SpecialBtn = null;
    target.toplayout = null;
    target.lineview = null;
    target.careerTxt = null;
    target.phoneTxt = null;
    target.bottomlayout = null;
    target.partilayout = null;
  }
}
