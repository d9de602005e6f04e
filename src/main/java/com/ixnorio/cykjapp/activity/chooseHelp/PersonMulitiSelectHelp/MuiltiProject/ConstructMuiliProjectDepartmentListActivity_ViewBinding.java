/*
 * Connects the activity's annotated fields and click handlers to views in its layout, and undoes
 * this on unbind. The one-argument constructor looks views up from the window's decor view; each
 * required lookup throws an exception naming the field or method when the id is missing or the
 * view has the wrong type. The title-right, return and search views pass their clicks to
 * target.onClick through DebouncingOnClickListener. Their references are kept so that unbind can
 * remove those listeners.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject;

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

public class ConstructMuiliProjectDepartmentListActivity_ViewBinding implements Unbinder {
  private ConstructMuiliProjectDepartmentListActivity target;

  private View viewTitleRight;
  private View viewReturnLayout;
  private View viewSearchLayout;
  @UiThread
  public ConstructMuiliProjectDepartmentListActivity_ViewBinding(ConstructMuiliProjectDepartmentListActivity target) {
    // The activity's decor view is the root searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMuiliProjectDepartmentListActivity_ViewBinding(
      final ConstructMuiliProjectDepartmentListActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
      // One lookup serves both as the tvPersonNum field and as a click target.
      viewTitleRight = view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_title_right, "field 'tvPersonNum'", TextView.class);
    // The debouncing listener drops a second click that arrives before the first has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
      viewReturnLayout = view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
      viewSearchLayout = view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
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
    ConstructMuiliProjectDepartmentListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.conmanyNameTxt = null;
    target.tvPersonNum = null;
    target.edtClear = null;
    target.sideBar = null;
    target.userList = null;
    target.noDataLayout = null;

      viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
      viewReturnLayout.setOnClickListener(null);
    viewReturnLayout = null;
      viewSearchLayout.setOnClickListener(null);
    viewSearchLayout = null;
  }
}
