/*
 * Binds the view fields of ConstructPageCarManagementListActivity to the ids in its layout, and
 * routes clicks on return_layout to the activity's onClick; unbind undoes both. The one-argument
 * constructor searches the window's decor view, so binding must come after setContentView. Each
 * required lookup fails if its id is missing or the view has a different type. After unbind, the
 * activity's six view fields are null.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.CarController;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPageCarManagementListActivity_ViewBinding implements Unbinder {
  private ConstructPageCarManagementListActivity target;

  private View view2131297744;

  @UiThread
  public ConstructPageCarManagementListActivity_ViewBinding(
      ConstructPageCarManagementListActivity target) {
    // Binds against the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPageCarManagementListActivity_ViewBinding(
      final ConstructPageCarManagementListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The field is named frameLayout while the id is framLayout; the binding matches them by id.
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Stored only so that unbind can remove the listener.
    view2131297744 = view;
    // The debouncing listener drops rapid repeat taps before it forwards the click to onClick.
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
    ConstructPageCarManagementListActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.frameLayout = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
