/*
 * Fills the three view fields of an adapter row holder from its item view, and clears them again
 * on unbind. The adapter's ViewHolder constructor runs this through ButterKnife.bind for each row
 * it inflates.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class PageCarInfoManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PageCarInfoManagementAdapter.ViewHolder target;

  @UiThread
  public PageCarInfoManagementAdapter$ViewHolder_ViewBinding(PageCarInfoManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.carnumberTxt = Utils.findRequiredViewAsType(source, R.id.carnumber_txt, "field 'carnumberTxt'", TextView.class);
    // The field carNameTxt is bound to the id career_txt, and the adapter writes the driver text
    // into it.
    target.carNameTxt = Utils.findRequiredViewAsType(source, R.id.career_txt, "field 'carNameTxt'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PageCarInfoManagementAdapter.ViewHolder target = this.target;
    // Throws if unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carnumberTxt = null;
    target.carNameTxt = null;
    target.topLayout = null;
  }
}
