/*
 * Looks up the views of a ConstructEnterPriseImDepartmentListActivity layout, stores them in the
 * activity's fields, and sends clicks on the title-right text, the return layout and the search
 * layout to the activity's single onClick(View). The constructor must run after the layout is set,
 * because every lookup is required and fails if its id is missing. unbind then nulls the same
 * fields and detaches the three listeners, and it may be called only once.
 */
package com.tencent.qcloud.tim.demo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import com.ixnorio.cykjapp.R;

public class ConstructEnterPriseImDepartmentListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is what marks the bindings as cleared.
   */
  private ConstructEnterPriseImDepartmentListActivity target;

  /**
   * The three clickable views are kept only so unbind can remove their listeners.
   */
  private View tvPersonNumView;

  private View returnLayoutView;

  private View searchLayoutView;

  @UiThread
  public ConstructEnterPriseImDepartmentListActivity_ViewBinding(
      ConstructEnterPriseImDepartmentListActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity must already
    // have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEnterPriseImDepartmentListActivity_ViewBinding(
      final ConstructEnterPriseImDepartmentListActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_title_right, "field 'tvPersonNum'", TextView.class);
    tvPersonNumView = view;
    // Debounced so a quick double tap does not call onClick twice. The clicked view is passed on,
    // so one handler serves all three views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    // Bound for its click only; no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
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
    ConstructEnterPriseImDepartmentListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvPersonNum = null;
    target.conmanyNameTxt = null;
    target.edtClear = null;
    target.sideBar = null;
    target.userList = null;
    target.noDataLayout = null;

    tvPersonNumView.setOnClickListener(null);
    tvPersonNumView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
