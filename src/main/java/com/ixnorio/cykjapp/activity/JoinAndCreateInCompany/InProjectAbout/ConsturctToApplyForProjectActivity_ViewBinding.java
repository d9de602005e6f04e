/*
 * Wires the views of ConsturctToApplyForProjectActivity to its fields by resource ID and routes
 * clicks on the back layout, scan button, clear button and find button to its onClick. The
 * constructor fills the target's fields and sets the listeners, and unbind reverses both; unbind
 * may be called only once. The four clicked views are also kept in fields of their own, so unbind
 * can remove their listeners after it has nulled the target's fields.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToApplyForProjectActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and the check at the top of unbind relies on this.
   */
  private ConsturctToApplyForProjectActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those before it clears the listeners.
   */
  private View returnLayoutView;
  private View scanCodeView;
  private View imgCommonDeleteView;
  private View findBtnView;

  @UiThread
  public ConsturctToApplyForProjectActivity_ViewBinding(ConsturctToApplyForProjectActivity target) {
    // Binds against the activity's decor view, so setContentView must already have run, as
    // onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToApplyForProjectActivity_ViewBinding(final ConsturctToApplyForProjectActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // findRequiredView throws if the layout lacks this ID, so every ID bound here must exist in
    // the content layout.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mybuy_search, "field 'scanCodeImg' and method 'onClick'");
    target.scanCodeImg = Utils.castView(view, R.id.img_mybuy_search, "field 'scanCodeImg'", ImageButton.class);
    scanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound with no click handler, so the activity only holds the reference.
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View with no cast, because the activity uses it only for its background
    // colour.
    target.companyLineView = Utils.findRequiredView(source, R.id.company_view, "field 'companyLineView'");
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    findBtnView = view;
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
    ConsturctToApplyForProjectActivity target = this.target;
    // A second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.scanCodeImg = null;
    target.tvTimechooce = null;
    target.etCompany = null;
    target.imgCommonDelete = null;
    target.companyLineView = null;
    target.findBtn = null;

    // Removes the listeners from the kept views so they no longer call back into the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    scanCodeView.setOnClickListener(null);
    scanCodeView = null;
    imgCommonDeleteView.setOnClickListener(null);
    imgCommonDeleteView = null;
    findBtnView.setOnClickListener(null);
    findBtnView = null;
  }
}
