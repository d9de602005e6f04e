/*
 * Connects the ledger index activity's annotated fields to the views in its layout and routes the
 * return button's clicks to the activity's onClick. The constructor looks up each view by id.
 * unbind reverses that work, clearing the fields and the click listener, and it may run only once
 * per binding.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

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

public class ConstructContractPayIncomeStaticInfoIndexActivity_ViewBinding implements Unbinder {
  private ConstructContractPayIncomeStaticInfoIndexActivity target;

  /**
   * Kept so unbind can detach the listener from the return button.
   */
  private View view7f0905d0;

  @UiThread
  public ConstructContractPayIncomeStaticInfoIndexActivity_ViewBinding(ConstructContractPayIncomeStaticInfoIndexActivity target) {
    // When only an activity is given, the whole window's decor view is the root searched for the
    // ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractPayIncomeStaticInfoIndexActivity_ViewBinding(
      final ConstructContractPayIncomeStaticInfoIndexActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has a different type, and the
    // exception message names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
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
    ConstructContractPayIncomeStaticInfoIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;

    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
