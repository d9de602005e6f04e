/*
 * Connects ConsturctModiNickActivity to its layout: the constructor finds the title, err_layout,
 * input and separator views under a source view and assigns them to the activity's fields. It also
 * forwards clicks on err_layout, return_layout and submit_btn to the activity's onClick(View).
 * unbind clears the fields and listeners and can run only once.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.EditTextWithDel;

public class ConsturctModiNickActivity_ViewBinding implements Unbinder {
  private ConsturctModiNickActivity target;

  /**
   * Views that carry click listeners, held only so unbind can detach them.
   */
  private View view2131296767;

  private View view2131297744;

  private View view2131297967;

  @UiThread
  public ConsturctModiNickActivity_ViewBinding(ConsturctModiNickActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctModiNickActivity_ViewBinding(final ConsturctModiNickActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.err_layout, "field 'errLayout' and method 'onClick'");
    target.errLayout = Utils.castView(view, R.id.err_layout, "field 'errLayout'", RelativeLayout.class);
    view2131296767 = view;
    // Each tap on err_layout that gets through reaches onClick, where the tap sequence is counted;
    // a tap dropped by debouncing does not count toward it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etapplyReasonTxt = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etapplyReasonTxt'", EditTextWithDel.class);
    target.companyLineView = Utils.findRequiredView(source, R.id.content_view, "field 'companyLineView'");
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // submit_btn is debounced, which keeps taps that come too close together from sending the
    // nickname request twice.
    view = Utils.findRequiredView(source, R.id.submit_btn, "method 'onClick'");
    view2131297967 = view;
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
    ConsturctModiNickActivity target = this.target;
    // Throws on a second call, since the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields become null, so it must not use these views after unbind.
    target.tvTitleCenter = null;
    target.errLayout = null;
    target.etapplyReasonTxt = null;
    target.companyLineView = null;

    // Clearing each listener releases the activity reference it holds through the captured target.
    view2131296767.setOnClickListener(null);
    view2131296767 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297967.setOnClickListener(null);
    view2131297967 = null;
  }
}
