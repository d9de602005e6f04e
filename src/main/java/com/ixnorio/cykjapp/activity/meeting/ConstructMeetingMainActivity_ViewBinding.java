/*
 * Connects ConstructMeetingMainActivity to its layout. It finds each view by resource id, either
 * under the window's decor view or under a given root, and assigns it to the activity's fields. It
 * attaches debounced click listeners that forward to onViewClicked. The views that get listeners
 * are kept so that unbind can detach them and clear the activity's fields. unbind may run only
 * once.
 */
package com.ixnorio.cykjapp.activity.meeting;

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

public class ConstructMeetingMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, which marks the bindings as cleared.
   */
  private ConstructMeetingMainActivity target;

  /**
   * Keeps the add view so unbind can remove its click listener.
   */
  private View view2131296316;

  /**
   * Keeps the return area view for the same reason.
   */
  private View view2131297744;

  @UiThread
  public ConstructMeetingMainActivity_ViewBinding(ConstructMeetingMainActivity target) {
    // Uses the whole window as the search root, so the layout must already be set with
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMeetingMainActivity_ViewBinding(final ConstructMeetingMainActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // string names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    // A single lookup serves both the imgAdd field and its click listener.
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.addcoordination, "field 'imgAdd'", ImageView.class);
    view2131296316 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not open the
    // creation screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The return area is only clickable. It is not assigned to any activity field.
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
    ConstructMeetingMainActivity target = this.target;
    // A second call fails here instead of dereferencing views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;
    target.imgAdd = null;

    // Removing the listeners also drops their references to the activity.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
