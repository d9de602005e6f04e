/*
 * Binds a company invitation detail screen's views and clicks to
 * ConsturctImCompanyInvstersDetailsActivity through ButterKnife. The constructor finds each
 * required view by id and writes it into the matching activity field: title, time text, round
 * image, person name, no-image layout, company name and id, and the two buttons. The agree, refuse
 * and return views each get a debouncing listener that forwards to target.onClick. unbind nulls
 * those fields, detaches the three listeners, and throws if it is called again.
 */
package com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate;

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

public class ConsturctImCompanyInvstersDetailsActivity_ViewBinding implements Unbinder {
  private ConsturctImCompanyInvstersDetailsActivity target;

  private View agreeBtnView;

  private View refuseBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctImCompanyInvstersDetailsActivity_ViewBinding(
      ConsturctImCompanyInvstersDetailsActivity target) {
    // The decor view is the lookup root, so the activity's layout must be set before this binding
    // is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctImCompanyInvstersDetailsActivity_ViewBinding(
      final ConsturctImCompanyInvstersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an IllegalStateException naming the field if the layout lacks the id or
    // the view has a different type, so the layout and these fields must change together.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.tvCompanyname = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'tvCompanyname'", TextView.class);
    target.tvCompanyid = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'tvCompanyid'", TextView.class);
    // The agree button is both assigned to a field and kept in agreeBtnView, which unbind later
    // needs to remove its listener.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    // Rapid repeat taps are dropped by the debouncing listener before they reach target.onClick.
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
    // return_layout has no activity field; it is found only to attach the click handler, and it is
    // still required to exist.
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
    ConsturctImCompanyInvstersDetailsActivity target = this.target;
    // Guards against a second unbind, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTimechooce = null;
    target.roundImg = null;
    target.peosonnameTxt = null;
    target.nodataimgLayout = null;
    target.tvCompanyname = null;
    target.tvCompanyid = null;
    target.agreeBtn = null;
    target.refuseBtn = null;

    // Listeners are removed after the fields are nulled, so the retained views no longer call into
    // the unbound activity.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
