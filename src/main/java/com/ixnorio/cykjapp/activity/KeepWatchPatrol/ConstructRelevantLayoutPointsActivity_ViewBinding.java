/*
 * Connects the activity's fields and click handling to views found under a root view. The
 * two-argument constructor looks up each view by id and stores three display views plus the submit
 * button in the activity. It sends clicks from the submit, return, title-right and add views to
 * the activity's single onClick. It keeps its own references to those four clickable views so
 * unbind can detach their listeners; unbind may run only once, and afterwards the activity's bound
 * fields are null.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructRelevantLayoutPointsActivity_ViewBinding implements Unbinder {
  private ConstructRelevantLayoutPointsActivity target;

  private View btnSubmitView;
  private View returnLayoutView;
  private View tvTitleRightView;
  private View btnAddView;

  @UiThread
  public ConstructRelevantLayoutPointsActivity_ViewBinding(ConstructRelevantLayoutPointsActivity target) {
    // Uses the window's decor view as the search root, so every id looked up below must exist
    // somewhere in the activity's inflated window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructRelevantLayoutPointsActivity_ViewBinding(final ConstructRelevantLayoutPointsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view is not of the requested type;
    // the quoted text names the field or method in that error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.btn_save_gv_m, "field 'submitBtn'", Button.class);
    btnSubmitView = view;
    // The debouncing listener lets one click through and ignores others that arrive before it
    // resets, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The return, title-right and add views have no field on the activity; only this binding holds
    // them, so their listeners can be removed in unbind.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_gv_m, "method 'onClick'");
    btnAddView = view;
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
    ConstructRelevantLayoutPointsActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.nodataLayout = null;
    target.submitBtn = null;

    // Each anonymous listener captures the activity, so removing it stops these views from calling
    // into the activity after unbinding.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
