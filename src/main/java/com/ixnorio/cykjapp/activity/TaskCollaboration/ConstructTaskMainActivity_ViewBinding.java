/*
 * Connects the task main screen's fields and click handlers to its views, and unbind undoes that.
 * The one-argument constructor searches the window's decor view. Both clickable views forward to
 * onViewClicked through debouncing listeners, and each view is kept in a field so that unbind can
 * remove its listener.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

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

public class ConstructTaskMainActivity_ViewBinding implements Unbinder {
  private ConstructTaskMainActivity target;

  private View view2131296316;

  private View view2131297744;

  @UiThread
  public ConstructTaskMainActivity_ViewBinding(ConstructTaskMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTaskMainActivity_ViewBinding(final ConstructTaskMainActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised when the ID is missing.
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.addcoordination, "field 'imgAdd'", ImageView.class);
    view2131296316 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back area has no field on the screen; it is kept here only so that unbind can clear its
    // listener.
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
    ConstructTaskMainActivity target = this.target;
    // A second unbind fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;
    target.imgAdd = null;

    // Removing the listeners stops these views from holding a reference to the closed screen.
    view2131296316.setOnClickListener(null);
    view2131296316 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
