/*
 * Wires seven views of the violation-report screen into the activity's fields and sends clicks on
 * the date row, cancel and confirm views to its onClick. These are the same three ids as its
 * @OnClick list. The three clickable views are also kept here so unbind can detach their listeners
 * after nulling the activity's fields. A second unbind throws.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructBuildHouseInPushErpBlackActivity_ViewBinding implements Unbinder {
  private ConstructBuildHouseInPushErpBlackActivity target;

  private View dateLayoutView;
  private View btnCancelView;
  private View btnGoMakesureView;

  @UiThread
  public ConstructBuildHouseInPushErpBlackActivity_ViewBinding(ConstructBuildHouseInPushErpBlackActivity target) {
    // Looks views up under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBuildHouseInPushErpBlackActivity_ViewBinding(final ConstructBuildHouseInPushErpBlackActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException if the layout lacks the id or the view is
    // not of the named class; for example, btnCancel must be a TextView or a subclass.
    target.tvShowhintMsg = Utils.findRequiredViewAsType(source, R.id.tv_showhint_msg, "field 'tvShowhintMsg'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.edtProjectName = Utils.findRequiredViewAsType(source, R.id.edt_projectname, "field 'edtProjectName'", EditText.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'onClick'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    dateLayoutView = view;
    // The debouncing listener drops a click that comes before it re-enables itself, then forwards
    // the view to onClick, whose switch on its id picks the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_makesure, "field 'btnGoMakesure' and method 'onClick'");
    target.btnGoMakesure = Utils.castView(view, R.id.btn_go_makesure, "field 'btnGoMakesure'", TextView.class);
    btnGoMakesureView = view;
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
    ConstructBuildHouseInPushErpBlackActivity target = this.target;
    // The target is nulled before any clearing, so unbind runs once and a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowhintMsg = null;
    target.edtNumber = null;
    target.edtProjectName = null;
    target.dateTxt = null;
    target.dateLayout = null;
    target.btnCancel = null;
    target.btnGoMakesure = null;

    // The listeners capture target, so they are removed to stop these views holding the activity.
    dateLayoutView.setOnClickListener(null);
    dateLayoutView = null;
    btnCancelView.setOnClickListener(null);
    btnCancelView = null;
    btnGoMakesureView.setOnClickListener(null);
    btnGoMakesureView = null;
  }
}
