/*
 * Connects ConsturctToApplyApproveSuccessfulActivity to its layout. Each required view is looked
 * up in the given root and assigned to the matching activity field. btn_apply_join and
 * return_layout also get click listeners that call the activity's onClick. Both clicked views are
 * kept here so unbind can clear their listeners along with the activity's view fields.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToApplyApproveSuccessfulActivity_ViewBinding implements Unbinder {
  private ConsturctToApplyApproveSuccessfulActivity target;

  private View view2131297744;

  private View view2131296417;

  @UiThread
  public ConsturctToApplyApproveSuccessfulActivity_ViewBinding(
      ConsturctToApplyApproveSuccessfulActivity target) {
    // This convenience overload searches from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToApplyApproveSuccessfulActivity_ViewBinding(
      final ConsturctToApplyApproveSuccessfulActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
    target.projectsuccesstipsTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyname, "field 'projectsuccesstipsTxt'", TextView.class);
    target.projectNameTipsTxt = Utils.findRequiredViewAsType(source, R.id.tv_companyid, "field 'projectNameTipsTxt'", TextView.class);
    // btn_apply_join is both a bound field and a click target, so it is found once and then cast
    // to Button for the field.
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'btnApplyJoin' and method 'onClick'");
    // castView throws if the view found under this ID is not a Button.
    target.btnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'btnApplyJoin'", Button.class);
    view2131296417 = view;
    // Rapid repeated taps on the button are filtered, so finish is not requested twice from one
    // burst of clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    ConsturctToApplyApproveSuccessfulActivity target = this.target;
    // Unbinding twice fails fast, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvTimechooce = null;
    target.homeImg = null;
    target.projectsuccesstipsTxt = null;
    target.projectNameTipsTxt = null;
    target.btnApplyJoin = null;

    // Detaching both listeners keeps the views from holding the activity after unbind.
    view2131296417.setOnClickListener(null);
    view2131296417 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
