/*
 * Binds the daily data activity's title, tab strip, pager and month label by id, and sends clicks
 * on the month label and the return area to its onClick. The one-argument constructor searches the
 * window's decor view. unbind clears the fields and both click listeners, and throws if it is
 * called a second time.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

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

public class ConstructDailyDataAnalysisInfosActivity_ViewBinding implements Unbinder {
  private ConstructDailyDataAnalysisInfosActivity target;

  private View timeChooseView;

  private View returnLayoutView;

  @UiThread
  public ConstructDailyDataAnalysisInfosActivity_ViewBinding(ConstructDailyDataAnalysisInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructDailyDataAnalysisInfosActivity_ViewBinding(final ConstructDailyDataAnalysisInfosActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    // The month label is both a field and a click source, so it is found once and then cast.
    // return_layout is only a click source, so it has no field.
    view = Utils.findRequiredView(source, R.id.tv_timechooce, "field 'tvChooceTime' and method 'onClick'");
    target.tvChooceTime = Utils.castView(view, R.id.tv_timechooce, "field 'tvChooceTime'", TextView.class);
    timeChooseView = view;
    // ButterKnife's debouncing listener drops a click that comes too soon after another, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructDailyDataAnalysisInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;
    target.tvChooceTime = null;

    // The clicked views are kept in these fields so their listeners can be detached here. The
    // target's fields are already null at this point.
    timeChooseView.setOnClickListener(null);
    timeChooseView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
