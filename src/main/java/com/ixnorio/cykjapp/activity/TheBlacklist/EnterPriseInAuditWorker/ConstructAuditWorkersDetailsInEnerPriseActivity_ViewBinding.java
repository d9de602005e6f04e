/*
 * Fills the activity's thirteen view fields and routes clicks from four views to the activity's
 * onClick. Each view is looked up under a source view, and the lookup fails if the id is absent or
 * the type is wrong. The four clickable views are kept in fields, so that unbind can remove their
 * listeners after it nulls the activity's fields.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructAuditWorkersDetailsInEnerPriseActivity_ViewBinding implements Unbinder {
  private ConstructAuditWorkersDetailsInEnerPriseActivity target;

  private View view2131296623;

  private View view2131296328;

  private View view2131297712;

  private View view2131297744;

  @UiThread
  public ConstructAuditWorkersDetailsInEnerPriseActivity_ViewBinding(
      ConstructAuditWorkersDetailsInEnerPriseActivity target) {
    // When only the activity is given, the window's decor view is the search root, so ids anywhere
    // in the layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAuditWorkersDetailsInEnerPriseActivity_ViewBinding(
      final ConstructAuditWorkersDetailsInEnerPriseActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvJoinproject = Utils.findRequiredViewAsType(source, R.id.tv_joinproject, "field 'tvJoinproject'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.tvCriminalrecords = Utils.findRequiredViewAsType(source, R.id.tv_criminalrecords, "field 'tvCriminalrecords'", TextView.class);
    // This view is both a field and a click target. It is found once as a plain View, then cast
    // for the field and given a listener.
    view = Utils.findRequiredView(source, R.id.criminalrecords_layout, "field 'criminalrecordsLayout' and method 'onClick'");
    target.criminalrecordsLayout = Utils.castView(view, R.id.criminalrecords_layout, "field 'criminalrecordsLayout'", RelativeLayout.class);
    view2131296623 = view;
    // The debouncing listener drops a click that arrives before the reset from an earlier click
    // has run on the main thread. This keeps a quick double tap from opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tv_applicationtime, "field 'tvApplicationtime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.otherstateBtn = Utils.findRequiredViewAsType(source, R.id.otherstate_btn, "field 'otherstateBtn'", Button.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The back area has a click handler but no field, so it is stored only for unbind.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructAuditWorkersDetailsInEnerPriseActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvName = null;
    target.tvIdcard = null;
    target.tvJoinproject = null;
    target.tvWorktype = null;
    target.tvCriminalrecords = null;
    target.criminalrecordsLayout = null;
    target.tvApplicant = null;
    target.tvApplicationtime = null;
    target.agreeBtn = null;
    target.refuseBtn = null;
    target.otherstateBtn = null;
    target.contentLayout = null;

    // Listeners are removed so that the views no longer hold the activity after unbinding.
    view2131296623.setOnClickListener(null);
    view2131296623 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
