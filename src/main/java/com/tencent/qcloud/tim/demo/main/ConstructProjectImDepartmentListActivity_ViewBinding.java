// Generated code from Butter Knife. Do not modify!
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
import com.ixnorio.cykjapp.R;
import com.zentarix.common.alphabeticalIndexSlide.SideBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ConstructProjectImDepartmentListActivity's annotated views and click handlers, and undoes
 * both in unbind.
 */
public class ConstructProjectImDepartmentListActivity_ViewBinding implements Unbinder {
  private ConstructProjectImDepartmentListActivity target;

  /**
   * Views that received click listeners are kept here so unbind can detach those listeners.
   */
  private View view2131298205;

  private View view2131297744;

  private View view2131298560;

  @UiThread
  public ConstructProjectImDepartmentListActivity_ViewBinding(ConstructProjectImDepartmentListActivity target) {
    // Activity form: looks up views under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectImDepartmentListActivity_ViewBinding(final ConstructProjectImDepartmentListActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookups throw, naming the quoted field, when the id is missing or the view has the
    // wrong type.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.sideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'sideBar'", SideBar.class);
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
    target.userList = Utils.findRequiredViewAsType(source, R.id.user_list, "field 'userList'", ListView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    // tv_title_right is both stored in tvPersonNum and given the click handler, so one lookup
    // serves both.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvPersonNum' and method 'onClick'");
    target.tvPersonNum = Utils.castView(view, R.id.tv_title_right, "field 'tvPersonNum'", TextView.class);
    view2131298205 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks. All three views forward to the same
    // onClick, so the activity must tell them apart by view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", TextView.class);
    // return_layout and search_layout only get a listener; no field receives them.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    view2131298560 = view;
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
    ConstructProjectImDepartmentListActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the bound views.
    target.TitleTxt = null;
    target.sideBar = null;
    target.conmanyNameTxt = null;
    target.userList = null;
    target.noDataLayout = null;
    target.tvPersonNum = null;
    target.edtClear = null;

    // Listeners are removed before the stored views are released, so no click reaches the activity
    // afterwards.
    view2131298205.setOnClickListener(null);
    view2131298205 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298560.setOnClickListener(null);
    view2131298560 = null;
  }
}
