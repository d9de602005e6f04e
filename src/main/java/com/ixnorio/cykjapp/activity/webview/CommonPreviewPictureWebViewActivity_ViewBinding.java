/*
 * Fills the picture preview screen's six title bar and container fields by looking each id up in
 * the given root view, and sets them all back to null on unbind. The single-argument constructor
 * uses the window decor view as the root, so it must run after the activity's setContentView. No
 * click listeners are set here; the activity attaches its own listener to returnLayout.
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

public class CommonPreviewPictureWebViewActivity_ViewBinding implements Unbinder {
  private CommonPreviewPictureWebViewActivity target;

  @UiThread
  public CommonPreviewPictureWebViewActivity_ViewBinding(
      CommonPreviewPictureWebViewActivity target) {
    // Searches the whole window, so it depends on the content view already being set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonPreviewPictureWebViewActivity_ViewBinding(
      CommonPreviewPictureWebViewActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a wrong view type throws here instead of leaving a
    // null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.returnLayout = Utils.findRequiredViewAsType(source, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
    target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonPreviewPictureWebViewActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.tvTitleRight = null;
    target.imgTitleRight = null;
    target.progressBarCommonWeb = null;
    target.rlayoutWebviewContainer = null;
  }
}
