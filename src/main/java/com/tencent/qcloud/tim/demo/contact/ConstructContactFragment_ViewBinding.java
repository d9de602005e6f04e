/*
 * Connects ConstructContactFragment's three view fields to views in an inflated layout and later
 * clears them, so the fragment holds no views after its view is destroyed.
 */
package com.tencent.qcloud.tim.demo.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.NoScrollViewPager;

public class ConstructContactFragment_ViewBinding implements Unbinder {
  private ConstructContactFragment target;

  @UiThread
  public ConstructContactFragment_ViewBinding(ConstructContactFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all three.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitle'", TextView.class);
    target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.view_pager_tab, "field 'smartTabLayout'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewpager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind hit the check above and throw.
    this.target = null;

    target.tvTitle = null;
    target.smartTabLayout = null;
    target.mViewpager = null;
  }
}
