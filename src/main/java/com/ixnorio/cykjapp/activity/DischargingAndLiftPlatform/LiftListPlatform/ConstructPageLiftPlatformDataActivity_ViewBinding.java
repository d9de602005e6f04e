/*
 * Connects the views of a ConstructPageLiftPlatformDataActivity layout to the activity's fields
 * and sends clicks on five of those views to the activity's single onClick method. The constructor
 * looks up each id under a root view and throws if a required view is missing or has the wrong
 * type. It keeps the five clickable views in its own fields so that unbind can detach their
 * listeners later. unbind nulls the target's fields, clears the listeners and drops the held
 * views, and it throws if it is called a second time. Both entry points are marked to run on the
 * UI thread.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.dialog.StatusBarHeightViewInRelayout;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The target field is non-null from construction until unbind, and unbind uses that as its
 * one-shot guard.
 */
public class ConstructPageLiftPlatformDataActivity_ViewBinding implements Unbinder {
  private ConstructPageLiftPlatformDataActivity target;

  /**
   * The clickable views are held here as well as in the activity, because unbind nulls the
   * activity's fields before it clears the listeners, and return_layout has no activity field at
   * all.
   */
  private View tvTitleRightView;

  private View timeLayoutView;

  private View btnClearView;

  private View btnSureView;

  private View returnLayoutView;

  /**
   * This constructor uses the window's decor view as the lookup root, so the activity's content
   * view must already be set or the first required lookup throws.
   */
  @UiThread
  public ConstructPageLiftPlatformDataActivity_ViewBinding(
      ConstructPageLiftPlatformDataActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPageLiftPlatformDataActivity_ViewBinding(
      final ConstructPageLiftPlatformDataActivity target, View source) {
    // The target is stored before any lookup so that unbind can find it.
    this.target = target;

    // This is a scratch reference reused for each clickable view, so that one lookup serves both
    // the field cast and the listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The id tv_title_right is stored in the field timeDrawLayout and also kept as
    // tvTitleRightView. The message names both the field and the method, so a missing view reports
    // both bindings.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'timeDrawLayout' and method 'onClick'");
    // castView fails with a described error if the found view is not a TextView, rather than
    // failing later at use.
    target.timeDrawLayout = Utils.castView(view, R.id.tv_title_right, "field 'timeDrawLayout'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners forward to the same onClick, which must tell the sources apart by the
        // clicked view.
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.timetitleLayout = Utils.findRequiredViewAsType(source, R.id.timetitle_layout, "field 'timetitleLayout'", RelativeLayout.class);
    target.starttimeTxt = Utils.findRequiredViewAsType(source, R.id.starttime_txt, "field 'starttimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.time_layout, "field 'timeLayout' and method 'onClick'");
    target.timeLayout = Utils.castView(view, R.id.time_layout, "field 'timeLayout'", LinearLayout.class);
    timeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", TextView.class);
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field and id names bottomLayoput are used as they stand, and the lookup fails if the
    // layout does not use exactly that id.
    target.bottomLayoput = Utils.findRequiredViewAsType(source, R.id.bottomLayoput, "field 'bottomLayoput'", LinearLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightViewInRelayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    target.runstateFlowlayout = Utils.findRequiredViewAsType(source, R.id.runstate_flowlayout, "field 'runstateFlowlayout'", TagFlowLayout.class);
    // The id tv_title_runstate is bound to the field runstateNumTxt, so the field name and the id
    // name differ here.
    target.runstateNumTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_runstate, "field 'runstateNumTxt'", TextView.class);
    target.runstatelayout = Utils.findRequiredViewAsType(source, R.id.runstate_layout, "field 'runstatelayout'", RelativeLayout.class);
    target.machineTypeTxt = Utils.findRequiredViewAsType(source, R.id.machineType_txt, "field 'machineTypeTxt'", TextView.class);
    target.machineTypeFlowlayout = Utils.findRequiredViewAsType(source, R.id.machineType_flowlayout, "field 'machineTypeFlowlayout'", TagFlowLayout.class);
    // return_layout is bound only for its click, so returnLayoutView is the only reference this
    // class keeps to it.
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
    // The target is copied to a local so that it can still be cleared after the guard field is
    // nulled.
    ConstructPageLiftPlatformDataActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The guard is cleared before any other work, so a repeated unbind fails at the check above
    // instead of touching already-nulled fields.
    this.target = null;

    target.tvTitleCenter = null;
    target.timeDrawLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nodataLayout = null;
    target.searchLayout = null;
    target.drawer = null;
    target.tvActionTitle = null;
    target.timeTxt = null;
    target.timetitleLayout = null;
    target.starttimeTxt = null;
    target.endtimeTxt = null;
    target.timeLayout = null;
    target.btnClear = null;
    target.btnSure = null;
    target.bottomLayoput = null;
    target.statusBar = null;
    target.navigationView = null;
    target.runstateFlowlayout = null;
    target.runstateNumTxt = null;
    target.runstatelayout = null;
    target.machineTypeTxt = null;
    target.machineTypeFlowlayout = null;

    // Each held view has its listener removed before the reference is dropped, so the view no
    // longer calls back into the activity.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    timeLayoutView.setOnClickListener(null);
    timeLayoutView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
