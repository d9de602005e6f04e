/*
 * Binds the title text, tab layout and pager of
 * ConstructContractInformationInParameterIndexActivity, searching from the activity's decor view.
 * It sends return_layout clicks through a debouncing listener to the activity's onClick. unbind
 * nulls those three fields, removes the click listener, and throws if called again after the
 * target was cleared.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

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

public class ConstructContractInformationInParameterIndexActivity_ViewBinding implements Unbinder {
  private ConstructContractInformationInParameterIndexActivity target;

  /**
   * Kept only so that unbind can detach its listener; the activity has no field for this view.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructContractInformationInParameterIndexActivity_ViewBinding(
      ConstructContractInformationInParameterIndexActivity target) {
    // The decor view is the search root, so this constructor works only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractInformationInParameterIndexActivity_ViewBinding(
      final ConstructContractInformationInParameterIndexActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", SmartTabLayout.class);
    target.scrollViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'scrollViewPager'", NoScrollViewPager.class);
    // Found without a cast because only its click is needed.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructContractInformationInParameterIndexActivity target = this.target;
    // A repeated unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.scrollViewPager = null;

    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
