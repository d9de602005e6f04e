/*
 * Binds the title text, progress bar and value text of one project-distribution row to the
 * adapter's ViewHolder fields, and nulls them again on unbind. Lookups search only the row view
 * passed in, and a missing id or wrong view class throws.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.CornerProgress.MagicProgressBar;

public class ConstructEnterpriseProjectDistributionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Row holder being filled; set to null by unbind to mark the binding as cleared.
   */
  private ConstructEnterpriseProjectDistributionAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterpriseProjectDistributionAdapter$ViewHolder_ViewBinding(
      ConstructEnterpriseProjectDistributionAdapter.ViewHolder target, View source) {
    // Kept so unbind can reach the same holder whose fields it filled.
    this.target = target;

    // The quoted field names appear in the exception if the row layout lacks an id.
    target.itemOnetxt = Utils.findRequiredViewAsType(source, R.id.item_onetxt, "field 'itemOnetxt'",
        TextView.class);
    target.oneProgress = Utils.findRequiredViewAsType(source, R.id.one_progress, "field 'oneProgress'",
        MagicProgressBar.class);
    target.itemTwotxt = Utils.findRequiredViewAsType(source, R.id.item_twotxt, "field 'itemTwotxt'",
        TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterpriseProjectDistributionAdapter.ViewHolder target = this.target;
    // Throws if this binding was already cleared, so one binding object is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the holder's view references; the holder itself stays usable as an object.
    target.itemOnetxt = null;
    target.oneProgress = null;
    target.itemTwotxt = null;
  }
}
