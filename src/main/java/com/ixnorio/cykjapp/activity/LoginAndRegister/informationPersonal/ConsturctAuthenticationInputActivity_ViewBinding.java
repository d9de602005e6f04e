/*
 * Connects ConsturctAuthenticationInputActivity to its layout: the constructor finds each required
 * view under a source view, assigns it to the activity's fields, and forwards clicks on the next
 * button and return_layout to the activity's onClick(View). unbind clears those fields and
 * listeners and may run only once.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;

public class ConsturctAuthenticationInputActivity_ViewBinding implements Unbinder {
  private ConsturctAuthenticationInputActivity target;

  /**
   * Kept only so unbind can remove the click listeners set on the next button and the return area.
   */
  private View view2131297406;

  private View view2131297744;

  @UiThread
  public ConsturctAuthenticationInputActivity_ViewBinding(
      ConsturctAuthenticationInputActivity target) {
    // Searches the whole decor view, so the ids must be in the content the activity has already
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctAuthenticationInputActivity_ViewBinding(
      final ConsturctAuthenticationInputActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditTextWithDel.class);
    // The two separator views are bound as plain View, since the activity only changes their
    // background and focus styling.
    target.realnameView = Utils.findRequiredView(source, R.id.realname_view, "field 'realnameView'");
    target.etCardnumber = Utils.findRequiredViewAsType(source, R.id.et_cardnumber, "field 'etCardnumber'", EditTextWithDel.class);
    target.cardnumberView = Utils.findRequiredView(source, R.id.cardnumber_view, "field 'cardnumberView'");
    // nextBtn is found untyped first, so the same View can be cast into the field and also kept
    // for unbind.
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onClick'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", Button.class);
    view2131297406 = view;
    // Debounced, so taps that come too close together run toNext once rather than opening the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.onboardLlContainer = Utils.findRequiredViewAsType(source, R.id.onboard_ll_container, "field 'onboardLlContainer'", LinearLayout.class);
    target.layoutLoginMain = Utils.findRequiredViewAsType(source, R.id.layout_login_main, "field 'layoutLoginMain'", RelativeLayout.class);
    // return_layout gets a listener but no activity field.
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
    ConsturctAuthenticationInputActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.etRealname = null;
    target.realnameView = null;
    target.etCardnumber = null;
    target.cardnumberView = null;
    target.nextBtn = null;
    target.onboardLlContainer = null;
    target.layoutLoginMain = null;

    // Detaching the listeners removes their hold on the activity through the captured target.
    view2131297406.setOnClickListener(null);
    view2131297406 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
