// Generated code from Butter Knife. Do not modify!
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixnorio.cykjapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the registration-success screen. Eight views are looked up by id under a root view and
 * stored in ConsturctRegiSuccessInfoActivity fields. Two more, the return area and the next
 * button, only get debouncing click listeners that call the activity's onClick(View). unbind nulls
 * the eight fields and detaches both listeners, and it may run once; a second call throws.
 */
public class ConsturctRegiSuccessInfoActivity_ViewBinding implements Unbinder {
  private ConsturctRegiSuccessInfoActivity target;

  /**
   * Kept only so unbind can detach the click listeners; the activity has no fields for these two
   * views.
   */
  private View view2131297744;

  private View view2131298757;

  @UiThread
  public ConsturctRegiSuccessInfoActivity_ViewBinding(ConsturctRegiSuccessInfoActivity target) {
    // The window's decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctRegiSuccessInfoActivity_ViewBinding(final ConsturctRegiSuccessInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // Display-only bindings: none of these views gets a listener here, not even newuser_txt or
    // tv_forget_password.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.tipsSuccess = Utils.findRequiredViewAsType(source, R.id.tips_success, "field 'tipsSuccess'", TextView.class);
    target.infoSuccess = Utils.findRequiredViewAsType(source, R.id.info_success, "field 'infoSuccess'", TextView.class);
    target.newuserTxt = Utils.findRequiredViewAsType(source, R.id.newuser_txt, "field 'newuserTxt'", TextView.class);
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.passIdTxt = Utils.findRequiredViewAsType(source, R.id.passid_txt, "field 'passIdTxt'", TextView.class);
    target.tvUserLine = Utils.findRequiredView(source, R.id.tv_user_line, "field 'tvUserLine'");
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners go to the same onClick, which must branch on the clicked view's id.
    view = Utils.findRequiredView(source, R.id.next_message_btn, "method 'onClick'");
    view2131298757 = view;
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
    ConsturctRegiSuccessInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw rather than null the fields twice.
    this.target = null;

    target.contentLayout = null;
    target.tipsSuccess = null;
    target.infoSuccess = null;
    target.newuserTxt = null;
    target.lineview = null;
    target.passIdTxt = null;
    target.tvUserLine = null;
    target.tvForgetPassword = null;

    // Detaching the listeners drops their hold on target.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131298757.setOnClickListener(null);
    view2131298757 = null;
  }
}
