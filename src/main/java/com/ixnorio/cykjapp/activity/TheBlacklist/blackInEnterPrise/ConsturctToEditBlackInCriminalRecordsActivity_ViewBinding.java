/*
 * Connects the edit-violation-record activity to its layout. Each annotated field is looked up by
 * id under a root view and cast to its type. The reason, project and date rows, the commit button
 * and the return layout get click listeners that all call the activity's onClick. The clickable
 * views are kept here so unbind can detach their listeners and null every bound field after use.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToEditBlackInCriminalRecordsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled in; unbind sets it to null, which is how a second unbind is detected.
   */
  private ConsturctToEditBlackInCriminalRecordsActivity target;

  /**
   * Clickable views held only so unbind can remove their listeners; return_layout has no activity
   * field, so this is its only reference.
   */
  private View rlReasonView;
  private View rlProjectView;
  private View rlDateView;
  private View btnCommitView;
  private View returnLayoutView;

  @UiThread
  public ConsturctToEditBlackInCriminalRecordsActivity_ViewBinding(
      ConsturctToEditBlackInCriminalRecordsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToEditBlackInCriminalRecordsActivity_ViewBinding(
      final ConsturctToEditBlackInCriminalRecordsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or of
    // another type, so a layout mismatch surfaces when the screen opens rather than as a later
    // null.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_reason, "field 'rlReason' and method 'onClick'");
    target.rlReason = Utils.castView(view, R.id.rl_reason, "field 'rlReason'", RelativeLayout.class);
    rlReasonView = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, so a quick
    // double tap on a row opens one input screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_project, "field 'rlProject' and method 'onClick'");
    target.rlProject = Utils.castView(view, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    rlProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_date, "field 'rlDate' and method 'onClick'");
    target.rlDate = Utils.castView(view, R.id.rl_date, "field 'rlDate'", RelativeLayout.class);
    rlDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout is bound for its click only, so the description names just the method.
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
    ConsturctToEditBlackInCriminalRecordsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleCenter = null;
    target.tvReason = null;
    target.rlReason = null;
    target.tvProject = null;
    target.rlProject = null;
    target.tvDate = null;
    target.rlDate = null;
    target.btnCommit = null;

    // Listeners are removed so the views stop holding the anonymous listeners, which reference the
    // activity.
    rlReasonView.setOnClickListener(null);
    rlReasonView = null;
    rlProjectView.setOnClickListener(null);
    rlProjectView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
