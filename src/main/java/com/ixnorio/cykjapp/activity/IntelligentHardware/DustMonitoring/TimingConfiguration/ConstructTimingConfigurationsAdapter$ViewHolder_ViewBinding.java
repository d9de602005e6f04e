/*
 * Assigns each row view of the adapter's ViewHolder from the inflated item layout, and clears them
 * again in unbind. The ViewHolder constructor triggers this through ButterKnife.bind(this, view),
 * so every field is set before onBindViewHolder runs. No listeners are attached here, because the
 * adapter sets them itself on each bind.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructTimingConfigurationsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructTimingConfigurationsAdapter.ViewHolder target;

  @UiThread
  public ConstructTimingConfigurationsAdapter$ViewHolder_ViewBinding(
      ConstructTimingConfigurationsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Every lookup is required, so an item layout missing any of these ids throws while the holder
    // is being created.
    target.weeknameTxt = Utils.findRequiredViewAsType(source, R.id.weekname_txt, "field 'weeknameTxt'", TextView.class);
    target.tvTimely = Utils.findRequiredViewAsType(source, R.id.tv_timely, "field 'tvTimely'", TextView.class);
    target.tvStartuptime = Utils.findRequiredViewAsType(source, R.id.tv_startuptime, "field 'tvStartuptime'", TextView.class);
    target.returnBtn = Utils.findRequiredViewAsType(source, R.id.return_btn, "field 'returnBtn'", ImageButton.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructTimingConfigurationsAdapter.ViewHolder target = this.target;
    // A second unbind throws; the first one nulls all seven holder fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weeknameTxt = null;
    target.tvTimely = null;
    target.tvStartuptime = null;
    target.returnBtn = null;
    target.btnDelete = null;
    target.rlayoutItemRoot = null;
    target.swipeRoot = null;
  }
}
