/*
 * Binds ConstructNoDataTipsActivity's title, tip text and no-data layout by id, and wires a
 * debounced click on return_layout to onViewClicked. That view is kept only in view7f0905d0 and is
 * never stored in an activity field. unbind nulls the three fields and removes the listener.
 */
package com.ixnorio.cykjapp.activity.CommonModules;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructNoDataTipsActivity_ViewBinding implements Unbinder {
  private ConstructNoDataTipsActivity target;

  private View view7f0905d0;

  @UiThread
  public ConstructNoDataTipsActivity_ViewBinding(ConstructNoDataTipsActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructNoDataTipsActivity_ViewBinding(final ConstructNoDataTipsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tv_title'", TextView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'nodataTxt'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    // The description names only the method because no field holds this view. It is still looked
    // up as required and fails if absent.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onViewClicked'");
    view7f0905d0 = view;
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
    ConstructNoDataTipsActivity target = this.target;
    // target is cleared just below, so a repeated unbind hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.nodataTxt = null;
    target.noDataLayout = null;

    // Detaching the listener releases its reference to the activity.
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
