/*
 * Binds the activity's annotated fields to their views by id and forwards clicks on the manage,
 * return and search views to target.onClick through debouncing listeners. Lookups go through
 * Utils.findRequired*, and the three clickable views are kept so that unbind can detach their
 * listeners. unbind is meant to be called once.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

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

public class ConstructOrganizationalStructureActivity_ViewBinding implements Unbinder {
  private ConstructOrganizationalStructureActivity target;

  /**
   * Holds the tv_title_right view so that its listener can be removed in unbind.
   */
  private View view2131298623;

  private View view2131297744;

  private View view2131297855;

  @UiThread
  public ConstructOrganizationalStructureActivity_ViewBinding(
      ConstructOrganizationalStructureActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructOrganizationalStructureActivity_ViewBinding(
      final ConstructOrganizationalStructureActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // The same view fills the manageTxt field and also receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'manageTxt' and method 'onClick'");
    target.manageTxt = Utils.castView(view, R.id.tv_title_right, "field 'manageTxt'", TextView.class);
    view2131298623 = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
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
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    view2131297855 = view;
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
    ConstructOrganizationalStructureActivity target = this.target;
    // A second call throws, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.manageTxt = null;
    target.conmanyNameTxt = null;
    target.edtClear = null;
    target.sideBar = null;
    target.userList = null;
    target.noDataLayout = null;

    // Detaching the listeners drops their references to the activity as well.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297855.setOnClickListener(null);
    view2131297855 = null;
  }
}
