/*
 * Binds ConstructGuideLeadingActivity's four annotated fields to views found by id, failing with
 * an error that names the field when a required view is missing. It also routes debounced clicks
 * on startapp_layout to the activity's onClick. unbind clears the fields and that listener, and
 * throws if it is called a second time.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentarix.common.CircleIndicatorView.MyInterceptViewPager;
import com.ixnorio.cykjapp.R;

import me.relex.circleindicator.CircleIndicator;

public class ConstructGuideLeadingActivity_ViewBinding implements Unbinder {
  private ConstructGuideLeadingActivity target;

  private View view7f09068d;

  @UiThread
  public ConstructGuideLeadingActivity_ViewBinding(ConstructGuideLeadingActivity target) {
    // Searches from the window's decor view, so setContentView must run before binding, as it does
    // in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructGuideLeadingActivity_ViewBinding(final ConstructGuideLeadingActivity target,
      View source) {
    this.target = target;

    View view;
    target.mImageViewPager = Utils.findRequiredViewAsType(source, R.id.main_image_pager, "field 'mImageViewPager'", MyInterceptViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicators, "field 'indicator'", CircleIndicator.class);
    // One view serves as both field and click target, so it is looked up once, then cast, and kept
    // in view7f09068d for unbind.
    view = Utils.findRequiredView(source, R.id.startapp_layout, "field 'startappLayout' and method 'onClick'");
    target.startappLayout = Utils.castView(view, R.id.startapp_layout, "field 'startappLayout'", RelativeLayout.class);
    view7f09068d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.linear_welcome, "field 'mLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructGuideLeadingActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImageViewPager = null;
    target.indicator = null;
    target.startappLayout = null;
    target.mLayout = null;

    // Removing the listener drops the anonymous class that still refers to the activity.
    view7f09068d.setOnClickListener(null);
    view7f09068d = null;
  }
}
