/*
 * Connects the role screen's fields to its layout views and routes clicks on the confirm text and
 * the return area to the activity's onClick. The two-argument constructor finds each required view
 * by id, while the one-argument form uses the window's decor view as root. unbind nulls the
 * fields, detaches both click listeners and can run only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.SettingRoles;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructSettingRolesActivity_ViewBinding implements Unbinder {
  private ConstructSettingRolesActivity target;

  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructSettingRolesActivity_ViewBinding(ConstructSettingRolesActivity target) {
    // Uses the activity window's decor view as the root, so every id is searched in the whole
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructSettingRolesActivity_ViewBinding(final ConstructSettingRolesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    // This view is both a field and a click target, so it is found once, then cast for the field
    // and reused for the listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_title_right, "field 'tvPersonNum'", TextView.class);
    // Kept so unbind can detach the listener after the activity's field has been cleared.
    view2131298623 = view;
    // DebouncingOnClickListener drops further clicks that arrive before the previous click has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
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
    ConstructSettingRolesActivity target = this.target;
    // Clearing target below makes a second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.nodataLayout = null;
    target.recyclerView = null;
    target.tvPersonNum = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;

    // Detaching the listeners drops their references to the activity along with the stored views.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
