/*
 * Fills the five view fields of a ConstructEnterpriseEarlyWarningAdapter.ViewHolder from one row
 * view: three TextViews, a MagicProgressBar and an ImageView. Each lookup must find a view of the
 * stated type or it fails, naming the field. unbind sets the fields back to null and can run only
 * once per binding.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.progress.CornerProgress.MagicProgressBar;

public class ConstructEnterpriseEarlyWarningAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructEnterpriseEarlyWarningAdapter.ViewHolder target;

  @UiThread
  public ConstructEnterpriseEarlyWarningAdapter$ViewHolder_ViewBinding(ConstructEnterpriseEarlyWarningAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemOnetxt = Utils.findRequiredViewAsType(source, R.id.item_onetxt, "field 'itemOnetxt'", TextView.class);
    // The progress bar must be a MagicProgressBar, because the adapter animates it and sets its
    // fill colour.
    target.twoProgress = Utils.findRequiredViewAsType(source, R.id.two_progress, "field 'twoProgress'", MagicProgressBar.class);
    target.itemThreetxt = Utils.findRequiredViewAsType(source, R.id.item_threetxt, "field 'itemThreetxt'", TextView.class);
    target.itemTwotxt = Utils.findRequiredViewAsType(source, R.id.item_twotxt, "field 'itemTwotxt'", TextView.class);
    target.earlyImg = Utils.findRequiredViewAsType(source, R.id.early_img, "field 'earlyImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterpriseEarlyWarningAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemOnetxt = null;
    target.twoProgress = null;
    target.itemThreetxt = null;
    target.itemTwotxt = null;
    target.earlyImg = null;
  }
}
