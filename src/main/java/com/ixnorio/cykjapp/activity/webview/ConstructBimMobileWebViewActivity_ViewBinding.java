/*
 * Links the activity's annotated fields and its click handler to views found under a root view,
 * and undoes this in unbind. The one-argument constructor uses the window's decor view as the
 * root. Clicks on tv_title_right and on return_layout both go to target.onClick, which tells them
 * apart by view id.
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

public class ConstructBimMobileWebViewActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a second unbind call throws instead of clearing the fields twice.
   */
  private ConstructBimMobileWebViewActivity target;

  /**
   * Kept only so that unbind can remove the click listener it set on this view.
   */
  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructBimMobileWebViewActivity_ViewBinding(ConstructBimMobileWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBimMobileWebViewActivity_ViewBinding(final ConstructBimMobileWebViewActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the layout lacks the view or it
    // has another type.
    target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", RelativeLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // tv_title_right is both a field and a click target, so it is found once, then cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    view2131298623 = view;
    // The debouncing listener drops a repeat click that comes before the previous one has been
    // handled, so onClick does not fire twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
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
    ConstructBimMobileWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlayoutWebviewContainer = null;
    target.emptylayout = null;
    target.tvTitleCenter = null;
    target.makesureTxt = null;
    target.progressBarCommonWeb = null;

    // Removing the listeners stops the views from keeping a reference to the activity after
    // unbind.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
