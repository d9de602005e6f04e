/*
 * Looks up the activity's title text, tab strip and pager views under a root view and stores them
 * in the activity's fields, and sends clicks on the return layout to the activity's onClick
 * through a debouncing listener. unbind undoes this by nulling those fields and removing the
 * listener.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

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

public class ConstructLiftPlatformIndetailInfosActivity_ViewBinding implements Unbinder {
  private ConstructLiftPlatformIndetailInfosActivity target;

  private View returnLayout;

  @UiThread
  public ConstructLiftPlatformIndetailInfosActivity_ViewBinding(
      ConstructLiftPlatformIndetailInfosActivity target) {
    // Searches from the window's decor view, so the layout must already be set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLiftPlatformIndetailInfosActivity_ViewBinding(
      final ConstructLiftPlatformIndetailInfosActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Kept so unbind can remove the listener.
    returnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLiftPlatformIndetailInfosActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;

    returnLayout.setOnClickListener(null);
    returnLayout = null;
  }
}
