/*
 * Connects the detail activity's annotated fields and its click handler to the views in its
 * layout, and undoes that in unbind. The constructor looks up each required view and assigns it to
 * the activity's field. For the agree, refuse and return views it also installs a debouncing
 * listener that forwards to the activity's onClick. Those three views are kept here so that unbind
 * can detach their listeners after clearing the activity's fields.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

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
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctCompanyInvstersDetailsActivity_ViewBinding implements Unbinder {
  private ConsturctCompanyInvstersDetailsActivity target;

  private View agreeBtnView;

  private View refuseBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctCompanyInvstersDetailsActivity_ViewBinding(
      ConsturctCompanyInvstersDetailsActivity target) {
    // When no root is given, the lookups start from the activity window's decor view, which holds
    // the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctCompanyInvstersDetailsActivity_ViewBinding(
      final ConsturctCompanyInvstersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is missing from the layout or the view has
    // another type, so a layout change that drops one of these ids fails at bind time rather than
    // later.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvCompanyid = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'tvCompanyid'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    // Clickable views are found once as plain Views, cast for the field, and kept separately for
    // unbind.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    // DebouncingOnClickListener ignores clicks arriving in quick succession until it re-enables,
    // and then hands the view to onClick, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return view has no field in the activity; it is looked up only to attach the listener.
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
    ConsturctCompanyInvstersDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTimechooce = null;
    target.roundImg = null;
    target.peosonnameTxt = null;
    target.nodataimgLayout = null;
    target.tvCompanyname = null;
    target.tvCompanyid = null;
    target.contentLayout = null;
    target.agreeBtn = null;
    target.refuseBtn = null;

    // Listeners are removed so the views no longer hold the activity through the anonymous classes
    // that captured target.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
