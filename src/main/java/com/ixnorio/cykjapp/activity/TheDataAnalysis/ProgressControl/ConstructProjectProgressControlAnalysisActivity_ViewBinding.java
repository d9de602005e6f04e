/*
 * Connects the activity's views to its fields and routes two clicks to its onClick() method. The
 * bound views include the title, a pie chart, two SwipeRecyclerViews, a SwipeRefreshLayout, an
 * empty-state view and many label TextViews. Each lookup throws if its id is missing or has
 * another view class. Only workertypeanalysis2_title and return_layout get listeners, and both
 * call the same target.onClick(). unbind() nulls every field and removes both listeners, and it
 * may run only once.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.ProgressControl;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructProjectProgressControlAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind() runs; null means the bindings were already cleared.
   */
  private ConstructProjectProgressControlAnalysisActivity target;

  /**
   * Kept only so unbind() can remove the click listener it installs.
   */
  private View swichTxtView;

  /**
   * return_layout has no field on the activity, so this reference is the only handle for removing
   * its listener later.
   */
  private View returnLayoutView;

  @UiThread
  public ConstructProjectProgressControlAnalysisActivity_ViewBinding(
      ConstructProjectProgressControlAnalysisActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProjectProgressControlAnalysisActivity_ViewBinding(
      final ConstructProjectProgressControlAnalysisActivity target, View source) {
    this.target = target;

    // Reused for the two views that need both a lookup and a listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", LinearLayout.class);
    target.daylayout = Utils.findRequiredViewAsType(source, R.id.daylayout, "field 'daylayout'", LinearLayout.class);
    target.projectscheduleTitle = Utils.findRequiredViewAsType(source, R.id.projectschedule_title, "field 'projectscheduleTitle'", TextView.class);
    // Several field names differ from their ids (tv_rate, tv_center, floorsection,
    // workertypeanalysis_unit). Renaming either side means editing the matching line here.
    target.overallrateTitle = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'overallrateTitle'", TextView.class);
    target.projectscheduleTotal = Utils.findRequiredViewAsType(source, R.id.projectschedule_total, "field 'projectscheduleTotal'", TextView.class);
    target.pointProjectscheduleFinished = Utils.findRequiredViewAsType(source, R.id.point_projectschedule_finished, "field 'pointProjectscheduleFinished'", ImageView.class);
    target.tvProjectscheduleFinished = Utils.findRequiredViewAsType(source, R.id.tv_projectschedule_finished, "field 'tvProjectscheduleFinished'", TextView.class);
    target.pointProjectscheduleRectification = Utils.findRequiredViewAsType(source, R.id.point_projectschedule_rectification, "field 'pointProjectscheduleRectification'", ImageView.class);
    target.tvProjectscheduleRectification = Utils.findRequiredViewAsType(source, R.id.tv_projectschedule_rectification, "field 'tvProjectscheduleRectification'", TextView.class);
    target.pieProjectschedule = Utils.findRequiredViewAsType(source, R.id.pie_projectschedule, "field 'pieProjectschedule'", PieChart.class);
    target.tvProjectscheduleNum = Utils.findRequiredViewAsType(source, R.id.tv_projectschedule_num, "field 'tvProjectscheduleNum'", TextView.class);
    target.overallprogressTitle = Utils.findRequiredViewAsType(source, R.id.overallprogress_title, "field 'overallprogressTitle'", TextView.class);
    target.overallprogressTotal = Utils.findRequiredViewAsType(source, R.id.overallprogress_total, "field 'overallprogressTotal'", TextView.class);
    target.progresstitleLayout = Utils.findRequiredViewAsType(source, R.id.progresstitle_layout, "field 'progresstitleLayout'", RelativeLayout.class);
    // Both lists are SwipeRecyclerView from the yanzhenjie library, not the plain RecyclerView.
    target.projectprogressrecyclerView = Utils.findRequiredViewAsType(source, R.id.projectprogressrecycler_view, "field 'projectprogressrecyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.projectprogressNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectprogress_nodatalayout, "field 'projectprogressNodatalayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvCenterMarkView = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tvCenterMarkView'", TextView.class);
    target.workertypeanalysisTitle = Utils.findRequiredViewAsType(source, R.id.workertypeanalysis_title, "field 'workertypeanalysisTitle'", TextView.class);
    target.rcvWorkertypeanalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_workertypeanalysis_list, "field 'rcvWorkertypeanalysisList'", SwipeRecyclerView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
    target.tvView31 = Utils.findRequiredViewAsType(source, R.id.tv_view31, "field 'tvView31'", TextView.class);
    target.lineDesc1 = Utils.findRequiredViewAsType(source, R.id.line_desc1, "field 'lineDesc1'", LinearLayout.class);
    target.tvView41 = Utils.findRequiredViewAsType(source, R.id.tv_view41, "field 'tvView41'", TextView.class);
    target.tvView51 = Utils.findRequiredViewAsType(source, R.id.tv_view51, "field 'tvView51'", TextView.class);
    target.tvView61 = Utils.findRequiredViewAsType(source, R.id.tv_view61, "field 'tvView61'", TextView.class);
    target.tvView71 = Utils.findRequiredViewAsType(source, R.id.tv_view71, "field 'tvView71'", TextView.class);
    target.tvView81 = Utils.findRequiredViewAsType(source, R.id.tv_view81, "field 'tvView81'", TextView.class);
    target.tvView91 = Utils.findRequiredViewAsType(source, R.id.tv_view91, "field 'tvView91'", TextView.class);
    target.floorSection = Utils.findRequiredViewAsType(source, R.id.floorsection, "field 'floorSection'", TextView.class);
    target.floorUnitTxt = Utils.findRequiredViewAsType(source, R.id.workertypeanalysis_unit, "field 'floorUnitTxt'", TextView.class);
    target.tvCustom = Utils.findRequiredViewAsType(source, R.id.tv_custom, "field 'tvCustom'", TextView.class);
    target.tvCustom1 = Utils.findRequiredViewAsType(source, R.id.tv_custom1, "field 'tvCustom1'", TextView.class);
    target.tvCustom2 = Utils.findRequiredViewAsType(source, R.id.tv_custom2, "field 'tvCustom2'", TextView.class);
    target.tvCustom3 = Utils.findRequiredViewAsType(source, R.id.tv_custom3, "field 'tvCustom3'", TextView.class);
    target.tvCustom4 = Utils.findRequiredViewAsType(source, R.id.tv_custom4, "field 'tvCustom4'", TextView.class);
    target.tvCustom5 = Utils.findRequiredViewAsType(source, R.id.tv_custom5, "field 'tvCustom5'", TextView.class);
    target.tvCustom6 = Utils.findRequiredViewAsType(source, R.id.tv_custom6, "field 'tvCustom6'", TextView.class);
    target.tvCustom7 = Utils.findRequiredViewAsType(source, R.id.tv_custom7, "field 'tvCustom7'", TextView.class);
    target.lineDesc2 = Utils.findRequiredViewAsType(source, R.id.line_desc2, "field 'lineDesc2'", LinearLayout.class);
    // The lookup and the cast are separate calls because the same view also gets a listener. The
    // description names both uses so a missing id reports each of them.
    view = Utils.findRequiredView(source, R.id.workertypeanalysis2_title, "field 'swichTxt' and method 'onClick'");
    target.swichTxt = Utils.castView(view, R.id.workertypeanalysis2_title, "field 'swichTxt'", TextView.class);
    swichTxtView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes right after another one
    // it handled. Its enabled flag is shared by all such listeners, so a quick tap on the other
    // bound view can be dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Both listeners pass the clicked view, so onClick() has to tell them apart by the view's
        // id.
        target.onClick(clicked);
      }
    });
    // Only a listener is attached here; there is no field for this view.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectProgressControlAnalysisActivity target = this.target;
    // A second unbind() call throws here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind() reaches the check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.toplayout = null;
    target.daylayout = null;
    target.projectscheduleTitle = null;
    target.overallrateTitle = null;
    target.projectscheduleTotal = null;
    target.pointProjectscheduleFinished = null;
    target.tvProjectscheduleFinished = null;
    target.pointProjectscheduleRectification = null;
    target.tvProjectscheduleRectification = null;
    target.pieProjectschedule = null;
    target.tvProjectscheduleNum = null;
    target.overallprogressTitle = null;
    target.overallprogressTotal = null;
    target.progresstitleLayout = null;
    target.projectprogressrecyclerView = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.projectprogressNodatalayout = null;
    target.refreshLayout = null;
    target.tvCenterMarkView = null;
    target.workertypeanalysisTitle = null;
    target.rcvWorkertypeanalysisList = null;
    target.tvView11 = null;
    target.tvView21 = null;
    target.tvView31 = null;
    target.lineDesc1 = null;
    target.tvView41 = null;
    target.tvView51 = null;
    target.tvView61 = null;
    target.tvView71 = null;
    target.tvView81 = null;
    target.tvView91 = null;
    target.floorSection = null;
    target.floorUnitTxt = null;
    target.tvCustom = null;
    target.tvCustom1 = null;
    target.tvCustom2 = null;
    target.tvCustom3 = null;
    target.tvCustom4 = null;
    target.tvCustom5 = null;
    target.tvCustom6 = null;
    target.tvCustom7 = null;
    target.lineDesc2 = null;
    target.swichTxt = null;

    // Removing the listeners drops the anonymous listeners, which capture the activity, so the
    // views no longer reference it after unbind().
    swichTxtView.setOnClickListener(null);
    swichTxtView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
