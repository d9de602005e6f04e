/*
 * Connects the project-success activity's annotated fields and its click handler to its layout
 * views, and reverses that in unbind. Each field is filled by id lookup, so field names need not
 * match the ids: projectNameTxt comes from companyname_txt and successInfoImg from home_img. The
 * next, return and info views get debouncing listeners that all call the activity's onClick, which
 * tells them apart by id.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctCreateProjectSuccessInfoActivity_ViewBinding implements Unbinder {
  private ConsturctCreateProjectSuccessInfoActivity target;

  private View messageBtnView;

  private View returnLayoutView;

  private View enterpriseInfoLayoutView;

  @UiThread
  public ConsturctCreateProjectSuccessInfoActivity_ViewBinding(
      ConsturctCreateProjectSuccessInfoActivity target) {
    // Binding with only the activity starts the lookups at its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctCreateProjectSuccessInfoActivity_ViewBinding(
      final ConsturctCreateProjectSuccessInfoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type makes Utils throw here, using the description string
    // passed as the third argument in its message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tipsSuccess = Utils.findRequiredViewAsType(source, R.id.tips_success, "field 'tipsSuccess'", TextView.class);
    target.projectNameTxt = Utils.findRequiredViewAsType(source, R.id.companyname_txt, "field 'projectNameTxt'", TextView.class);
    target.passaccountLayout = Utils.findRequiredViewAsType(source, R.id.passaccount_layout, "field 'passaccountLayout'", LinearLayout.class);
    target.companyidTxt = Utils.findRequiredViewAsType(source, R.id.companyid_txt, "field 'companyidTxt'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.downloadTxt = Utils.findRequiredViewAsType(source, R.id.download_txt, "field 'downloadTxt'", TextView.class);
    target.successInfoImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'successInfoImg'", ImageView.class);
    // next_message_btn is both a field and a click source, so it is found as a View first, cast
    // for the field, and then kept for unbind.
    view = Utils.findRequiredView(source, R.id.next_message_btn, "field 'messageBtn' and method 'onClick'");
    target.messageBtn = Utils.castView(view, R.id.next_message_btn, "field 'messageBtn'", Button.class);
    messageBtnView = view;
    // DebouncingOnClickListener ignores clicks that follow too quickly, until it re-enables,
    // before forwarding the view to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout and enterpriseInfo_layout have no fields; only their listeners are needed.
    view = Utils.findRequiredView(source, R.id.enterpriseInfo_layout, "method 'onClick'");
    enterpriseInfoLayoutView = view;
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
    ConsturctCreateProjectSuccessInfoActivity target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tipsSuccess = null;
    target.projectNameTxt = null;
    target.passaccountLayout = null;
    target.companyidTxt = null;
    target.qrcodeImg = null;
    target.downloadTxt = null;
    target.successInfoImg = null;
    target.messageBtn = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity, held through
    // target.
    messageBtnView.setOnClickListener(null);
    messageBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    enterpriseInfoLayoutView.setOnClickListener(null);
    enterpriseInfoLayoutView = null;
  }
}
