/*
 * Binds the contract activity's views and click handlers by resource id, and releases them again.
 * The two-argument constructor finds each required view under the source view and assigns it to
 * the activity's annotated field. It also attaches a DebouncingOnClickListener that forwards
 * clicks on the return row and both attachment rows to target.onClick. unbind clears those fields
 * and listeners and may run only once.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctlabourContractInfoActivity_ViewBinding implements Unbinder {
  private ConsturctlabourContractInfoActivity target;

  /**
   * These view references are kept only so that unbind can detach the listener from the same view.
   */
  private View fileFirstIdLayoutView;

  private View fileSecondIdLayoutView;

  private View returnLayoutView;

  @UiThread
  public ConsturctlabourContractInfoActivity_ViewBinding(
      ConsturctlabourContractInfoActivity target) {
    // Uses the window's decor view as the lookup root, so it must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctlabourContractInfoActivity_ViewBinding(
      final ConsturctlabourContractInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type. The quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.tvNoDate = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'tvNoDate'", TextView.class);
    target.tvfileSecond = Utils.findRequiredViewAsType(source, R.id.tv_fileSecondId, "field 'tvfileSecond'", TextView.class);
    // The view is looked up first and then cast because it serves both as a field and as a click
    // source.
    view = Utils.findRequiredView(source, R.id.fileFirstId_layout, "field 'fileFirstIdLayout' and method 'onClick'");
    target.fileFirstIdLayout = Utils.castView(view, R.id.fileFirstId_layout, "field 'fileFirstIdLayout'", RelativeLayout.class);
    fileFirstIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fileSecondId_layout, "field 'fileSecondIdLayout' and method 'onClick'");
    target.fileSecondIdLayout = Utils.castView(view, R.id.fileSecondId_layout, "field 'fileSecondIdLayout'", RelativeLayout.class);
    fileSecondIdLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", RelativeLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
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
    ConsturctlabourContractInfoActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.tvNoDate = null;
    target.tvfileSecond = null;
    target.fileFirstIdLayout = null;
    target.fileSecondIdLayout = null;
    target.nodataLayout = null;
    target.contentLayout = null;

    // Removing the listeners drops the reference that each anonymous listener holds to the
    // activity.
    fileFirstIdLayoutView.setOnClickListener(null);
    fileFirstIdLayoutView = null;
    fileSecondIdLayoutView.setOnClickListener(null);
    fileSecondIdLayoutView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
