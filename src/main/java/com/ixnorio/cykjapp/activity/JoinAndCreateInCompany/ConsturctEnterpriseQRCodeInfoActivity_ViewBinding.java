/*
 * Connects the fields of ConsturctEnterpriseQRCodeInfoActivity to the views in its layout and
 * sends clicks on the return layout to its onClick. unbind reverses all of it. The one-argument
 * constructor searches from the window's decor view, so it only finds the views after
 * setContentView has run. Each lookup fails with an exception naming the field if the ID is
 * missing or the view has the wrong type.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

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
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctEnterpriseQRCodeInfoActivity_ViewBinding implements Unbinder {
  private ConsturctEnterpriseQRCodeInfoActivity target;

  /**
   * Kept only so that unbind can detach the listener.
   */
  private View returnLayoutView;

  @UiThread
  public ConsturctEnterpriseQRCodeInfoActivity_ViewBinding(ConsturctEnterpriseQRCodeInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctEnterpriseQRCodeInfoActivity_ViewBinding(final ConsturctEnterpriseQRCodeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Each cast is checked against the declared field type. RoundImageView, for example, must
    // match what the layout actually holds at img_photo.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.tvNoimg = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'tvNoimg'", TextView.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvCompanyid = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'tvCompanyid'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.enterpriseInfoLayout = Utils.findRequiredViewAsType(source, R.id.enterpriseInfo_layout, "field 'enterpriseInfoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // The debouncing listener suppresses rapid repeat taps before calling onClick, so one burst of
    // taps finishes the screen once.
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
    ConsturctEnterpriseQRCodeInfoActivity target = this.target;
    // A second unbind throws, because the first call sets target to null. Clearing the fields
    // afterwards releases the activity's view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.imgPhoto = null;
    target.tvNoimg = null;
    target.tvCompanyname = null;
    target.tvCompanyid = null;
    target.qrcodeImg = null;
    target.enterpriseInfoLayout = null;

    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
