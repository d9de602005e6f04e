/*
 * Connects the views of ConstructManageAndAddDepartmentsActivity's layout to its fields and sends
 * clicks on the right title view and the return layout to the activity's onClick. unbind undoes
 * both. The two-argument constructor does the lookups under a given root view. The one-argument
 * constructor uses the window's decor view, so the activity's content must already be set.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructManageAndAddDepartmentsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. Setting it to null afterwards is how a second unbind call is detected.
   */
  private ConstructManageAndAddDepartmentsActivity target;

  /**
   * Kept here because unbind clears target.makesureTxt but still needs this view to detach its
   * listener.
   */
  private View titleRightView;

  private View returnLayoutView;

  @UiThread
  public ConstructManageAndAddDepartmentsActivity_ViewBinding(
          ConstructManageAndAddDepartmentsActivity target) {
    // Looking up from the decor view searches the whole window, so setContentView must already
    // have run or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructManageAndAddDepartmentsActivity_ViewBinding(
          final ConstructManageAndAddDepartmentsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent from the layout or the view is not
    // of the given class.
    target.departmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'departmentRecyclerView'", SwipeRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    View view;
    // A single lookup serves both the makesureTxt field and the click listener; castView then
    // checks the type for the field.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    titleRightView = view;
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives while an earlier one
    // is still being handled, so a quick double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
    // return_layout is bound only for clicks, so it has no field on the activity.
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
    ConstructManageAndAddDepartmentsActivity target = this.target;
    // Calling unbind a second time throws here instead of failing on the already-nulled view
    // references below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecyclerView = null;
    target.noDataLayout = null;
    target.TitleTxt = null;
    target.makesureTxt = null;
    target.edtClear = null;
    target.conmanyNameTxt = null;

    // The anonymous listeners capture target, so they are removed before the references are
    // dropped, letting the activity be released.
    titleRightView.setOnClickListener(null);
    titleRightView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
