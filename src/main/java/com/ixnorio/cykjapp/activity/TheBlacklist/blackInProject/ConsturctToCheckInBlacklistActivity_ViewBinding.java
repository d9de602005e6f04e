/*
 * Wires ConsturctToCheckInBlacklistActivity's annotated fields to views in its layout and routes
 * taps on the clear button, the check button and the return layout to the activity's onClick. The
 * constructor looks up each required view by id and casts it to the field's type. unbind reverses
 * this: it nulls the fields and detaches the listeners, and it may run only once.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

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

public class ConsturctToCheckInBlacklistActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call can be detected.
   */
  private ConsturctToCheckInBlacklistActivity target;

  /**
   * The views that get click listeners are kept so that unbind can remove those listeners.
   */
  private View imgCommonDeleteView;

  private View findBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctToCheckInBlacklistActivity_ViewBinding(
      ConsturctToCheckInBlacklistActivity target) {
    // Without an explicit root, the activity window's decor view is used to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToCheckInBlacklistActivity_ViewBinding(ConsturctToCheckInBlacklistActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at bind time if the id is missing or the view has a different
    // type; the quoted text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etCheckResult = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCheckResult'", EditText.class);
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.checkReslutLineView = Utils.findRequiredView(source, R.id.company_view, "field 'checkReslutLineView'");
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    findBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout has no field; it is looked up only to attach the click handler.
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
    ConsturctToCheckInBlacklistActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etCheckResult = null;
    target.imgCommonDelete = null;
    target.checkReslutLineView = null;
    target.findBtn = null;

    // Listeners are removed before the view references are dropped, so the views no longer call
    // back into the activity.
    imgCommonDeleteView.setOnClickListener(null);
    imgCommonDeleteView = null;
    findBtnView.setOnClickListener(null);
    findBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
