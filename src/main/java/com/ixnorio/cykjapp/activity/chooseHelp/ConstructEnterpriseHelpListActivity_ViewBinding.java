/*
 * Connects ConstructEnterpriseHelpListActivity's four view fields to views found by id and
 * forwards clicks on return_layout to its onClick, which finishes the activity. unbind nulls the
 * target reference first, so a second call throws, then clears the fields and detaches the
 * listener.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEnterpriseHelpListActivity_ViewBinding implements Unbinder {
  private ConstructEnterpriseHelpListActivity target;

  private View returnLayoutView;

  @UiThread
  public ConstructEnterpriseHelpListActivity_ViewBinding(ConstructEnterpriseHelpListActivity target) {
    // The one-argument form binds against the window's decor view, so the content view must be set
    // beforehand, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEnterpriseHelpListActivity_ViewBinding(
      final ConstructEnterpriseHelpListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the field's type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // return_layout has no field, so its View is kept only so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterpriseHelpListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
