/*
 * Wires the seven views of a CommonWpsFilePreViewActivity, including the empty-state layout, to
 * its fields by id and releases them in unbind. Binding happens in the constructor. unbind nulls
 * each field and clears its own target reference, so a second unbind throws IllegalStateException
 * rather than running twice.
 */
package com.ixnorio.cykjapp.activity.webview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class CommonWpsFilePreViewActivity_ViewBinding implements Unbinder {
  private CommonWpsFilePreViewActivity target;

  @UiThread
  public CommonWpsFilePreViewActivity_ViewBinding(CommonWpsFilePreViewActivity target) {
    // The decor view is the search root here, which finds views only after setContentView has
    // inflated the layout, as onCreate does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonWpsFilePreViewActivity_ViewBinding(CommonWpsFilePreViewActivity target, View source) {
    this.target = target;

    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // emptylayout is also bound as a required view, so the layout used by this activity must
    // contain it; a missing id or a wrong view class makes the lookup throw.
    target.emptylayout = Utils.findRequiredViewAsType(source, R.id.emptylayout, "field 'emptylayout'", RelativeLayout.class);
    target.returnLayout = Utils.findRequiredViewAsType(source, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
    target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonWpsFilePreViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.emptylayout = null;
    target.returnLayout = null;
    target.tvTitleRight = null;
    target.imgTitleRight = null;
    target.progressBarCommonWeb = null;
    target.rlayoutWebviewContainer = null;
  }
}
