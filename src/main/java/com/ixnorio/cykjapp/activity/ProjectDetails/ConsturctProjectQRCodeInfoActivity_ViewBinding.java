/*
 * Connects the QR-code info activity's layout to its fields and sends clicks on the return layout
 * to the activity's onClick. The constructor looks up each required view by id and checks it has
 * the expected type. It keeps the clicked view so that unbind can detach its listener later.
 * Unbind clears every bound field and may run only once.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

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

public class ConsturctProjectQRCodeInfoActivity_ViewBinding implements Unbinder {
  private ConsturctProjectQRCodeInfoActivity target;

  private View returnLayoutView;

  @UiThread
  public ConsturctProjectQRCodeInfoActivity_ViewBinding(ConsturctProjectQRCodeInfoActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctProjectQRCodeInfoActivity_ViewBinding(final ConsturctProjectQRCodeInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.tvNoimg = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'tvNoimg'", TextView.class);
    // The project name and project id fields are read from the tv_companyname and tv_companyid
    // views.
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvProjectname'", TextView.class);
    target.tvProjectid = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'tvProjectid'", TextView.class);
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    target.enterpriseInfoLayout = Utils.findRequiredViewAsType(source, R.id.enterpriseInfo_layout, "field 'enterpriseInfoLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Kept so that unbind can remove the listener from this exact view.
    returnLayoutView = view;
    // ButterKnife's DebouncingOnClickListener ignores rapid repeat clicks before it forwards one
    // to doClick.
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
    ConsturctProjectQRCodeInfoActivity target = this.target;
    // Once target is null the bindings are gone, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.imgPhoto = null;
    target.tvNoimg = null;
    target.tvProjectname = null;
    target.tvProjectid = null;
    target.qrcodeImg = null;
    target.enterpriseInfoLayout = null;

    // Detaching the listener means the retained view no longer holds the anonymous listener that
    // refers to the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
