/*
 * Connects ConstructlabelInfoListAccountActivity's view fields to the views with matching ids
 * under a root view. It forwards clicks on return_layout to the activity's onClick through a
 * debouncing listener. The one-argument constructor uses the window's decor view as that root, so
 * the layout must already be set. unbind clears the fields and the click listener and may run only
 * once.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructlabelInfoListAccountActivity_ViewBinding implements Unbinder {
  private ConstructlabelInfoListAccountActivity target;

  /**
   * Keeps the return button so unbind can detach its listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructlabelInfoListAccountActivity_ViewBinding(
      ConstructlabelInfoListAccountActivity target) {
    // setContentView must already have run, otherwise the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructlabelInfoListAccountActivity_ViewBinding(
      final ConstructlabelInfoListAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the id is absent or the view has another type; the quoted text names
    // the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ConstructlabelInfoListAccountActivity target = this.target;
    // A second unbind throws IllegalStateException, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;
    target.edtClear = null;

    // Removing the listener drops its reference to the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
