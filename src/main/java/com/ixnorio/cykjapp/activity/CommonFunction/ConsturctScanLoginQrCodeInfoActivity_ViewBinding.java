/*
 * Connects the scan-login activity's views for ButterKnife. Six views are found and written into
 * the activity's fields. The agree, return and refuse views, which have no fields, get debouncing
 * click listeners that call the activity's onClick. References to those three views are kept so
 * that unbind can detach their listeners after nulling the fields, and a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctScanLoginQrCodeInfoActivity_ViewBinding implements Unbinder {
  private ConsturctScanLoginQrCodeInfoActivity target;

  private View agreeBtnView;
  private View returnLayoutView;
  private View refuseBtnView;

  @UiThread
  public ConsturctScanLoginQrCodeInfoActivity_ViewBinding(ConsturctScanLoginQrCodeInfoActivity target) {
    // Without an explicit root, the decor view of the activity's window is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctScanLoginQrCodeInfoActivity_ViewBinding(final ConsturctScanLoginQrCodeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException, with the quoted description in the
    // message, when the id is missing or the view has another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.successInfoImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'successInfoImg'", ImageView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tipsSuccess = Utils.findRequiredViewAsType(source, R.id.tips_success, "field 'tipsSuccess'", TextView.class);
    target.tiponeTxt = Utils.findRequiredViewAsType(source, R.id.tipone_txt, "field 'tiponeTxt'", TextView.class);
    target.tiptwoTxt = Utils.findRequiredViewAsType(source, R.id.tiptwo_txt, "field 'tiptwoTxt'", TextView.class);
    // No cast is done because these three views serve only as click sources; the description
    // therefore names just the method.
    view = Utils.findRequiredView(source, R.id.agree_btn, "method 'onClick'");
    agreeBtnView = view;
    // The debouncing listener drops taps that follow too closely, so a double tap on agree sends
    // the login request once.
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
    view = Utils.findRequiredView(source, R.id.refuse_btn, "method 'onClick'");
    refuseBtnView = view;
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
    ConsturctScanLoginQrCodeInfoActivity target = this.target;
    // Clearing target first makes any repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.successInfoImg = null;
    target.contentLayout = null;
    target.tipsSuccess = null;
    target.tiponeTxt = null;
    target.tiptwoTxt = null;

    // Detaching each listener releases the anonymous class that captured target, so the views no
    // longer refer to the activity.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
  }
}
