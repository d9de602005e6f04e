/*
 * Connects the blacklist-audit details activity to its layout. The constructor looks up each
 * annotated view by id in a source view, which defaults to the window's decor view, and stores it
 * in the matching activity field. It also attaches click listeners to the criminal-records row and
 * the return button, and both listeners call the activity's single onClick. unbind reverses this
 * by clearing the fields and detaching the listeners; it may be called only once.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructLabourServiceDetailsInBlackAuditActivity_ViewBinding implements Unbinder {
  private ConstructLabourServiceDetailsInBlackAuditActivity target;

  /**
   * These references to the clickable views are kept only so that unbind can remove their
   * listeners; return_layout has no field of its own in the activity.
   */
  private View criminalrecordsLayoutView;
  private View returnLayoutView;

  @UiThread
  public ConstructLabourServiceDetailsInBlackAuditActivity_ViewBinding(
      ConstructLabourServiceDetailsInBlackAuditActivity target) {
    // Uses the decor view as the root, so every id is looked up in the activity's entire window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLabourServiceDetailsInBlackAuditActivity_ViewBinding(
      final ConstructLabourServiceDetailsInBlackAuditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field if the id is missing or the view
    // has the wrong type, so the layout must contain every id bound here.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvCriminalrecords = Utils.findRequiredViewAsType(source, R.id.tv_criminalrecords, "field 'tvCriminalrecords'", TextView.class);
    // The criminal-records row is both a field and a click target. It is therefore fetched once as
    // a plain View, cast for the field, and kept for the listener.
    view = Utils.findRequiredView(source, R.id.criminalrecords_layout, "field 'criminalrecordsLayout' and method 'onClick'");
    target.criminalrecordsLayout = Utils.castView(view, R.id.criminalrecords_layout, "field 'criminalrecordsLayout'", RelativeLayout.class);
    criminalrecordsLayoutView = view;
    // A DebouncingOnClickListener ignores a second tap that arrives before the first has been
    // handled, so a double tap opens the records screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvApplicant = Utils.findRequiredViewAsType(source, R.id.tv_applicant, "field 'tvApplicant'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_applicationtime, "field 'tvApplicationTime'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // return_layout is only wired for clicks; no field receives it.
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
    ConstructLabourServiceDetailsInBlackAuditActivity target = this.target;
    // A second unbind finds target already cleared and throws rather than failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvName = null;
    target.tvWorktype = null;
    target.tvIdcard = null;
    target.tvCriminalrecords = null;
    target.criminalrecordsLayout = null;
    target.tvApplicant = null;
    target.tvState = null;
    target.tvApplicationTime = null;
    target.contentLayout = null;

    // Detaching the listeners drops the anonymous classes that hold the activity, so the views no
    // longer reference it.
    criminalrecordsLayoutView.setOnClickListener(null);
    criminalrecordsLayoutView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
