/*
 * Connects ScanRfidActivity's views to its fields and sends taps on the delete icon to the
 * activity's onViewClicked, and unbind reverses all of it. The one-argument constructor searches
 * from the window's decor view, so it works only once the activity's content is set. A required
 * view that is missing or has the wrong type makes the lookup throw. unbind runs once per binding:
 * it clears target and throws if called again.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixnorio.cykjapp.R;

public class ScanRfidActivity_ViewBinding implements Unbinder {
  private ScanRfidActivity target;

  /**
   * Holds the delete icon separately so unbind can still remove its listener after target.ivDelete
   * has been set to null.
   */
  private View ivDeleteView;

  @UiThread
  public ScanRfidActivity_ViewBinding(ScanRfidActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanRfidActivity_ViewBinding(final ScanRfidActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivDelete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.ivDelete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // ButterKnife's debouncing listener filters out rapid repeat taps, so onViewClicked is not run
    // twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.lottie = Utils.findRequiredViewAsType(source, R.id.lottie, "field 'lottie'", LottieAnimationView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tvProgress, "field 'tvProgress'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tvStatus, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanRfidActivity target = this.target;
    // target being null means unbind already ran, so a second call fails rather than touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDelete = null;
    target.lottie = null;
    target.tvProgress = null;
    target.tvStatus = null;

    // The listener is an anonymous class that holds target, so detaching it stops the view from
    // keeping the activity reachable.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
