/*
 * Connects the views of an activity's layout to the activity's fields and routes taps on three
 * rows, the commit button and the return area to the activity's single onClick method. Every
 * lookup must succeed during construction. Each clickable view is also kept here so that unbind
 * can detach its listener later. unbind nulls the fields again and may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToEditBlackInEnterPriseActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the binding as already
   * released.
   */
  private ConsturctToEditBlackInEnterPriseActivity target;

  /**
   * Clickable views held only so unbind can remove the listeners attached to them; return_layout
   * has no field on the activity, so returnLayoutView is its only reference here.
   */
  private View rlRealnameView;
  private View rlPhoneView;
  private View rlWorknumberView;
  private View btnCommitView;
  private View returnLayoutView;

  @UiThread
  public ConsturctToEditBlackInEnterPriseActivity_ViewBinding(
      ConsturctToEditBlackInEnterPriseActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the activity's whole
    // window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToEditBlackInEnterPriseActivity_ViewBinding(
      final ConsturctToEditBlackInEnterPriseActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view has the wrong
    // type, naming the field in the message, so a layout change fails at bind time rather than as
    // a later null.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.ibtnImHome = Utils.findRequiredViewAsType(source, R.id.ibtn_im_home, "field 'ibtnImHome'", ImageView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    // Found once and used both for the field and as the click source; the debounced listener
    // ignores a repeat tap that arrives before the previous one is handled, then passes the
    // clicked view on, so one onClick serves all five clickable views.
    view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onClick'");
    target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
    rlRealnameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.rlIdcard = Utils.findRequiredViewAsType(source, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_phone, "field 'rlPhone' and method 'onClick'");
    target.rlPhone = Utils.castView(view, R.id.rl_phone, "field 'rlPhone'", RelativeLayout.class);
    rlPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWorknumber = Utils.findRequiredViewAsType(source, R.id.tv_worknumber, "field 'tvWorknumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_worknumber, "field 'rlWorknumber' and method 'onClick'");
    target.rlWorknumber = Utils.castView(view, R.id.rl_worknumber, "field 'rlWorknumber'", RelativeLayout.class);
    rlWorknumberView = view;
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
    // Bound only for its click; the activity keeps no field for this view.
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
    ConsturctToEditBlackInEnterPriseActivity target = this.target;
    // A second unbind call fails fast here instead of touching listeners that were already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.ibtnImHome = null;
    target.tvRealname = null;
    target.rlRealname = null;
    target.tvIdcard = null;
    target.rlIdcard = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvWorknumber = null;
    target.rlWorknumber = null;
    target.btnCommit = null;

    // Removing each listener drops the anonymous class's reference to the activity, so the views
    // no longer keep it reachable.
    rlRealnameView.setOnClickListener(null);
    rlRealnameView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlWorknumberView.setOnClickListener(null);
    rlWorknumberView = null;
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
