/*
 * Connects the apply screen's fields to its layout and routes its clicks. The one-argument
 * constructor uses the activity window's decor view as the search root. Each required view is
 * looked up by id, cast to the field's type and assigned, and the delete icon, apply button and
 * return row all get debouncing listeners that call the target's onClick, which switches on the
 * view id. unbind nulls the fields and detaches the listeners. A second call throws
 * IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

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

public class ConsturctToApplyProjectTheShowActivity_ViewBinding implements Unbinder {
  private ConsturctToApplyProjectTheShowActivity target;

  private View imgCommonDeleteView;

  private View findBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctToApplyProjectTheShowActivity_ViewBinding(
      ConsturctToApplyProjectTheShowActivity target) {
    // The decor view is the root of the whole window, so any id in the content layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToApplyProjectTheShowActivity_ViewBinding(
      final ConsturctToApplyProjectTheShowActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etapplyReasonTxt = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etapplyReasonTxt'", EditText.class);
    // The quoted description goes into the exception message if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, so a double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The return row has no field on the activity; its view is kept here only so unbind can remove
    // its listener.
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
    ConsturctToApplyProjectTheShowActivity target = this.target;
    // The target is cleared first, so calling unbind twice fails fast instead of touching null
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etapplyReasonTxt = null;
    target.imgCommonDelete = null;
    target.companyLineView = null;
    target.findBtn = null;

    // Removing the listeners stops the views from keeping references to the destroyed activity.
    imgCommonDeleteView.setOnClickListener(null);
    imgCommonDeleteView = null;
    findBtnView.setOnClickListener(null);
    findBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
