/*
 * Looks up the activity's views by resource id, stores them in the activity's fields, and gives
 * four of them click listeners that all forward to the activity's onClick. The constructor does
 * this once on the UI thread. unbind later nulls the same fields and removes the listeners, and it
 * may run only once. Between the two calls this object holds the target and the clickable views,
 * so the activity's view fields are valid only until unbind runs.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToEditBlackInProjectActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released.
   */
  private ConsturctToEditBlackInProjectActivity target;

  /**
   * The clickable views are kept here, apart from the activity fields, so unbind can remove their
   * listeners. The return layout has no activity field, so this is its only reference.
   */
  private View tvIllegalreasonView;
  private View tvViolationdateView;
  private View btnCommitView;
  private View returnLayoutView;

  @UiThread
  public ConsturctToEditBlackInProjectActivity_ViewBinding(
      ConsturctToEditBlackInProjectActivity target) {
    // Searches from the window's decor view, so every bound id must be somewhere in the activity's
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToEditBlackInProjectActivity_ViewBinding(
      final ConsturctToEditBlackInProjectActivity target, View source) {
    this.target = target;

    // Reused for each clickable view to hold the plain View between lookup, cast and listener
    // attachment.
    View view;
    // A required lookup throws, naming the quoted field, if the id is missing from source or the
    // view has another type, so layout edits must keep these ids and types.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.titleIllegalreason = Utils.findRequiredViewAsType(source, R.id.title_illegalreason, "field 'titleIllegalreason'", TextView.class);
    // The view is looked up once and then cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.tv_illegalreason, "field 'tvIllegalreason' and method 'onClick'");
    target.tvIllegalreason = Utils.castView(view, R.id.tv_illegalreason, "field 'tvIllegalreason'", TextView.class);
    tvIllegalreasonView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once. The activity tells the four sources apart by the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgNameArrow1 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.titleViolationdate = Utils.findRequiredViewAsType(source, R.id.title_violationdate, "field 'titleViolationdate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_violationdate, "field 'tvViolationdate' and method 'onClick'");
    target.tvViolationdate = Utils.castView(view, R.id.tv_violationdate, "field 'tvViolationdate'", TextView.class);
    tvViolationdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.imgNameArrow2 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Only the listener matters here; this view is not assigned to any activity field.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears target before anything else, so a second call hits the null check and throws
   * IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConsturctToEditBlackInProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields keeps the activity from holding views after unbinding.
    target.tvTitleCenter = null;
    target.titleIllegalreason = null;
    target.tvIllegalreason = null;
    target.imgNameArrow1 = null;
    target.view1 = null;
    target.titleViolationdate = null;
    target.tvViolationdate = null;
    target.imgNameArrow2 = null;
    target.clayoutRoot = null;
    target.scrollView = null;
    target.btnCommit = null;

    // Each listener captures the activity, so removing them keeps the views from reaching it and
    // stops late clicks from calling onClick.
    tvIllegalreasonView.setOnClickListener(null);
    tvIllegalreasonView = null;
    tvViolationdateView.setOnClickListener(null);
    tvViolationdateView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
