/*
 * Binds the labour-service entry screen's title, right-hand title, tab strip and pager to the
 * activity's fields. Taps on both the back button and the settings title are routed to the
 * activity's onClick. The single-argument constructor looks views up from the window's decor view.
 * unbind clears the fields and both listeners, and throws if called again.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ConstructProjectLabourServiceIndexActivity_ViewBinding implements Unbinder {
  private ConstructProjectLabourServiceIndexActivity target;

  private View view7f090900;

  private View view7f0905d0;

  @UiThread
  public ConstructProjectLabourServiceIndexActivity_ViewBinding(
      ConstructProjectLabourServiceIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectLabourServiceIndexActivity_ViewBinding(
      final ConstructProjectLabourServiceIndexActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    // The settings title is both a field and a click target, so it is found once, cast to
    // TextView, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_smallltitle_right, "field 'tvRightTitle' and method 'onClick'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_smallltitle_right, "field 'tvRightTitle'", TextView.class);
    view7f090900 = view;
    // Each listener forwards the tapped view, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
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
    ConstructProjectLabourServiceIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRightTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;

    // Removing the listeners means the kept views no longer reference the activity after unbind.
    view7f090900.setOnClickListener(null);
    view7f090900 = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
