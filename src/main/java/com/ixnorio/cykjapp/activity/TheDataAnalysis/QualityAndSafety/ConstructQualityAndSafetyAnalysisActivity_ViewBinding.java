/*
 * Connects ConstructQualityAndSafetyAnalysisActivity to the views of its layout, and disconnects
 * it again later. The constructor finds each required view under a root view and stores it in a
 * field of the activity. On five of those views it installs a listener that forwards clicks to the
 * activity's single onClick method. unbind then nulls every one of those fields, detaches the five
 * listeners and drops its own reference to the activity, so it can run only once. Binding must
 * happen after the activity's content view is set, because every lookup is required and fails when
 * an id is absent.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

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
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructQualityAndSafetyAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it, and unbind clears it to null, which is how a
   * second unbind call is detected.
   */
  private ConstructQualityAndSafetyAnalysisActivity target;

  /**
   * These five views received click listeners and are kept only so unbind can remove those
   * listeners. return_layout and the three layout_* views have no matching field in the activity,
   * so these fields are the only references to them here.
   */
  private View toponeClick;
  private View returnClick;
  private View nowproblemClick;
  private View newmonthClick;
  private View newdayClick;

  @UiThread
  public ConstructQualityAndSafetyAnalysisActivity_ViewBinding(
      ConstructQualityAndSafetyAnalysisActivity target) {
    // This form is for an activity: it searches from the window's decor view, which contains the
    // whole content view set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructQualityAndSafetyAnalysisActivity_ViewBinding(
      final ConstructQualityAndSafetyAnalysisActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each view that needs both a lookup and a click listener. The
    // listener is attached before the variable is reassigned to the next view.
    View view;
    // Each field lookup is required. If the id is missing from the layout, or the view is not of
    // the given class, binding throws, and the quoted text names the field in the error message.
    // This first group fills the title bar text and the cumulative-problem card.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.cumproblemTitle = Utils.findRequiredViewAsType(source, R.id.cumproblem_title, "field 'cumproblemTitle'", TextView.class);
    target.tvNumberCumproblem = Utils.findRequiredViewAsType(source, R.id.tv_number_cumproblem, "field 'tvNumberCumproblem'", TextView.class);
    target.tvCumproblemQualityTitle = Utils.findRequiredViewAsType(source, R.id.tv_cumproblem_quality_title, "field 'tvCumproblemQualityTitle'", TextView.class);
    // This view is looked up without a class check, so the activity field for this id is a plain
    // View.
    target.tvQualityLine = Utils.findRequiredView(source, R.id.tv_quality_line, "field 'tvQualityLine'");
    target.tvResolvedTitle = Utils.findRequiredViewAsType(source, R.id.tv_resolved_title, "field 'tvResolvedTitle'", TextView.class);
    target.tvQualityResolved = Utils.findRequiredViewAsType(source, R.id.tv_quality_resolved, "field 'tvQualityResolved'", TextView.class);
    target.tvUnsolvedTitle = Utils.findRequiredViewAsType(source, R.id.tv_unsolved_title, "field 'tvUnsolvedTitle'", TextView.class);
    target.tvUnsolvedResolved = Utils.findRequiredViewAsType(source, R.id.tv_unsolved_resolved, "field 'tvUnsolvedResolved'", TextView.class);
    // topone is both a field and a click target. It is fetched once as a View for the listener,
    // then cast to LinearLayout for the field, so both uses share one lookup and the error text
    // mentions both the field and the method.
    view = Utils.findRequiredView(source, R.id.topone, "field 'topone' and method 'onClick'");
    target.topone = Utils.castView(view, R.id.topone, "field 'topone'", LinearLayout.class);
    toponeClick = view;
    // DebouncingOnClickListener collapses rapid repeated taps before calling doClick. p0 is the
    // clicked view, which lets the activity's one onClick tell the five sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These are the current-problem, new-this-month and new-today cards. The id tv_monthnumber_htk
    // is bound to the field tvmonthNumberHtk, so renaming either side must be mirrored here.
    target.nowproblemTitle = Utils.findRequiredViewAsType(source, R.id.nowproblem_title, "field 'nowproblemTitle'", TextView.class);
    target.tvNumberNowproblem = Utils.findRequiredViewAsType(source, R.id.tv_number_nowproblem, "field 'tvNumberNowproblem'", TextView.class);
    target.tvNowproblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_nowproblem_title, "field 'tvNowproblemTitle'", TextView.class);
    target.newmonthTitle = Utils.findRequiredViewAsType(source, R.id.newmonth_title, "field 'newmonthTitle'", TextView.class);
    target.tvNumberHtk = Utils.findRequiredViewAsType(source, R.id.tv_number_htk, "field 'tvNumberHtk'", TextView.class);
    target.tvmonthNumberHtk = Utils.findRequiredViewAsType(source, R.id.tv_monthnumber_htk, "field 'tvmonthNumberHtk'", TextView.class);
    target.tvQualityTitle = Utils.findRequiredViewAsType(source, R.id.tv_quality_title, "field 'tvQualityTitle'", TextView.class);
    target.tvNewmonthImporttanthtk = Utils.findRequiredViewAsType(source, R.id.tv_newmonth_importtanthtk, "field 'tvNewmonthImporttanthtk'", TextView.class);
    target.newdayTitle = Utils.findRequiredViewAsType(source, R.id.newday_title, "field 'newdayTitle'", TextView.class);
    target.tvNewdayTitle = Utils.findRequiredViewAsType(source, R.id.tv_newday_title, "field 'tvNewdayTitle'", TextView.class);
    target.tvResolvedHtk = Utils.findRequiredViewAsType(source, R.id.tv_resolved_htk, "field 'tvResolvedHtk'", TextView.class);
    target.tvNowimportnumber = Utils.findRequiredViewAsType(source, R.id.tv_nowimportnumber, "field 'tvNowimportnumber'", TextView.class);
    // The timely-rate and recheck-rate blocks each bind two dot images, two labels, a PieChart and
    // a total text. The ImageView and PieChart types are checked just as the TextViews are.
    target.timelyrateTitle = Utils.findRequiredViewAsType(source, R.id.timelyrate_title, "field 'timelyrateTitle'", TextView.class);
    target.pointTimelyrateFinished = Utils.findRequiredViewAsType(source, R.id.point_timelyrate_finished, "field 'pointTimelyrateFinished'", ImageView.class);
    target.tvTimelyrateFinished = Utils.findRequiredViewAsType(source, R.id.tv_timelyrate_finished, "field 'tvTimelyrateFinished'", TextView.class);
    target.pointTimelyrateRectification = Utils.findRequiredViewAsType(source, R.id.point_timelyrate_rectification, "field 'pointTimelyrateRectification'", ImageView.class);
    target.tvTimelyrateRectification = Utils.findRequiredViewAsType(source, R.id.tv_timelyrate_rectification, "field 'tvTimelyrateRectification'", TextView.class);
    target.pieTimelyrate = Utils.findRequiredViewAsType(source, R.id.pie_timelyrate, "field 'pieTimelyrate'", PieChart.class);
    target.tvTimelyrateNum = Utils.findRequiredViewAsType(source, R.id.tv_timelyrate_num, "field 'tvTimelyrateNum'", TextView.class);
    target.recheckrateTitle = Utils.findRequiredViewAsType(source, R.id.recheckrate_title, "field 'recheckrateTitle'", TextView.class);
    target.pointRecheckrateFinished = Utils.findRequiredViewAsType(source, R.id.point_recheckrate_finished, "field 'pointRecheckrateFinished'", ImageView.class);
    target.tvRecheckrateFinished = Utils.findRequiredViewAsType(source, R.id.tv_recheckrate_finished, "field 'tvRecheckrateFinished'", TextView.class);
    target.pointRecheckrateRectification = Utils.findRequiredViewAsType(source, R.id.point_recheckrate_rectification, "field 'pointRecheckrateRectification'", ImageView.class);
    target.tvRecheckrateRectification = Utils.findRequiredViewAsType(source, R.id.tv_recheckrate_rectification, "field 'tvRecheckrateRectification'", TextView.class);
    target.pieRecheckrate = Utils.findRequiredViewAsType(source, R.id.pie_recheckrate, "field 'pieRecheckrate'", PieChart.class);
    target.tvRecheckrateNum = Utils.findRequiredViewAsType(source, R.id.tv_recheckrate_num, "field 'tvRecheckrateNum'", TextView.class);
    // Each list section binds a no-data RelativeLayout next to a SwipeRecyclerView for the rows.
    // Both views must exist in the layout, whichever one is on screen, because both lookups are
    // required.
    target.importtanceprojectTitle = Utils.findRequiredViewAsType(source, R.id.importtanceproject_title, "field 'importtanceprojectTitle'", TextView.class);
    target.importtanceprojectNodatalayout = Utils.findRequiredViewAsType(source, R.id.importtanceproject_nodatalayout, "field 'importtanceprojectNodatalayout'", RelativeLayout.class);
    target.recyclerImporttanceprojectCount = Utils.findRequiredViewAsType(source, R.id.recycler_importtanceproject_count, "field 'recyclerImporttanceprojectCount'", SwipeRecyclerView.class);
    target.projectstateTitle = Utils.findRequiredViewAsType(source, R.id.projectstate_title, "field 'projectstateTitle'", TextView.class);
    target.projectstateNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectstate_nodatalayout, "field 'projectstateNodatalayout'", RelativeLayout.class);
    target.recyclerProjectstateCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectstate_count, "field 'recyclerProjectstateCount'", SwipeRecyclerView.class);
    // The pull-to-refresh container is bound like any other field; binding attaches no refresh
    // listener to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.questiontrakeTitle = Utils.findRequiredViewAsType(source, R.id.questiontrake_title, "field 'questiontrakeTitle'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.lineDesc = Utils.findRequiredViewAsType(source, R.id.line_desc, "field 'lineDesc'", LinearLayout.class);
    // The trend chart is typed as the app's LineChartInViewPager class, so the layout must declare
    // that exact class (or a subclass) at inspect_rankline for the type check to pass.
    target.inspectRankline = Utils.findRequiredViewAsType(source, R.id.inspect_rankline, "field 'inspectRankline'", LineChartInViewPager.class);
    target.changeanalysisTitle = Utils.findRequiredViewAsType(source, R.id.changeanalysis_title, "field 'changeanalysisTitle'", TextView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
    target.tvView31 = Utils.findRequiredViewAsType(source, R.id.tv_view31, "field 'tvView31'", TextView.class);
    // Ids spelled with "laytout" map to fields with the same spelling, except
    // stateanalysis_laytout, which goes to stateanalysisLayout. Keep ids and field names in step
    // when renaming.
    target.increaseanalysisLaytout = Utils.findRequiredViewAsType(source, R.id.increaseanalysis_laytout, "field 'increaseanalysisLaytout'", LinearLayout.class);
    target.projectstateanalysisLaytout = Utils.findRequiredViewAsType(source, R.id.projectstateanalysis_laytout, "field 'projectstateanalysisLaytout'", LinearLayout.class);
    target.rcvIncreaseanalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_increaseanalysis_list, "field 'rcvIncreaseanalysisList'", SwipeRecyclerView.class);
    target.stateanalysisLayout = Utils.findRequiredViewAsType(source, R.id.stateanalysis_laytout, "field 'stateanalysisLayout'", LinearLayout.class);
    target.stateanalysisTitle = Utils.findRequiredViewAsType(source, R.id.stateanalysis_title, "field 'stateanalysisTitle'", TextView.class);
    // The state-analysis block has three dot/label pairs where the rate blocks have two, plus its
    // own PieChart and total text.
    target.pointStateanalysisFinished = Utils.findRequiredViewAsType(source, R.id.point_stateanalysis_finished, "field 'pointStateanalysisFinished'", ImageView.class);
    target.tvStateanalysisFinished = Utils.findRequiredViewAsType(source, R.id.tv_stateanalysis_finished, "field 'tvStateanalysisFinished'", TextView.class);
    target.pointStateanalysisRectification = Utils.findRequiredViewAsType(source, R.id.point_stateanalysis_rectification, "field 'pointStateanalysisRectification'", ImageView.class);
    target.tvStateanalysisRectification = Utils.findRequiredViewAsType(source, R.id.tv_stateanalysis_rectification, "field 'tvStateanalysisRectification'", TextView.class);
    target.pointStateanalysisLoad = Utils.findRequiredViewAsType(source, R.id.point_stateanalysis_load, "field 'pointStateanalysisLoad'", ImageView.class);
    target.tvStateanalysisLoad = Utils.findRequiredViewAsType(source, R.id.tv_stateanalysis_load, "field 'tvStateanalysisLoad'", TextView.class);
    target.pieAnalysis = Utils.findRequiredViewAsType(source, R.id.pie_analysis, "field 'pieAnalysis'", PieChart.class);
    target.tvStateanalysisNum = Utils.findRequiredViewAsType(source, R.id.tv_stateanalysis_num, "field 'tvStateanalysisNum'", TextView.class);
    // The four "more" labels come from ids ending in titlemore and land in fields ending in Txt.
    target.cumproblemTitlemoreTxt = Utils.findRequiredViewAsType(source, R.id.cumproblem_titlemore, "field 'cumproblemTitlemoreTxt'", TextView.class);
    target.nowproblemTitlemoreTxt = Utils.findRequiredViewAsType(source, R.id.nowproblem_titlemore, "field 'nowproblemTitlemoreTxt'", TextView.class);
    target.newmonthTitlemoreTxt = Utils.findRequiredViewAsType(source, R.id.newmonth_titlemore, "field 'newmonthTitlemoreTxt'", TextView.class);
    target.newdayTitlemoreTxt = Utils.findRequiredViewAsType(source, R.id.newday_titlemore, "field 'newdayTitlemoreTxt'", TextView.class);
    // From here on, the lookups exist only for clicks. The error text names just the method, and
    // the view is stored only in a local click field, never in the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnClick = view;
    // This is the same forwarding used for topone. All five listeners call the one target.onClick,
    // so adding a click target here also needs a matching case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_nowproblem, "method 'onClick'");
    nowproblemClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_newmonth, "method 'onClick'");
    newmonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_newday, "method 'onClick'");
    newdayClick = view;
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
    // The target is copied to a local and the field is nulled before anything is cleared. That way
    // the check makes a second call throw instead of touching the activity again.
    ConstructQualityAndSafetyAnalysisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field drops the activity's references to its views. The activity must not
    // use these fields after unbind, or it gets null.
    target.tvTitleCenter = null;
    target.cumproblemTitle = null;
    target.tvNumberCumproblem = null;
    target.tvCumproblemQualityTitle = null;
    target.tvQualityLine = null;
    target.tvResolvedTitle = null;
    target.tvQualityResolved = null;
    target.tvUnsolvedTitle = null;
    target.tvUnsolvedResolved = null;
    target.topone = null;
    target.nowproblemTitle = null;
    target.tvNumberNowproblem = null;
    target.tvNowproblemTitle = null;
    target.newmonthTitle = null;
    target.tvNumberHtk = null;
    target.tvmonthNumberHtk = null;
    target.tvQualityTitle = null;
    target.tvNewmonthImporttanthtk = null;
    target.newdayTitle = null;
    target.tvNewdayTitle = null;
    target.tvResolvedHtk = null;
    target.tvNowimportnumber = null;
    target.timelyrateTitle = null;
    target.pointTimelyrateFinished = null;
    target.tvTimelyrateFinished = null;
    target.pointTimelyrateRectification = null;
    target.tvTimelyrateRectification = null;
    target.pieTimelyrate = null;
    target.tvTimelyrateNum = null;
    target.recheckrateTitle = null;
    target.pointRecheckrateFinished = null;
    target.tvRecheckrateFinished = null;
    target.pointRecheckrateRectification = null;
    target.tvRecheckrateRectification = null;
    target.pieRecheckrate = null;
    target.tvRecheckrateNum = null;
    target.importtanceprojectTitle = null;
    target.importtanceprojectNodatalayout = null;
    target.recyclerImporttanceprojectCount = null;
    target.projectstateTitle = null;
    target.projectstateNodatalayout = null;
    target.recyclerProjectstateCount = null;
    target.refreshLayout = null;
    target.questiontrakeTitle = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.lineDesc = null;
    target.inspectRankline = null;
    target.changeanalysisTitle = null;
    target.tvView11 = null;
    target.tvView21 = null;
    target.tvView31 = null;
    target.increaseanalysisLaytout = null;
    target.projectstateanalysisLaytout = null;
    target.rcvIncreaseanalysisList = null;
    target.stateanalysisLayout = null;
    target.stateanalysisTitle = null;
    target.pointStateanalysisFinished = null;
    target.tvStateanalysisFinished = null;
    target.pointStateanalysisRectification = null;
    target.tvStateanalysisRectification = null;
    target.pointStateanalysisLoad = null;
    target.tvStateanalysisLoad = null;
    target.pieAnalysis = null;
    target.tvStateanalysisNum = null;
    target.cumproblemTitlemoreTxt = null;
    target.nowproblemTitlemoreTxt = null;
    target.newmonthTitlemoreTxt = null;
    target.newdayTitlemoreTxt = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing the listener from its view breaks that link. The click fields are nulled only after
    // their listeners are removed.
    toponeClick.setOnClickListener(null);
    toponeClick = null;
    returnClick.setOnClickListener(null);
    returnClick = null;
    nowproblemClick.setOnClickListener(null);
    nowproblemClick = null;
    newmonthClick.setOnClickListener(null);
    newmonthClick = null;
    newdayClick.setOnClickListener(null);
    newdayClick = null;
  }
}
