/*
 * Connects the views of a fragment's layout to the fragment's fields and routes taps on four views
 * to the fragment's onClick handler. The constructor takes the inflated root view, finds each
 * child by resource id and writes it into the matching field of the target fragment. Four of those
 * children also get debouncing click listeners and are kept in this object's own fields. unbind
 * reverses this: it clears the fields it set, detaches the four listeners and drops the target,
 * and it can succeed only once per binding, after the constructor has finished.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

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

/**
 * The object handed back to the fragment as an Unbinder. Its only state is the target reference
 * and the four clickable views, which unbind needs in order to reach the listeners after the
 * fragment's own fields have been nulled.
 */
public class ConstructDataChartSummaryInfosFragement_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the marker that the
   * bindings are already gone.
   */
  private ConstructDataChartSummaryInfosFragement target;

  /**
   * Clickable views saved apart from the fragment's fields so unbind can remove their listeners.
   * Each is set once in the constructor and nulled in unbind.
   */
  private View inqualityTitlemoreView;
  private View insafeTitlemoreView;
  private View keepwatchTitlemoreView;
  private View devicetypeTitlemoreView;

  /**
   * Must run on the main thread with a source that already contains every id below. A missing id
   * or a view of another class makes the Utils lookup throw, so the fragment is left partly bound
   * and the constructor never returns.
   */
  @UiThread
  public ConstructDataChartSummaryInfosFragement_ViewBinding(
      final ConstructDataChartSummaryInfosFragement target, View source) {
    this.target = target;

    // Reused scratch reference for the four clickable views. Each is looked up untyped first so
    // the same View can receive both the typed field cast and the listener.
    View view;
    // The quoted string only builds the exception message that names the field when the lookup
    // fails. It has no effect on a successful bind.
    target.importtanceprojectTitle = Utils.findRequiredViewAsType(source, R.id.importtanceproject_title, "field 'importtanceprojectTitle'", TextView.class);
    target.importtanceprojectNodatalayout = Utils.findRequiredViewAsType(source, R.id.importtanceproject_nodatalayout, "field 'importtanceprojectNodatalayout'", RelativeLayout.class);
    target.recyclerImporttanceprojectCount = Utils.findRequiredViewAsType(source, R.id.recycler_importtanceproject_count, "field 'recyclerImporttanceprojectCount'", SwipeRecyclerView.class);
    target.teamworkeranalysisTitle = Utils.findRequiredViewAsType(source, R.id.teamworkeranalysis_title, "field 'teamworkeranalysisTitle'", TextView.class);
    target.rcvTeamworkeranalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_teamworkeranalysis_list, "field 'rcvTeamworkeranalysisList'", SwipeRecyclerView.class);
    target.workertypeanalysisTitle = Utils.findRequiredViewAsType(source, R.id.workertypeanalysis_title, "field 'workertypeanalysisTitle'", TextView.class);
    target.rcvWorkertypeanalysisList = Utils.findRequiredViewAsType(source, R.id.rcv_workertypeanalysis_list, "field 'rcvWorkertypeanalysisList'", SwipeRecyclerView.class);
    target.inqualityTitle = Utils.findRequiredViewAsType(source, R.id.inquality_title, "field 'inqualityTitle'", TextView.class);
    target.pointInqualityFinished = Utils.findRequiredViewAsType(source, R.id.point_inquality_finished, "field 'pointInqualityFinished'", ImageView.class);
    target.tvInqualityFinished = Utils.findRequiredViewAsType(source, R.id.tv_inquality_finished, "field 'tvInqualityFinished'", TextView.class);
    target.pointInqualityRectification = Utils.findRequiredViewAsType(source, R.id.point_inquality_rectification, "field 'pointInqualityRectification'", ImageView.class);
    target.tvInqualityRectification = Utils.findRequiredViewAsType(source, R.id.tv_inquality_rectification, "field 'tvInqualityRectification'", TextView.class);
    // PieChart comes from the MPAndroidChart library. The lookup checks that the view is of that
    // class, so replacing the layout element with another chart type fails here.
    target.pieInquality = Utils.findRequiredViewAsType(source, R.id.pie_inquality, "field 'pieInquality'", PieChart.class);
    target.tvInqualityNum = Utils.findRequiredViewAsType(source, R.id.tv_inquality_num, "field 'tvInqualityNum'", TextView.class);
    target.insafeTitle = Utils.findRequiredViewAsType(source, R.id.insafe_title, "field 'insafeTitle'", TextView.class);
    target.pointInsafeFinished = Utils.findRequiredViewAsType(source, R.id.point_insafe_finished, "field 'pointInsafeFinished'", ImageView.class);
    target.tvInsafeFinished = Utils.findRequiredViewAsType(source, R.id.tv_insafe_finished, "field 'tvInsafeFinished'", TextView.class);
    target.pointInsafeRectification = Utils.findRequiredViewAsType(source, R.id.point_insafe_rectification, "field 'pointInsafeRectification'", ImageView.class);
    target.tvInsafeRectification = Utils.findRequiredViewAsType(source, R.id.tv_insafe_rectification, "field 'tvInsafeRectification'", TextView.class);
    target.pieInsafe = Utils.findRequiredViewAsType(source, R.id.pie_insafe, "field 'pieInsafe'", PieChart.class);
    target.tvInsafeNum = Utils.findRequiredViewAsType(source, R.id.tv_insafe_num, "field 'tvInsafeNum'", TextView.class);
    target.keepwatchTitle = Utils.findRequiredViewAsType(source, R.id.keepwatch_title, "field 'keepwatchTitle'", TextView.class);
    target.pointKeepwatchFinished = Utils.findRequiredViewAsType(source, R.id.point_keepwatch_finished, "field 'pointKeepwatchFinished'", ImageView.class);
    target.tvKeepwatchFinished = Utils.findRequiredViewAsType(source, R.id.tv_keepwatch_finished, "field 'tvKeepwatchFinished'", TextView.class);
    target.pointKeepwatchRectification = Utils.findRequiredViewAsType(source, R.id.point_keepwatch_rectification, "field 'pointKeepwatchRectification'", ImageView.class);
    target.tvKeepwatchRectification = Utils.findRequiredViewAsType(source, R.id.tv_keepwatch_rectification, "field 'tvKeepwatchRectification'", TextView.class);
    target.pieKeepwatch = Utils.findRequiredViewAsType(source, R.id.pie_keepwatch, "field 'pieKeepwatch'", PieChart.class);
    target.tvKeepwatchNum = Utils.findRequiredViewAsType(source, R.id.tv_keepwatch_num, "field 'tvKeepwatchNum'", TextView.class);
    target.tvItemcountTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_title, "field 'tvItemcountTitle'", TextView.class);
    target.tvItemcount = Utils.findRequiredViewAsType(source, R.id.tv_itemcount, "field 'tvItemcount'", TextView.class);
    target.tvScaleconstructionTitle = Utils.findRequiredViewAsType(source, R.id.tv_scaleconstruction_title, "field 'tvScaleconstructionTitle'", TextView.class);
    target.tvScaleconstruction = Utils.findRequiredViewAsType(source, R.id.tv_scaleconstruction, "field 'tvScaleconstruction'", TextView.class);
    target.tvContractamountTitle = Utils.findRequiredViewAsType(source, R.id.tv_contractamount_title, "field 'tvContractamountTitle'", TextView.class);
    target.tvContractamount = Utils.findRequiredViewAsType(source, R.id.tv_contractamount, "field 'tvContractamount'", TextView.class);
    target.tvAlterTitle = Utils.findRequiredViewAsType(source, R.id.tv_alter_title, "field 'tvAlterTitle'", TextView.class);
    target.tvAlter = Utils.findRequiredViewAsType(source, R.id.tv_alter, "field 'tvAlter'", TextView.class);
    // The lookups run in this fixed order, but none depends on another. Adding a field means one
    // lookup here and one matching null assignment in unbind.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", LinearLayout.class);
    target.teamworkeranalysisNodatalayout = Utils.findRequiredViewAsType(source, R.id.teamworkeranalysis_nodatalayout, "field 'teamworkeranalysisNodatalayout'", RelativeLayout.class);
    target.tvItemcountOne = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_one, "field 'tvItemcountOne'", TextView.class);
    target.tvItemcountTwo = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_two, "field 'tvItemcountTwo'", TextView.class);
    target.tvItemcountThree = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_three, "field 'tvItemcountThree'", TextView.class);
    target.tvItemcountFour = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_four, "field 'tvItemcountFour'", TextView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
    target.teamworkerTitle = Utils.findRequiredViewAsType(source, R.id.teamworker_title, "field 'teamworkerTitle'", TextView.class);
    target.projectprogressrecyclerView = Utils.findRequiredViewAsType(source, R.id.projectprogressrecycler_view, "field 'projectprogressrecyclerView'", SwipeRecyclerView.class);
    target.projectprogressNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectprogress_nodatalayout, "field 'projectprogressNodatalayout'", RelativeLayout.class);
    target.devicetypeTitle = Utils.findRequiredViewAsType(source, R.id.devicetype_title, "field 'devicetypeTitle'", TextView.class);
    target.devicetypeCenterTitle = Utils.findRequiredViewAsType(source, R.id.devicetype_cenytetitle, "field 'devicetypeCenterTitle'", TextView.class);
    target.rcvDevicetypeList = Utils.findRequiredViewAsType(source, R.id.rcv_devicetype_list, "field 'rcvDevicetypeList'", SwipeRecyclerView.class);
    target.devicetypeNodatalayout = Utils.findRequiredViewAsType(source, R.id.devicetype_nodatalayout, "field 'devicetypeNodatalayout'", RelativeLayout.class);
    // For example, a layout lacking inquality_titlemore throws here with a message naming both the
    // field and the onClick method, since this id feeds both.
    view = Utils.findRequiredView(source, R.id.inquality_titlemore, "field 'tvinqualityTitlemore' and method 'onClick'");
    target.tvinqualityTitlemore = Utils.castView(view, R.id.inquality_titlemore, "field 'tvinqualityTitlemore'", TextView.class);
    // Kept so unbind can still detach the listener after target.tvinqualityTitlemore has been set
    // to null.
    inqualityTitlemoreView = view;
    // DebouncingOnClickListener drops further clicks until the main thread has run the re-enable
    // step it posts, so a fast double tap produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four listeners call the same onClick with the tapped view. That handler therefore
        // receives taps from every "more" view, and only the view argument tells them apart.
        target.onClick(p0);
      }
    });
    // Same steps as above for insafe_titlemore: an untyped lookup, the typed field, the saved
    // reference, then a debounced forward to onClick.
    view = Utils.findRequiredView(source, R.id.insafe_titlemore, "field 'tvinsafeTitlemore' and method 'onClick'");
    target.tvinsafeTitlemore = Utils.castView(view, R.id.insafe_titlemore, "field 'tvinsafeTitlemore'", TextView.class);
    insafeTitlemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps for keepwatch_titlemore, saved in keepwatchTitlemoreView for unbind.
    view = Utils.findRequiredView(source, R.id.keepwatch_titlemore, "field 'tvkeepwatchTitlemore' and method 'onClick'");
    target.tvkeepwatchTitlemore = Utils.castView(view, R.id.keepwatch_titlemore, "field 'tvkeepwatchTitlemore'", TextView.class);
    keepwatchTitlemoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Same steps for devicetype_titlemore, the last of the four views whose taps reach onClick.
    view = Utils.findRequiredView(source, R.id.devicetype_titlemore, "field 'tvDevicetypeTitlemore' and method 'onClick'");
    target.tvDevicetypeTitlemore = Utils.castView(view, R.id.devicetype_titlemore, "field 'tvDevicetypeTitlemore'", TextView.class);
    devicetypeTitlemoreView = view;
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
    // The target is read into a local before the field is cleared, so the rest of the method can
    // still null the fragment's fields.
    ConstructDataChartSummaryInfosFragement target = this.target;
    // A second unbind call finds null here and throws, so a double unbind fails loudly instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding already counts as unbound even if a later step
    // throws.
    this.target = null;

    // After each field is nulled, fragment code that touches a view after unbind gets null rather
    // than a stale view from the torn-down layout.
    target.importtanceprojectTitle = null;
    target.importtanceprojectNodatalayout = null;
    target.recyclerImporttanceprojectCount = null;
    target.teamworkeranalysisTitle = null;
    target.rcvTeamworkeranalysisList = null;
    target.workertypeanalysisTitle = null;
    target.rcvWorkertypeanalysisList = null;
    target.inqualityTitle = null;
    target.pointInqualityFinished = null;
    target.tvInqualityFinished = null;
    target.pointInqualityRectification = null;
    target.tvInqualityRectification = null;
    target.pieInquality = null;
    target.tvInqualityNum = null;
    target.insafeTitle = null;
    target.pointInsafeFinished = null;
    target.tvInsafeFinished = null;
    target.pointInsafeRectification = null;
    target.tvInsafeRectification = null;
    target.pieInsafe = null;
    target.tvInsafeNum = null;
    target.keepwatchTitle = null;
    target.pointKeepwatchFinished = null;
    target.tvKeepwatchFinished = null;
    target.pointKeepwatchRectification = null;
    target.tvKeepwatchRectification = null;
    target.pieKeepwatch = null;
    target.tvKeepwatchNum = null;
    target.tvItemcountTitle = null;
    target.tvItemcount = null;
    target.tvScaleconstructionTitle = null;
    target.tvScaleconstruction = null;
    target.tvContractamountTitle = null;
    target.tvContractamount = null;
    target.tvAlterTitle = null;
    target.tvAlter = null;
    target.refreshLayout = null;
    target.parentLayout = null;
    target.teamworkeranalysisNodatalayout = null;
    target.tvItemcountOne = null;
    target.tvItemcountTwo = null;
    target.tvItemcountThree = null;
    target.tvItemcountFour = null;
    target.tvView11 = null;
    target.tvView21 = null;
    target.teamworkerTitle = null;
    target.projectprogressrecyclerView = null;
    target.projectprogressNodatalayout = null;
    target.devicetypeTitle = null;
    target.devicetypeCenterTitle = null;
    target.rcvDevicetypeList = null;
    target.devicetypeNodatalayout = null;
    // These four were typed through castView in the constructor and are cleared like the rest.
    // Their listeners are handled separately below.
    target.tvinqualityTitlemore = null;
    target.tvinsafeTitlemore = null;
    target.tvkeepwatchTitlemore = null;
    target.tvDevicetypeTitlemore = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which holds
    // the target fragment. The saved field is then nulled so this object no longer holds the view
    // either.
    inqualityTitlemoreView.setOnClickListener(null);
    inqualityTitlemoreView = null;
    insafeTitlemoreView.setOnClickListener(null);
    insafeTitlemoreView = null;
    keepwatchTitlemoreView.setOnClickListener(null);
    keepwatchTitlemoreView = null;
    devicetypeTitlemoreView.setOnClickListener(null);
    devicetypeTitlemoreView = null;
  }
}
