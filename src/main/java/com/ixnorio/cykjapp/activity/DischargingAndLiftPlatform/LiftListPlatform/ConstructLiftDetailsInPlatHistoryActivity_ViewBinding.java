/*
 * Binds the lifting history detail screen's views for ButterKnife. The constructor looks up ten
 * views by id and assigns them to the activity's fields. It then sets a click listener on the
 * return bar that calls the activity's onClick. unbind clears those fields, removes the listener
 * and releases the activity reference, and it throws if called a second time.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLiftDetailsInPlatHistoryActivity_ViewBinding implements Unbinder {
  private ConstructLiftDetailsInPlatHistoryActivity target;

  /**
   * Holds the return bar so unbind can clear its listener.
   */
  private View view7f0905d0;

  @UiThread
  public ConstructLiftDetailsInPlatHistoryActivity_ViewBinding(ConstructLiftDetailsInPlatHistoryActivity target) {
    // The decor view of the activity's window is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLiftDetailsInPlatHistoryActivity_ViewBinding(
      final ConstructLiftDetailsInPlatHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type. Removing
    // one of these ids from the layout therefore fails at bind time rather than later in
    // initSource.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRealTimeHeight = Utils.findRequiredViewAsType(source, R.id.tv_realTimeHeight, "field 'tvRealTimeHeight'", TextView.class);
    target.tvRealTimeLiftingWeight = Utils.findRequiredViewAsType(source, R.id.tv_realTimeLiftingWeight, "field 'tvRealTimeLiftingWeight'", TextView.class);
    target.tvWindSpeed = Utils.findRequiredViewAsType(source, R.id.tv_windSpeed, "field 'tvWindSpeed'", TextView.class);
    target.tvRealTimeGradient1 = Utils.findRequiredViewAsType(source, R.id.tv_realTimeGradient1, "field 'tvRealTimeGradient1'", TextView.class);
    target.tvRealTimeGradient2 = Utils.findRequiredViewAsType(source, R.id.tv_realTimeGradient2, "field 'tvRealTimeGradient2'", TextView.class);
    target.tvFrontLook = Utils.findRequiredViewAsType(source, R.id.tv_frontLook, "field 'tvFrontLook'", TextView.class);
    target.tvAfterLook = Utils.findRequiredViewAsType(source, R.id.tv_afterLook, "field 'tvAfterLook'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    // Clicks that arrive before the main thread has handled the previous one are ignored, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLiftDetailsInPlatHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above and throw.
    this.target = null;

    target.TitleTxt = null;
    target.tvTime = null;
    target.tvRealTimeHeight = null;
    target.tvRealTimeLiftingWeight = null;
    target.tvWindSpeed = null;
    target.tvRealTimeGradient1 = null;
    target.tvRealTimeGradient2 = null;
    target.tvFrontLook = null;
    target.tvAfterLook = null;
    target.contentLayout = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
