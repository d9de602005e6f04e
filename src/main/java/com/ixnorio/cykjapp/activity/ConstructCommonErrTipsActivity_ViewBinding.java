/*
 * Binds the error screen's message TextView and its button into ConstructCommonErrTipsActivity and
 * sends button clicks to its no-argument onClick(). Each lookup throws if its id is missing or has
 * the wrong type. unbind() clears both fields and removes the listener, and throws if called a
 * second time.
 */
package com.ixnorio.cykjapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructCommonErrTipsActivity_ViewBinding implements Unbinder {
  private ConstructCommonErrTipsActivity target;

  /**
   * Kept only so unbind() can remove the button's click listener.
   */
  private View view2131296442;

  @UiThread
  public ConstructCommonErrTipsActivity_ViewBinding(ConstructCommonErrTipsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCommonErrTipsActivity_ViewBinding(final ConstructCommonErrTipsActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvShowhintMsg = Utils.findRequiredViewAsType(source, R.id.tv_showhint_msg, "field 'tvShowhintMsg'", TextView.class);
    // Looked up as a plain View and then cast, because the raw view is also needed to attach the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_showhint, "field 'btnShowhint' and method 'onClick'");
    target.btnShowhint = Utils.castView(view, R.id.btn_showhint, "field 'btnShowhint'", Button.class);
    view2131296442 = view;
    // The debouncing listener drops a click that comes while an earlier one's reset is still
    // pending, so a double tap logs out once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructCommonErrTipsActivity target = this.target;
    // A cleared target marks the bindings as already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShowhintMsg = null;
    target.btnShowhint = null;

    view2131296442.setOnClickListener(null);
    view2131296442 = null;
  }
}
