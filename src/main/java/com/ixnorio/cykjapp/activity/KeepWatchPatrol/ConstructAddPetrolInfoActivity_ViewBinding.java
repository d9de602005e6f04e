/*
 * Binds the recycler, title and remark views of ConstructAddPetrolInfoActivity to its fields,
 * routes taps on the back and finish views to its onClick, and undoes all of this in unbind.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructAddPetrolInfoActivity_ViewBinding implements Unbinder {
  private ConstructAddPetrolInfoActivity target;

  private View view2131297744;

  private View view2131298289;

  @UiThread
  public ConstructAddPetrolInfoActivity_ViewBinding(ConstructAddPetrolInfoActivity target) {
    // With only the activity given, its window's decor view is used as the root to search for the
    // views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAddPetrolInfoActivity_ViewBinding(final ConstructAddPetrolInfoActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.edt_remark_gv_add, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener drops taps that come in rapid succession; both click targets forward
    // to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_finish, "method 'onClick'");
    view2131298289 = view;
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
    ConstructAddPetrolInfoActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitleCenter = null;
    target.tvRemark = null;

    // The click listeners are removed so the views no longer hold references back to the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298289.setOnClickListener(null);
    view2131298289 = null;
  }
}
