/*
 * Butter Knife view binding for the schedule-management analysis screen. The constructor looks up
 * each required view under a root view and stores it in a field of the activity. It also routes
 * taps on the return layout to the activity's onClick. unbind reverses this by clearing those
 * fields and detaching the listener, and a second call throws. Both run on the UI thread, and
 * binding must happen after the activity's layout is in place so that every id can be found.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ScheduleManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEnterpriseScheduleManagmentAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null here means the bindings have already been cleared.
   */
  private ConstructEnterpriseScheduleManagmentAnalysisActivity target;

  /**
   * Kept only so that unbind can detach the click listener; no activity field refers to this view.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructEnterpriseScheduleManagmentAnalysisActivity_ViewBinding(
      ConstructEnterpriseScheduleManagmentAnalysisActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEnterpriseScheduleManagmentAnalysisActivity_ViewBinding(
      final ConstructEnterpriseScheduleManagmentAnalysisActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted description names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", LinearLayout.class);
    target.projectstateTitle = Utils.findRequiredViewAsType(source, R.id.projectstate_title, "field 'projectstateTitle'", TextView.class);
    target.projectstatusNumtxt = Utils.findRequiredViewAsType(source, R.id.projectstatus_numtxt, "field 'projectstatusNumtxt'", TextView.class);
    target.projectstatusTitle = Utils.findRequiredViewAsType(source, R.id.projectstatus_title, "field 'projectstatusTitle'", TextView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.projectstateNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectstate_nodatalayout, "field 'projectstateNodatalayout'", RelativeLayout.class);
    target.recyclerProjectstateCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectstate_count, "field 'recyclerProjectstateCount'", SwipeRecyclerView.class);
    target.laggeditemstop5Title = Utils.findRequiredViewAsType(source, R.id.laggeditemstop5_title, "field 'laggeditemstop5Title'", TextView.class);
    target.laggeditemstop5Nodatalayout = Utils.findRequiredViewAsType(source, R.id.laggeditemstop5_nodatalayout, "field 'laggeditemstop5Nodatalayout'", RelativeLayout.class);
    target.recyclerLaggeditemstop5Count = Utils.findRequiredViewAsType(source, R.id.recycler_laggeditemstop5_count, "field 'recyclerLaggeditemstop5Count'", SwipeRecyclerView.class);
    target.milestoneanalysisTitle = Utils.findRequiredViewAsType(source, R.id.milestoneanalysis_title, "field 'milestoneanalysisTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvView4 = Utils.findRequiredViewAsType(source, R.id.tv_view4, "field 'tvView4'", TextView.class);
    target.lineDesc = Utils.findRequiredViewAsType(source, R.id.line_desc, "field 'lineDesc'", LinearLayout.class);
    target.milestoneanalysisRankline = Utils.findRequiredViewAsType(source, R.id.milestoneanalysis_rankline, "field 'milestoneanalysisRankline'", LineChartInViewPager.class);
    target.lprogressanalysisTitle = Utils.findRequiredViewAsType(source, R.id.lprogressanalysis_title, "field 'lprogressanalysisTitle'", TextView.class);
    target.tvPresentationstatisticalMore = Utils.findRequiredViewAsType(source, R.id.tv_presentationstatistical_more, "field 'tvPresentationstatisticalMore'", TextView.class);
    target.lprogressanalysisNodatalayout = Utils.findRequiredViewAsType(source, R.id.lprogressanalysis_nodatalayout, "field 'lprogressanalysisNodatalayout'", RelativeLayout.class);
    target.recyclerLprogressanalysisCount = Utils.findRequiredViewAsType(source, R.id.recycler_lprogressanalysis_count, "field 'recyclerLprogressanalysisCount'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain View because only a click listener is attached and no field is
    // assigned.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // The debouncing listener suppresses rapid repeat taps before they reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the tapped view so that the activity's onClick can tell its click sources apart.
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterpriseScheduleManagmentAnalysisActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing, which shows up lifecycle mistakes.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer keeps the activity alive.
    this.target = null;

    // Each field is nulled so that the activity stops holding views from its old hierarchy.
    target.tvTitleCenter = null;
    target.toplayout = null;
    target.projectstateTitle = null;
    target.projectstatusNumtxt = null;
    target.projectstatusTitle = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.projectstateNodatalayout = null;
    target.recyclerProjectstateCount = null;
    target.laggeditemstop5Title = null;
    target.laggeditemstop5Nodatalayout = null;
    target.recyclerLaggeditemstop5Count = null;
    target.milestoneanalysisTitle = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.tvView4 = null;
    target.lineDesc = null;
    target.milestoneanalysisRankline = null;
    target.lprogressanalysisTitle = null;
    target.tvPresentationstatisticalMore = null;
    target.lprogressanalysisNodatalayout = null;
    target.recyclerLprogressanalysisCount = null;
    target.refreshLayout = null;

    // Detaching the anonymous listener also drops its captured reference to the target.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
