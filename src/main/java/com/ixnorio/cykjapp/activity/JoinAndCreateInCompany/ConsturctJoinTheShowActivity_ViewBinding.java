/*
 * Connects the fields of ConsturctJoinTheShowActivity to its layout and sends clicks on the clear
 * button, the apply button and the return layout to that activity's single onClick, which switches
 * on the view ID. Views that need both a field and a listener are found once and then cast, so a
 * wrong type fails with a message naming the field. unbind clears the fields and detaches the
 * listeners, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctJoinTheShowActivity_ViewBinding implements Unbinder {
  private ConsturctJoinTheShowActivity target;

  /**
   * These three references exist only so that unbind can remove the click listeners it installed.
   */
  private View imgCommonDeleteView;

  private View findBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctJoinTheShowActivity_ViewBinding(ConsturctJoinTheShowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctJoinTheShowActivity_ViewBinding(final ConsturctJoinTheShowActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etapplyReasonTxt = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etapplyReasonTxt'", EditText.class);
    // Used both as the field imgCommonDelete and as a click source, so the found view is cast and
    // also kept for unbind.
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // companyLineView is declared as a plain View, so no cast is needed and it has no listener.
    target.companyLineView = Utils.findRequiredView(source, R.id.company_view, "field 'companyLineView'");
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    findBtnView = view;
    // Debouncing drops rapid repeat taps, which keeps one burst of taps on the apply button from
    // posting several applications.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsturctJoinTheShowActivity target = this.target;
    // A second call throws because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etapplyReasonTxt = null;
    target.imgCommonDelete = null;
    target.companyLineView = null;
    target.findBtn = null;

    // Detaching the listeners drops the anonymous classes' hold on the activity through the final
    // target they capture.
    imgCommonDeleteView.setOnClickListener(null);
    imgCommonDeleteView = null;
    findBtnView.setOnClickListener(null);
    findBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
