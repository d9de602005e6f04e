/*
 * Connects the activity's annotated view fields and click handler to the inflated layout, and
 * undoes that connection. The constructor looks up each view by id under the given root and
 * assigns it to the activity's field. For the five clickable views it attaches a listener that
 * forwards to the activity's onClick, and keeps those views in the view2131… fields so unbind can
 * detach the listeners. unbind nulls target first, so a second call throws IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.DischargingPlatform;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructPageUnloadPlatformDataActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the bindings as
   * already released.
   */
  private ConstructPageUnloadPlatformDataActivity target;

  /**
   * Holds the tv_title_right view so unbind can clear its listener; the next four fields do the
   * same for time_layout, btn_clear, btn_sure and return_layout.
   */
  private View view2131298623;

  private View view2131298041;

  private View view2131296421;

  private View view2131296444;

  private View view2131297744;

  @UiThread
  public ConstructPageUnloadPlatformDataActivity_ViewBinding(
      ConstructPageUnloadPlatformDataActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPageUnloadPlatformDataActivity_ViewBinding(
      final ConstructPageUnloadPlatformDataActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing, instead of
    // leaving the field null.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // Looked up as a plain View first, because the same view needs both the typed field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'timeDrawLayout' and method 'onClick'");
    target.timeDrawLayout = Utils.castView(view, R.id.tv_title_right, "field 'timeDrawLayout'", TextView.class);
    view2131298623 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to the activity's
    // single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    view2131298041 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear' and method 'onClick'");
    target.btnClear = Utils.castView(view, R.id.btn_clear, "field 'btnClear'", TextView.class);
    view2131296421 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClick'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", TextView.class);
    view2131296444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayoput = Utils.findRequiredViewAsType(source, R.id.bottomLayoput, "field 'bottomLayoput'", LinearLayout.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightViewInRelayout.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    // return_layout has no field in the activity, only a click binding, so only its view is kept
    // here for unbind.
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
    ConstructPageUnloadPlatformDataActivity target = this.target;
    // Guards against a second unbind, which would otherwise dereference listener views that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbinding.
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

    // Removing the listeners drops each view's reference to the anonymous listener, which holds
    // the activity.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131298041.setOnClickListener(null);
    view2131298041 = null;
    view2131296421.setOnClickListener(null);
    view2131296421 = null;
    view2131296444.setOnClickListener(null);
    view2131296444 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
