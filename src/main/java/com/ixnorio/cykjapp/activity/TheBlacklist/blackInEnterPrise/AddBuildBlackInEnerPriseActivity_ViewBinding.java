/*
 * Connects the activity's annotated fields to views found under a layout root and routes their
 * clicks to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's type and stores it on the activity. Clickable views also get a listener and are kept in
 * this object's own fields. unbind reverses all of this and may be called only once.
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
import com.ixnorio.cykjapp.view.StretchScrollView;

/**
 * Keeps the activity and every clickable view, so unbind can detach exactly what the constructor
 * attached.
 */
public class AddBuildBlackInEnerPriseActivity_ViewBinding implements Unbinder {
  private AddBuildBlackInEnerPriseActivity target;

  /**
   * Click-target views are kept separately because return_layout has no field on the activity, yet
   * unbind must still reach every view that was given a listener.
   */
  private View rlRealnameView;
  private View rlIdcardView;
  private View rlPhoneView;
  private View rlWorknumberView;
  private View rlAddressView;
  private View rlProjectView;
  private View rlDateView;
  private View tvFinishView;
  private View returnLayoutView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  @UiThread
  public AddBuildBlackInEnerPriseActivity_ViewBinding(AddBuildBlackInEnerPriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddBuildBlackInEnerPriseActivity_ViewBinding(final AddBuildBlackInEnerPriseActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the quoted field when the id is missing or
    // the view has another type, so the layout and the field types must agree.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    // Rows that are both fields and click targets are looked up once with findRequiredView, then
    // cast for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_realname, "field 'rlRealname' and method 'onClick'");
    target.rlRealname = Utils.castView(view, R.id.rl_realname, "field 'rlRealname'", RelativeLayout.class);
    rlRealnameView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, then passes the view to the activity's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_idcard, "field 'rlIdcard' and method 'onClick'");
    target.rlIdcard = Utils.castView(view, R.id.rl_idcard, "field 'rlIdcard'", RelativeLayout.class);
    rlIdcardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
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
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", Button.class);
    tvFinishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout is bound only for its click; the activity has no field for it.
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
    // target is read into a local and cleared first, so a second call sees null and throws instead
    // of running twice.
    AddBuildBlackInEnerPriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be released even while the activity object
    // is still referenced.
    target.tvTitleCenter = null;
    target.tvRealname = null;
    target.rlRealname = null;
    target.tvIdcard = null;
    target.rlIdcard = null;
    target.tvPhone = null;
    target.rlPhone = null;
    target.tvWorknumber = null;
    target.rlWorknumber = null;
    target.tvReason = null;
    target.rlAddress = null;
    target.tvProject = null;
    target.rlProject = null;
    target.tvDate = null;
    target.rlDate = null;
    target.scrollGroup = null;
    target.tvFinish = null;

    // Each listener captures target, so removing it keeps the views from holding on to the
    // activity; the view references are then dropped as well.
    rlRealnameView.setOnClickListener(null);
    rlRealnameView = null;
    rlIdcardView.setOnClickListener(null);
    rlIdcardView = null;
    rlPhoneView.setOnClickListener(null);
    rlPhoneView = null;
    rlWorknumberView.setOnClickListener(null);
    rlWorknumberView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
    rlProjectView.setOnClickListener(null);
    rlProjectView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
