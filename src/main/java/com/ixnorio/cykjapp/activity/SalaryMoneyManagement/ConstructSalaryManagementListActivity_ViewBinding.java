/*
 * Connects the list activity to its layout: the constructor looks up each view by id and stores it
 * in the activity's fields, then routes clicks on btn_choose and return_layout to the activity's
 * onClick through debouncing listeners. unbind reverses this by nulling the fields and detaching
 * both listeners, and it may run only once per instance.
 */
package com.ixnorio.cykjapp.activity.SalaryMoneyManagement;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructSalaryManagementListActivity_ViewBinding implements Unbinder {
  private ConstructSalaryManagementListActivity target;

  private View view2131296420;

  private View view2131297744;

  @UiThread
  public ConstructSalaryManagementListActivity_ViewBinding(
      ConstructSalaryManagementListActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructSalaryManagementListActivity_ViewBinding(
      final ConstructSalaryManagementListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The btn_choose view is looked up once and serves both as the filterTxt field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_choose, "field 'filterTxt'", TextView.class);
    // Kept so that unbind can detach the listener set on it.
    view2131296420 = view;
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
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructSalaryManagementListActivity target = this.target;
    // A second call throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.chooseLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nodataLayout = null;
    target.filterTxt = null;

    view2131296420.setOnClickListener(null);
    view2131296420 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
