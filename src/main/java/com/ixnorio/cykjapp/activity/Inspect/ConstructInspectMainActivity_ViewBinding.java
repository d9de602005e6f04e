/*
 * Binds ConstructInspectMainActivity's views and clicks. The constructor looks up each required
 * view, stores it in the activity's fields, and attaches debouncing click listeners. The add
 * button and back icon forward to onClick(View), and the return area forwards to onClick(). unbind
 * clears the fields and detaches those listeners, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.Inspect;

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

public class ConstructInspectMainActivity_ViewBinding implements Unbinder {
  private ConstructInspectMainActivity target;

  /**
   * These fields keep the views that received listeners, so unbind can detach them.
   */
  private View view2131296316;

  private View view2131297028;

  private View view2131297744;

  @UiThread
  public ConstructInspectMainActivity_ViewBinding(ConstructInspectMainActivity target) {
    // Uses the window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructInspectMainActivity_ViewBinding(final ConstructInspectMainActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws if a view with this id is missing or has a different type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    // The add button is both stored in imgAdd and wired to onClick(View), which tells the clicks
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.addcoordination, "field 'imgAdd'", ImageView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_common_back, "method 'onClick'");
    view2131297028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The return area calls the no-argument onClick, which only finishes the activity.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructInspectMainActivity target = this.target;
    // A second call fails, because the target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;
    target.imgAdd = null;

    // Detaching the listeners drops their references to the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131297028.setOnClickListener(null);
    view2131297028 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
