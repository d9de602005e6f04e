/*
 * Binds the activity's views and click handlers to its layout in the ButterKnife style. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each required view into the activity's fields. It routes clicks on the filter button
 * and the return layout to target.onClick through ButterKnife's DebouncingOnClickListener. unbind
 * nulls the fields and removes both listeners; calling it a second time throws.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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

public class ConstructContractInfoTreeNodeListActivity_ViewBinding implements Unbinder {
  private ConstructContractInfoTreeNodeListActivity target;

  /**
   * Kept so unbind can detach the filter button's click listener.
   */
  private View view2131296441;

  /**
   * Kept so unbind can detach the return layout's click listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructContractInfoTreeNodeListActivity_ViewBinding(
      ConstructContractInfoTreeNodeListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractInfoTreeNodeListActivity_ViewBinding(
      final ConstructContractInfoTreeNodeListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.SearchRecyclerView = Utils.findRequiredViewAsType(source, R.id.searchrecycler_view, "field 'SearchRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The filter button is both a field and a click source, so it is looked up once and then cast
    // to TextView.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return layout has no field; it is bound only for its click.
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
    ConstructContractInfoTreeNodeListActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.SearchRecyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.filterTxt = null;

    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
