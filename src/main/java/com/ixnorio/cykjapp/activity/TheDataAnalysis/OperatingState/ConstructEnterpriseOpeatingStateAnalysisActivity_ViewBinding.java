/*
 * Binds the views of the operating-state analysis activity's layout to that activity's fields, and
 * routes clicks on the return layout to the activity's onClick method. The one-argument
 * constructor searches the window's decor view; the two-argument constructor searches any root the
 * caller gives. Each view is looked up by id and cast to its field's type, so the layout must
 * already be in place when binding happens. unbind reverses all of this and may run only once per
 * binding object.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.OperatingState;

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

import com.github.mikephil.charting.charts.PieChart;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEnterpriseOpeatingStateAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled in; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private ConstructEnterpriseOpeatingStateAnalysisActivity target;

  /**
   * Kept only so unbind can remove the click listener it set on this view.
   */
  private View returnLayoutView;

  /**
   * Uses the decor view, the root of the whole window, so every id in the activity's content view
   * can be found; called before setContentView, the lookups fail.
   */
  @UiThread
  public ConstructEnterpriseOpeatingStateAnalysisActivity_ViewBinding(
      ConstructEnterpriseOpeatingStateAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fills every field in one pass; the first missing id or wrong view type throws, so a layout
   * change must keep every id below and its view class.
   */
  @UiThread
  public ConstructEnterpriseOpeatingStateAnalysisActivity_ViewBinding(
      final ConstructEnterpriseOpeatingStateAnalysisActivity target, View source) {
    this.target = target;

    // Holds views that get listeners rather than fields; only the return layout uses it.
    View view;
    // The quoted text names the field in the exception message when the id is absent or the view
    // has another class.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center,
        "field 'tvTitleCenter'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'",
        LinearLayout.class);
    target.groupoutputTitle = Utils.findRequiredViewAsType(source, R.id.groupoutput_title, "field 'groupoutputTitle'",
        TextView.class);
    target.groupoutputYeartitle = Utils.findRequiredViewAsType(source, R.id.groupoutput_yeartitle, "field 'groupoutputYeartitle'",
        TextView.class);
    target.groupoutputYeartitle1 = Utils.findRequiredViewAsType(source, R.id.groupoutput_yeartitle1, "field 'groupoutputYeartitle1'",
        TextView.class);
    // Bound as the charting library's PieChart, so the layout must declare that class at this id.
    target.pieGroupoutput = Utils.findRequiredViewAsType(source, R.id.pie_groupoutput,"field 'pieGroupoutput'",
        PieChart.class);
    target.tvGroupoutputNum = Utils.findRequiredViewAsType(source, R.id.tv_groupoutput_num, "field 'tvGroupoutputNum'",
        TextView.class);
    target.pieLayout = Utils.findRequiredViewAsType(source, R.id.pie_layout, "field 'pieLayout'",
        RelativeLayout.class);
    target.pointFinishedGroupoutput = Utils.findRequiredViewAsType(source, R.id.point_finished_groupoutput,"field 'pointFinishedGroupoutput'",
        ImageView.class);
    target.tvFinishedGroupoutput = Utils.findRequiredViewAsType(source, R.id.tv_finished_groupoutput,"field 'tvFinishedGroupoutput'",
        TextView.class);
    target.pointSurplusGroupoutput = Utils.findRequiredViewAsType(source, R.id.point_surplus_groupoutput,"field 'pointSurplusGroupoutput'",
        ImageView.class);
    target.tvSurplusGroupoutput = Utils.findRequiredViewAsType(source, R.id.tv_surplus_groupoutput,"field 'tvSurplusGroupoutput'",
        TextView.class);
    target.projectstateTitle = Utils.findRequiredViewAsType(source, R.id.projectstate_title, "field 'projectstateTitle'",
        TextView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'",
        ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'",
        TextView.class);
    target.projectstateNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectstate_nodatalayout, "field 'projectstateNodatalayout'",
        RelativeLayout.class);
    // The lists are bound as SwipeRecyclerView, not as a plain RecyclerView, so the layout must
    // use that class.
    target.recyclerProjectstateCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectstate_count, "field 'recyclerProjectstateCount'",
        SwipeRecyclerView.class);
    target.projectdistributionTitle = Utils.findRequiredViewAsType(source, R.id.projectdistribution_title, "field 'projectdistributionTitle'",
        TextView.class);
    target.segmentControlViewProjectdistribution = Utils.findRequiredViewAsType(source, R.id.segmentControlView_projectdistribution, "field 'segmentControlViewProjectdistribution'",
        SegmentControlView.class);
    target.projectdistributionNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectdistribution_nodatalayout, "field 'projectdistributionNodatalayout'",
        RelativeLayout.class);
    target.recyclerProjectdistributionCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectdistribution_count, "field 'recyclerProjectdistributionCount'",
        SwipeRecyclerView.class);
    target.businessanalysisTitle = Utils.findRequiredViewAsType(source, R.id.businessanalysis_title, "field 'businessanalysisTitle'",
        TextView.class);
    target.businessanalysisYeartitle = Utils.findRequiredViewAsType(source, R.id.businessanalysis_yeartitle, "field 'businessanalysisYeartitle'",
        TextView.class);
    target.tvView11Businessanalysis = Utils.findRequiredViewAsType(source, R.id.tv_view11_businessanalysis, "field 'tvView11Businessanalysis'",
        TextView.class);
    target.tvView21Businessanalysis = Utils.findRequiredViewAsType(source, R.id.tv_view21_businessanalysis, "field 'tvView21Businessanalysis'",
        TextView.class);
    target.tvView31Businessanalysis = Utils.findRequiredViewAsType(source, R.id.tv_view31_businessanalysis, "field 'tvView31Businessanalysis'",
        TextView.class);
    target.tvView41Businessanalysis = Utils.findRequiredViewAsType(source, R.id.tv_view41_businessanalysis, "field 'tvView41Businessanalysis'",
        TextView.class);
    target.lineBusinessanalysis = Utils.findRequiredViewAsType(source, R.id.line_businessanalysis, "field 'lineBusinessanalysis'",
        LinearLayout.class);
    target.rcvBusinessanalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_businessanalysis_list, "field 'rcvBusinessanalysisList'",
        SwipeRecyclerView.class);
    target.outputvalueTitle = Utils.findRequiredViewAsType(source, R.id.outputvalue_title, "field 'outputvalueTitle'",
        TextView.class);
    target.outputvalueYeartitle = Utils.findRequiredViewAsType(source, R.id.outputvalue_yeartitle, "field 'outputvalueYeartitle'",
        TextView.class);
    target.tvView11Outputvalue = Utils.findRequiredViewAsType(source, R.id.tv_view11_outputvalue, "field 'tvView11Outputvalue'",
        TextView.class);
    target.tvView21Outputvalue = Utils.findRequiredViewAsType(source, R.id.tv_view21_outputvalue, "field 'tvView21Outputvalue'",
        TextView.class);
    target.lineOutputvalue = Utils.findRequiredViewAsType(source, R.id.line_outputvalue, "field 'lineOutputvalue'",
        LinearLayout.class);
    target.rcvOutputvalueList = Utils.findRequiredViewAsType(source, R.id.rcv_outputvalue_list, "field 'rcvOutputvalueList'",
        SwipeRecyclerView.class);
    target.earlywarningTitle = Utils.findRequiredViewAsType(source, R.id.earlywarning_title, "field 'earlywarningTitle'",
        TextView.class);
    target.earlywarningNodatalayout = Utils.findRequiredViewAsType(source, R.id.earlywarning_nodatalayout, "field 'earlywarningNodatalayout'",
        RelativeLayout.class);
    target.recyclerEarlywarningCount = Utils.findRequiredViewAsType(source, R.id.recycler_earlywarning_count, "field 'recyclerEarlywarningCount'",
        SwipeRecyclerView.class);
    // Pull-to-refresh container; bound last among the fields, after the content it wraps.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'",
        SwipeRefreshLayout.class);
    // Looked up as a plain View because only a listener is attached; the text names the method
    // that would lose its click if the id is missing.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // The debouncing listener drops further clicks until the main thread moves on, so a fast
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through so the activity's onClick can tell which view fired.
        target.onClick(p0);
      }
    });
  }

  /**
   * Callers must run this before the activity's views go away; after it returns, every bound field
   * is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local so the field can be nulled before the activity's fields are cleared.
    ConstructEnterpriseOpeatingStateAnalysisActivity target = this.target;
    // A second call finds target already null and throws, instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the view tree be freed with the activity; code that touches these
    // fields after unbind gets a NullPointerException.
    target.tvTitleCenter = null;
    target.toplayout = null;
    target.groupoutputTitle = null;
    target.groupoutputYeartitle = null;
    target.groupoutputYeartitle1 = null;
    target.pieGroupoutput = null;
    target.tvGroupoutputNum = null;
    target.pieLayout = null;
    target.pointFinishedGroupoutput = null;
    target.tvFinishedGroupoutput = null;
    target.pointSurplusGroupoutput = null;
    target.tvSurplusGroupoutput = null;
    target.projectstateTitle = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.projectstateNodatalayout = null;
    target.recyclerProjectstateCount = null;
    target.projectdistributionTitle = null;
    target.segmentControlViewProjectdistribution = null;
    target.projectdistributionNodatalayout = null;
    target.recyclerProjectdistributionCount = null;
    target.businessanalysisTitle = null;
    target.businessanalysisYeartitle = null;
    target.tvView11Businessanalysis = null;
    target.tvView21Businessanalysis = null;
    target.tvView31Businessanalysis = null;
    target.tvView41Businessanalysis = null;
    target.lineBusinessanalysis = null;
    target.rcvBusinessanalysisList = null;
    target.outputvalueTitle = null;
    target.outputvalueYeartitle = null;
    target.tvView11Outputvalue = null;
    target.tvView21Outputvalue = null;
    target.lineOutputvalue = null;
    target.rcvOutputvalueList = null;
    target.earlywarningTitle = null;
    target.earlywarningNodatalayout = null;
    target.recyclerEarlywarningCount = null;
    target.refreshLayout = null;

    // The anonymous listener captures the activity, so it is removed here to drop the view's
    // reference to it.
    returnLayoutView.setOnClickListener(null);
    // Cleared last, after the listener is gone, so nothing here keeps the return view alive.
    returnLayoutView = null;
  }
}
