/*
 * Binds the four annotated views of the landscape video activity onto its fields by id, and unbind
 * clears those fields again.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructVideoMonitorsWebDetailslandscapeScreenActivity_ViewBinding implements Unbinder {
  private ConstructVideoMonitorsWebDetailslandscapeScreenActivity target;

  @UiThread
  public ConstructVideoMonitorsWebDetailslandscapeScreenActivity_ViewBinding(
      ConstructVideoMonitorsWebDetailslandscapeScreenActivity target) {
    // Uses the window's decor view as the root to search, so the activity's content view must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructVideoMonitorsWebDetailslandscapeScreenActivity_ViewBinding(
      ConstructVideoMonitorsWebDetailslandscapeScreenActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has a different type; the
    // quoted field name goes into that error message.
    target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
    target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
    target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", TextView.class);
    target.blacklayout = Utils.findRequiredViewAsType(source, R.id.blacklayout, "field 'blacklayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructVideoMonitorsWebDetailslandscapeScreenActivity target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.progressBarCommonWeb = null;
    target.rlayoutWebviewContainer = null;
    target.dotView = null;
    target.blacklayout = null;
  }
}
