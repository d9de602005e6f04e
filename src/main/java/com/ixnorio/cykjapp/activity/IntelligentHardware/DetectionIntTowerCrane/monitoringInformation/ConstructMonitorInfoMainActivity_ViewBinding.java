/*
 * Looks up the activity's title, tab, pager and add-button views by id in the window's decor view
 * and assigns them to its fields. It sends clicks on the title-right text and on the return layout
 * to onViewClicked through debouncing listeners. The unbind method clears those fields and
 * detaches both listeners.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DetectionIntTowerCrane.monitoringInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ConstructMonitorInfoMainActivity_ViewBinding implements Unbinder {
  private ConstructMonitorInfoMainActivity target;

  /**
   * Keeps the clicked title view so that unbind can remove its listener later.
   */
  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructMonitorInfoMainActivity_ViewBinding(ConstructMonitorInfoMainActivity target) {
    // With no root view given, bindings are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMonitorInfoMainActivity_ViewBinding(final ConstructMonitorInfoMainActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleScreening' and method 'onViewClicked'");
    target.tvTitleScreening = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleScreening'", TextView.class);
    view2131298623 = view;
    // DebouncingOnClickListener drops rapid repeat clicks before they reach onViewClicked, in
    // addition to the activity's own 1000 ms guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.addcoordination, "field 'imgAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onViewClicked'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMonitorInfoMainActivity target = this.target;
    // A second call to unbind fails, because the target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleScreening = null;
    target.tvTitleCenter = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;
    target.imgAdd = null;

    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
