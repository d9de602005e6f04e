/*
 * Wires the project info activity to its layout. The one-argument constructor uses the window's
 * decor view as the root for lookups, and the two-argument one binds the title, tab strip and
 * pager and sends clicks on return_layout to the activity's onClick. unbind nulls the bound fields
 * and detaches the click listener, and it can succeed only once.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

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

public class ConstructProjectInfosActivity_ViewBinding implements Unbinder {
  private ConstructProjectInfosActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructProjectInfosActivity_ViewBinding(ConstructProjectInfosActivity target) {
    // Views are searched under the whole window, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectInfosActivity_ViewBinding(final ConstructProjectInfosActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not call onClick twice.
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
    ConstructProjectInfosActivity target = this.target;
    // A repeated unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;

    // The listener holds a reference to the activity, so removing it stops the view from keeping
    // the activity alive.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
