/*
 * Binds the blacklist form's six view fields and routes clicks on the date row, cancel and save
 * views to the activity's onClick. unbind clears the fields and detaches those three listeners.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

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

public class ConstructLabourBlackInJoinActivity_ViewBinding implements Unbinder {
  private ConstructLabourBlackInJoinActivity target;

  private View dateLayoutClick;
  private View btnCancelClick;
  private View btnGoMakesureClick;

  @UiThread
  public ConstructLabourBlackInJoinActivity_ViewBinding(ConstructLabourBlackInJoinActivity target) {
    // The activity form uses the window's decor view as the root for finding views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLabourBlackInJoinActivity_ViewBinding(ConstructLabourBlackInJoinActivity target,
      View source) {
    this.target = target;

    target.tvShowhintMsg = Utils.findRequiredViewAsType(source, R.id.tv_showhint_msg, "field 'tvShowhintMsg'", TextView.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", EditText.class);
    target.dateTxt = Utils.findRequiredViewAsType(source, R.id.date_txt, "field 'dateTxt'", TextView.class);
    View view;
    // These three views get both a field and a click listener, so the view is found once, cast
    // into the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.date_layout, "field 'dateLayout' and method 'onClick'");
    target.dateLayout = Utils.castView(view, R.id.date_layout, "field 'dateLayout'", RelativeLayout.class);
    dateLayoutClick = view;
    // The debouncing listener drops a click that arrives right after another one in the same
    // main-thread pass, so a quick double tap on save does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_go_makesure, "field 'btnGoMakesure' and method 'onClick'");
    target.btnGoMakesure = Utils.castView(view, R.id.btn_go_makesure, "field 'btnGoMakesure'", TextView.class);
    btnGoMakesureClick = view;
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
    ConstructLabourBlackInJoinActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowhintMsg = null;
    target.edtNumber = null;
    target.dateTxt = null;
    target.dateLayout = null;
    target.btnCancel = null;
    target.btnGoMakesure = null;

    // Detaching each listener stops the views from keeping a reference to the activity through
    // this binding, and the saved views are then released.
    dateLayoutClick.setOnClickListener(null);
    dateLayoutClick = null;
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    btnGoMakesureClick.setOnClickListener(null);
    btnGoMakesureClick = null;
  }
}
