/*
 * Connects the activity's annotated fields to views found by id under a root view and routes taps
 * on the return, search and title-right views to the activity's onClick. Each required view is
 * looked up, cast to its field type and assigned, and an error names the field if the view is
 * missing or of the wrong type. The three clickable views are kept in fields so that unbind can
 * remove their listeners. unbind nulls the view fields and listeners and may be called only once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise;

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

public class ConstructMuiliEnterPriseImDepartmentListActivity_ViewBinding implements Unbinder {
  private ConstructMuiliEnterPriseImDepartmentListActivity target;

  private View view7f09093f;

  private View view7f0905d0;

  private View view7f09063f;

  @UiThread
  public ConstructMuiliEnterPriseImDepartmentListActivity_ViewBinding(
      ConstructMuiliEnterPriseImDepartmentListActivity target) {
    // Uses the window's decor view as the root, so every bound id must exist in the activity's
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMuiliEnterPriseImDepartmentListActivity_ViewBinding(
      final ConstructMuiliEnterPriseImDepartmentListActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // tv_title_right serves both as the tvPersonNum field and as a click source, so one lookup
    // handles both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_title_right, "field 'tvPersonNum'", TextView.class);
    view7f09093f = view;
    // DebouncingOnClickListener ignores further taps that arrive before the current one finishes,
    // so a quick double tap calls onClick once.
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
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    view7f09063f = view;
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
    ConstructMuiliEnterPriseImDepartmentListActivity target = this.target;
    // A second unbind call throws because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvPersonNum = null;
    target.conmanyNameTxt = null;
    target.edtClear = null;
    target.sideBar = null;
    target.userList = null;
    target.noDataLayout = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    view7f09093f.setOnClickListener(null);
    view7f09093f = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
    view7f09063f.setOnClickListener(null);
    view7f09063f = null;
  }
}
