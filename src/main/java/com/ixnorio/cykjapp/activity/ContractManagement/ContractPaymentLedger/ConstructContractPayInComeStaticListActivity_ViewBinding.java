/*
 * Connects the list activity to its layout: the constructor looks up each required view by id,
 * stores it in the activity's fields, and routes clicks on the filter button and the return layout
 * to the activity's onClick through debouncing listeners. unbind undoes this by clearing those
 * fields and detaching both listeners, and may be called only once.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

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

public class ConstructContractPayInComeStaticListActivity_ViewBinding implements Unbinder {
  private ConstructContractPayInComeStaticListActivity target;

  /**
   * Kept so unbind can detach the return layout's click listener.
   */
  private View view2131297744;

  /**
   * Kept so unbind can detach the filter button's click listener.
   */
  private View view2131296441;

  @UiThread
  public ConstructContractPayInComeStaticListActivity_ViewBinding(
      ConstructContractPayInComeStaticListActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set; onCreate
    // binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractPayInComeStaticListActivity_ViewBinding(
      final ConstructContractPayInComeStaticListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the message names
    // the field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The filter button is both a field and a click target, so it is found once and then cast to
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    view2131296441 = view;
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
    ConstructContractPayInComeStaticListActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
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
