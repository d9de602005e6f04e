/*
 * Binds the views of ConsturctToApplyInProjectInfoActivity by resource ID and sends clicks on the
 * apply button and back layout to its onClick; unbind undoes this once. The back layout gets only
 * a click listener and no field, since the activity declares none for it. The apply button is both
 * a field and a click target.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout;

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

public class ConsturctToApplyInProjectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind so that a second call can be detected.
   */
  private ConsturctToApplyInProjectInfoActivity target;

  private View btnApplyJoinView;
  private View returnLayoutView;

  @UiThread
  public ConsturctToApplyInProjectInfoActivity_ViewBinding(
      ConsturctToApplyInProjectInfoActivity target) {
    // Uses the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToApplyInProjectInfoActivity_ViewBinding(
      final ConsturctToApplyInProjectInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the ID is missing from the layout or the view is of
    // another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.roundRuleimg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'roundRuleimg'", RoundImageView.class);
    target.projectNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'projectNameTxt'", TextView.class);
    target.projectidTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectid, "field 'projectidTxt'", TextView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noimgTxt'", TextView.class);
    target.PicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'PicLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_apply_join, "field 'btnApplyJoin' and method 'onClick'");
    target.btnApplyJoin = Utils.castView(view, R.id.btn_apply_join, "field 'btnApplyJoin'", Button.class);
    btnApplyJoinView = view;
    // Debounced, so rapid taps on apply lead to a single navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The message names only the method, as there is no field to assign.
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
    ConsturctToApplyInProjectInfoActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.roundRuleimg = null;
    target.projectNameTxt = null;
    target.projectidTxt = null;
    target.noimgTxt = null;
    target.PicLayout = null;
    target.btnApplyJoin = null;

    // Listeners are cleared after the target's fields, using the views kept in this class.
    btnApplyJoinView.setOnClickListener(null);
    btnApplyJoinView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
