/*
 * Connects the activity's annotated view fields and its click handler to views in the layout. Each
 * view is looked up by id under the given root and cast to the field's type. The tv_title_right
 * and return_layout views both forward clicks to the activity's onClick, which switches on the
 * view id. unbind reverses this by nulling the fields and detaching both listeners, and a second
 * call throws.
 */
package com.ixnorio.cykjapp.activity.chooseHelp;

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

public class ConstructSelectBranchDepartHelpActivity_ViewBinding implements Unbinder {
  private ConstructSelectBranchDepartHelpActivity target;

  private View titleRightView;

  private View returnLayoutView;

  @UiThread
  public ConstructSelectBranchDepartHelpActivity_ViewBinding(
      ConstructSelectBranchDepartHelpActivity target) {
    // Uses the window's decor view as the root, so binding must come after setContentView, as it
    // does in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructSelectBranchDepartHelpActivity_ViewBinding(
      final ConstructSelectBranchDepartHelpActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has the wrong type, and the message
    // names the field.
    target.departmentRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'departmentRecyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    // Kept so unbind can detach the listener.
    titleRightView = view;
    // Clicks that come in quick succession are dropped, so a double tap does not post the confirm
    // event twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.conmanyNameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanyNameTxt'", TextView.class);
    target.innerpaperlayout = Utils.findRequiredViewAsType(source, R.id.innerpaper_layout, "field 'innerpaperlayout'", RelativeLayout.class);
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
    ConstructSelectBranchDepartHelpActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.departmentRecyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.edtClear = null;
    target.makesureTxt = null;
    target.conmanyNameTxt = null;
    target.innerpaperlayout = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
