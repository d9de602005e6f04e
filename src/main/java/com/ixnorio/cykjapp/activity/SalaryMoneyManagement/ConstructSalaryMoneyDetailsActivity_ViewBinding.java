/*
 * Connects the detail activity to its layout: the constructor finds eleven text views by id and
 * assigns them to the activity's fields, then routes clicks on return_layout to onClick through a
 * debouncing listener. unbind nulls those fields, detaches that listener and throws if it is
 * called a second time.
 */
package com.ixnorio.cykjapp.activity.SalaryMoneyManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructSalaryMoneyDetailsActivity_ViewBinding implements Unbinder {
  private ConstructSalaryMoneyDetailsActivity target;

  private View view2131297744;

  @UiThread
  public ConstructSalaryMoneyDetailsActivity_ViewBinding(
      ConstructSalaryMoneyDetailsActivity target) {
    // Searches from the window's decor view, so setContentView must already have run, as onCreate
    // does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructSalaryMoneyDetailsActivity_ViewBinding(
      final ConstructSalaryMoneyDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    // Binding goes by id, not by field name, so tvPayable receives the tv_workertype view;
    // tvYears, tvMonths and tvDays below are matched to unrelated-sounding ids in the same way.
    target.tvPayable = Utils.findRequiredViewAsType(source, R.id.tv_workertype, "field 'tvPayable'", TextView.class);
    target.tvSent = Utils.findRequiredViewAsType(source, R.id.tv_sentmony, "field 'tvSent'", TextView.class);
    target.tvReleasetime = Utils.findRequiredViewAsType(source, R.id.tv_releasetime, "field 'tvReleasetime'", TextView.class);
    target.tvYears = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvYears'", TextView.class);
    target.tvMonths = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tvMonths'", TextView.class);
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_identificationTime, "field 'tvDays'", TextView.class);
    // return_layout is needed only for its click, so no activity field keeps it; view2131297744
    // holds it so that unbind can detach the listener.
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
    ConstructSalaryMoneyDetailsActivity target = this.target;
    // Clearing target first makes any later call fail here instead of touching the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.realnameTxt = null;
    target.tvIdcard = null;
    target.tvUnit = null;
    target.tvDepartment = null;
    target.tvPayable = null;
    target.tvSent = null;
    target.tvReleasetime = null;
    target.tvYears = null;
    target.tvMonths = null;
    target.tvDays = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
