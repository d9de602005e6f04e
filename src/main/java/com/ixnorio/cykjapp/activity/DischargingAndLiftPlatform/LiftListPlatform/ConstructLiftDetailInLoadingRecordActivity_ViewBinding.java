/*
 * Binds the loading-record detail screen's views for ButterKnife. The constructor finds each view
 * by id, assigns it to the matching field of the activity and attaches a click listener to the
 * return bar that forwards to the activity's onClick. unbind reverses this: it clears the fields,
 * detaches the listener and drops its reference to the activity. It may run only once.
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

public class ConstructLiftDetailInLoadingRecordActivity_ViewBinding implements Unbinder {
  private ConstructLiftDetailInLoadingRecordActivity target;

  /**
   * Kept so unbind can detach the click listener from the return bar.
   */
  private View view7f0905d0;

  @UiThread
  public ConstructLiftDetailInLoadingRecordActivity_ViewBinding(ConstructLiftDetailInLoadingRecordActivity target) {
    // Without an explicit root, views are searched from the decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLiftDetailInLoadingRecordActivity_ViewBinding(final ConstructLiftDetailInLoadingRecordActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type. A layout change that drops one of these ids therefore fails here, at bind time.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvBias = Utils.findRequiredViewAsType(source, R.id.tv_bias, "field 'tvBias'", TextView.class);
    target.tvEarlywarningweight = Utils.findRequiredViewAsType(source, R.id.tv_earlywarningweight, "field 'tvEarlywarningweight'", TextView.class);
    target.tvAlarmWeight = Utils.findRequiredViewAsType(source, R.id.tv_alarmWeight, "field 'tvAlarmWeight'", TextView.class);
    target.tvStarttimes = Utils.findRequiredViewAsType(source, R.id.tv_starttimes, "field 'tvStarttimes'", TextView.class);
    target.tvEndtime = Utils.findRequiredViewAsType(source, R.id.tv_endtime, "field 'tvEndtime'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the
    // previous one, so a fast double tap reaches onClick once.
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
    ConstructLiftDetailInLoadingRecordActivity target = this.target;
    // A second unbind call throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvTime = null;
    target.tvBias = null;
    target.tvEarlywarningweight = null;
    target.tvAlarmWeight = null;
    target.tvStarttimes = null;
    target.tvEndtime = null;
    target.contentLayout = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
