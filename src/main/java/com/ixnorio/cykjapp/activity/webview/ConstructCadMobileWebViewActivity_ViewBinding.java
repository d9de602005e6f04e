/*
 * Assigns the five annotated view fields from a root view and routes return_layout clicks to
 * onClick; unbind clears both. Unlike the model screen's binding, tv_title_right here only fills
 * makesureTxt and gets no click listener. The one-argument constructor uses the window's decor
 * view as the root.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructCadMobileWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind throws IllegalStateException.
   */
  private ConstructCadMobileWebViewActivity target;

  /**
   * Held only so that unbind can detach the return button's listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructCadMobileWebViewActivity_ViewBinding(ConstructCadMobileWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCadMobileWebViewActivity_ViewBinding(final ConstructCadMobileWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails with the quoted field description if the view is missing from the layout
    // or has another type.
    target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", RelativeLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.makesureTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener drops a repeat click that comes before the previous one is handled,
    // so one quick double tap does not close the screen twice.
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
    ConstructCadMobileWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutWebviewContainer = null;
    target.emptylayout = null;
    target.tvTitleCenter = null;
    target.makesureTxt = null;
    target.progressBarCommonWeb = null;

    // Detaching the listener stops the view from holding the activity through the anonymous class
    // after unbind.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
