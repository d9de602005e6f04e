/*
 * Binds the detail screen's views: the constructor looks up each id under a root view, stores each
 * view in its activity field, and gives the nine clickable ids a debounced listener that forwards
 * to target.onClick. It keeps its own reference to each clickable view so that unbind can detach
 * the listeners later. unbind clears every activity field and listener, and treats a second call
 * as an error.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructLabourServiceDetailsActivity_ViewBinding implements Unbinder {
  /**
   * This is set by the constructor and nulled by unbind. A null value means the bindings have
   * already been cleared.
   */
  private ConstructLabourServiceDetailsActivity target;

  /**
   * Clickable views are held here only so unbind can remove their listeners. card_layout has no
   * activity field, so this is its only reference.
   */
  private View returnLayoutView;
  private View qrcodeLayoutView;
  private View faceimageLayoutView;
  private View certificateLayoutView;
  private View laborLayoutView;
  private View healthrecordsLayoutView;
  private View contactLayoutView;
  private View shieldingBtnView;
  private View cardLayoutView;

  /**
   * This uses the window's decor view as the search root, so any id in the content layout can be
   * found.
   */
  @UiThread
  public ConstructLabourServiceDetailsActivity_ViewBinding(
      ConstructLabourServiceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLabourServiceDetailsActivity_ViewBinding(
      final ConstructLabourServiceDetailsActivity target, View source) {
    this.target = target;

    // This temporary is reused for each clickable view: it keeps the untyped View for the listener
    // while castView produces the typed field.
    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or has another type. The
    // quoted text names the field in that failure message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // ButterKnife's DebouncingOnClickListener shares a single enabled flag across all such
    // listeners. A second tap on any debounced view is dropped until the main thread runs the
    // posted re-enable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the activity's onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.tvTitleRight2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right2, "field 'tvTitleRight2'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvSmallltitleRight = Utils.findRequiredViewAsType(source, R.id.tv_smallltitle_right, "field 'tvSmallltitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    // lineview is stored as a plain View, so no cast is needed.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.qrcode_layout, "field 'qrcodeLayout' and method 'onClick'");
    target.qrcodeLayout = Utils.castView(view, R.id.qrcode_layout, "field 'qrcodeLayout'", LinearLayout.class);
    qrcodeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    view = Utils.findRequiredView(source, R.id.faceimage_layout, "field 'faceimageLayout' and method 'onClick'");
    target.faceimageLayout = Utils.castView(view, R.id.faceimage_layout, "field 'faceimageLayout'", RelativeLayout.class);
    faceimageLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCertificate = Utils.findRequiredViewAsType(source, R.id.tv_certificate, "field 'tvCertificate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.certificate_layout, "field 'certificateLayout' and method 'onClick'");
    target.certificateLayout = Utils.castView(view, R.id.certificate_layout, "field 'certificateLayout'", RelativeLayout.class);
    certificateLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvLabor = Utils.findRequiredViewAsType(source, R.id.tv_labor, "field 'tvLabor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labor_layout, "field 'laborLayout' and method 'onClick'");
    target.laborLayout = Utils.castView(view, R.id.labor_layout, "field 'laborLayout'", RelativeLayout.class);
    laborLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHealthrecords = Utils.findRequiredViewAsType(source, R.id.tv_healthrecords, "field 'tvHealthrecords'", TextView.class);
    view = Utils.findRequiredView(source, R.id.healthrecords_layout, "field 'healthrecordsLayout' and method 'onClick'");
    target.healthrecordsLayout = Utils.castView(view, R.id.healthrecords_layout, "field 'healthrecordsLayout'", RelativeLayout.class);
    healthrecordsLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact, "field 'tvContact'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contact_layout, "field 'contactLayout' and method 'onClick'");
    target.contactLayout = Utils.castView(view, R.id.contact_layout, "field 'contactLayout'", RelativeLayout.class);
    contactLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The block button is bound here even when initSource later hides it, since its visibility has
    // no effect on the lookup.
    view = Utils.findRequiredView(source, R.id.shielding_message_btn, "field 'shieldingBtn' and method 'onClick'");
    target.shieldingBtn = Utils.castView(view, R.id.shielding_message_btn, "field 'shieldingBtn'", Button.class);
    shieldingBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.realnameLogo = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'realnameLogo'", RoundImageView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    // Only the method is bound for card_layout, so the failure text mentions only 'onClick' and no
    // field is assigned.
    view = Utils.findRequiredView(source, R.id.card_layout, "method 'onClick'");
    cardLayoutView = view;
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
    ConstructLabourServiceDetailsActivity target = this.target;
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any later code that touches them
    // fails.
    target.TitleTxt = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.tvTitleRight2 = null;
    target.tvTitleRight = null;
    target.tvSmallltitleRight = null;
    target.imgTitleRight = null;
    target.imgMybuySearch = null;
    target.lineview = null;
    target.tvTimechooce = null;
    target.realnameTitle = null;
    target.qrcodeLayout = null;
    target.tvPhone = null;
    target.tvIdcard = null;
    target.faceimageLayout = null;
    target.tvCertificate = null;
    target.certificateLayout = null;
    target.tvLabor = null;
    target.laborLayout = null;
    target.tvHealthrecords = null;
    target.healthrecordsLayout = null;
    target.tvContact = null;
    target.contactLayout = null;
    target.shieldingBtn = null;
    target.realnameLogo = null;
    target.nodataimgLayout = null;
    target.peosonnameTxt = null;

    // Each listener is detached so the views no longer hold the anonymous listeners, which
    // reference the target; each field is then nulled.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    qrcodeLayoutView.setOnClickListener(null);
    qrcodeLayoutView = null;
    faceimageLayoutView.setOnClickListener(null);
    faceimageLayoutView = null;
    certificateLayoutView.setOnClickListener(null);
    certificateLayoutView = null;
    laborLayoutView.setOnClickListener(null);
    laborLayoutView = null;
    healthrecordsLayoutView.setOnClickListener(null);
    healthrecordsLayoutView = null;
    contactLayoutView.setOnClickListener(null);
    contactLayoutView = null;
    shieldingBtnView.setOnClickListener(null);
    shieldingBtnView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;
  }
}
