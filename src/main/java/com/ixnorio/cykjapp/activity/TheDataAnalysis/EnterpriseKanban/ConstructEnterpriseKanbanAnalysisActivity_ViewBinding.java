/*
 * Wires an activity's view fields and click handlers to the views in its layout, and later
 * releases them. The constructor fills each field of the target activity with a required view
 * found under a root view. It gives three views a debouncing click listener that forwards to the
 * activity's single onClick method, and keeps those three views in its own fields. unbind must run
 * at most once: it nulls the activity's fields, detaches the three listeners and drops every
 * reference this object holds.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEnterpriseKanbanAnalysisActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, non-null from construction until unbind; unbind sets it to null and uses
   * that to reject a second call.
   */
  private ConstructEnterpriseKanbanAnalysisActivity target;

  /**
   * The company detail layout, kept only so unbind can remove its click listener.
   */
  private View view2131296563;

  /**
   * The return layout, kept only so unbind can remove its click listener; the activity has no
   * field for this view.
   */
  private View view2131297744;

  /**
   * The regional map layout, kept only so unbind can remove its click listener; the activity has
   * no field for this view.
   */
  private View view2131297713;

  /**
   * Uses the window's decor view as the search root, so every id is looked up across the whole
   * window. The activity's content view must already be set, or the required lookups fail.
   */
  @UiThread
  public ConstructEnterpriseKanbanAnalysisActivity_ViewBinding(
      ConstructEnterpriseKanbanAnalysisActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; the one-argument constructor also ends up here.
   */
  @UiThread
  public ConstructEnterpriseKanbanAnalysisActivity_ViewBinding(
      final ConstructEnterpriseKanbanAnalysisActivity target, View source) {
    this.target = target;

    // A scratch local reused for the three views that need both a lookup and a listener.
    View view;
    // Each required lookup throws instead of returning null when the id is absent under source or
    // the view is not of the requested class. A layout change therefore fails here, at bind time,
    // rather than later in the activity.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.introduceImg = Utils.findRequiredViewAsType(source, R.id.introduce_img, "field 'introduceImg'", RoundImageView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'noimgTxt'", TextView.class);
    target.introduceTxt = Utils.findRequiredViewAsType(source, R.id.introduce_txt, "field 'introduceTxt'", TextView.class);
    target.tvComprehensiveThelog = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_thelog, "field 'tvComprehensiveThelog'", TextView.class);
    // This view is both a field and a click target. One findRequiredView call serves both, and
    // castView then checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.company_detaillayout, "field 'companyDetaillayout' and method 'onClick'");
    target.companyDetaillayout = Utils.castView(view, R.id.company_detaillayout, "field 'companyDetaillayout'", RelativeLayout.class);
    view2131296563 = view;
    // The debouncing listener ignores a click that arrives while an earlier one is still pending.
    // All three listeners call the same target.onClick, which must tell the views apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvItemcountTitle = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_title, "field 'tvItemcountTitle'", TextView.class);
    target.tvItemcountOne = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_one, "field 'tvItemcountOne'", TextView.class);
    target.tvItemcount = Utils.findRequiredViewAsType(source, R.id.tv_itemcount, "field 'tvItemcount'", TextView.class);
    target.tvScaleconstructionTitle = Utils.findRequiredViewAsType(source, R.id.tv_scaleconstruction_title, "field 'tvScaleconstructionTitle'", TextView.class);
    target.tvItemcountTwo = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_two, "field 'tvItemcountTwo'", TextView.class);
    target.tvScaleconstruction = Utils.findRequiredViewAsType(source, R.id.tv_scaleconstruction, "field 'tvScaleconstruction'", TextView.class);
    target.tvContractamountTitle = Utils.findRequiredViewAsType(source, R.id.tv_contractamount_title, "field 'tvContractamountTitle'", TextView.class);
    target.tvItemcountThree = Utils.findRequiredViewAsType(source, R.id.tv_itemcount_three, "field 'tvItemcountThree'", TextView.class);
    target.tvContractamount = Utils.findRequiredViewAsType(source, R.id.tv_contractamount, "field 'tvContractamount'", TextView.class);
    target.tvCompleteTitle = Utils.findRequiredViewAsType(source, R.id.tv_complete_title, "field 'tvCompleteTitle'", TextView.class);
    target.tvCompletevalue = Utils.findRequiredViewAsType(source, R.id.tv_completevalue, "field 'tvCompletevalue'", TextView.class);
    // Bound as a plain View, so no class check is applied to it.
    target.viewComplete = Utils.findRequiredView(source, R.id.view_complete, "field 'viewComplete'");
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    target.tvOperatingstateTitle = Utils.findRequiredViewAsType(source, R.id.tv_operatingstate_title, "field 'tvOperatingstateTitle'", TextView.class);
    target.tvOperatingstate = Utils.findRequiredViewAsType(source, R.id.tv_operatingstate, "field 'tvOperatingstate'", TextView.class);
    target.importtanceprojectTitle = Utils.findRequiredViewAsType(source, R.id.importtanceproject_title, "field 'importtanceprojectTitle'", TextView.class);
    target.segmentControlViewScore = Utils.findRequiredViewAsType(source, R.id.segmentControlView_score, "field 'segmentControlViewScore'", SegmentControlView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.importtanceprojectNodatalayout = Utils.findRequiredViewAsType(source, R.id.importtanceproject_nodatalayout, "field 'importtanceprojectNodatalayout'", RelativeLayout.class);
    target.recyclerImporttanceprojectCount = Utils.findRequiredViewAsType(source, R.id.recycler_importtanceproject_count, "field 'recyclerImporttanceprojectCount'", SwipeRecyclerView.class);
    target.projectstateTitle = Utils.findRequiredViewAsType(source, R.id.projectstate_title, "field 'projectstateTitle'", TextView.class);
    target.projectstateNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectstate_nodatalayout, "field 'projectstateNodatalayout'", RelativeLayout.class);
    target.recyclerProjectstateCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectstate_count, "field 'recyclerProjectstateCount'", SwipeRecyclerView.class);
    target.projectscoreTitle = Utils.findRequiredViewAsType(source, R.id.projectscore_title, "field 'projectscoreTitle'", TextView.class);
    target.projectscoreNodatalayout = Utils.findRequiredViewAsType(source, R.id.projectscore_nodatalayout, "field 'projectscoreNodatalayout'", RelativeLayout.class);
    target.recyclerProjectscoreCount = Utils.findRequiredViewAsType(source, R.id.recycler_projectscore_count, "field 'recyclerProjectscoreCount'", SwipeRecyclerView.class);
    target.regionalanalysisTitle = Utils.findRequiredViewAsType(source, R.id.regionalanalysis_title, "field 'regionalanalysisTitle'", TextView.class);
    target.tvNumberNewsigning = Utils.findRequiredViewAsType(source, R.id.tv_number_newsigning, "field 'tvNumberNewsigning'", TextView.class);
    target.tvNumberNewcontract = Utils.findRequiredViewAsType(source, R.id.tv_number_newcontract, "field 'tvNumberNewcontract'", TextView.class);
    target.tvNumberGencupproject = Utils.findRequiredViewAsType(source, R.id.tv_number_gencupproject, "field 'tvNumberGencupproject'", TextView.class);
    target.tvNumberLaggedproject = Utils.findRequiredViewAsType(source, R.id.tv_number_laggedproject, "field 'tvNumberLaggedproject'", TextView.class);
    target.tvNumberExceedingfunds = Utils.findRequiredViewAsType(source, R.id.tv_number_exceedingfunds, "field 'tvNumberExceedingfunds'", TextView.class);
    target.tvNumberMajorproject = Utils.findRequiredViewAsType(source, R.id.tv_number_majorproject, "field 'tvNumberMajorproject'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Bound for its click only; the lookup is still required, so a layout without this id fails
    // here.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Bound for its click only, like the return layout above.
    view = Utils.findRequiredView(source, R.id.regional_maplayout, "method 'onClick'");
    view2131297713 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Releases the bindings so the activity no longer points at its views after they are torn down.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructEnterpriseKanbanAnalysisActivity target = this.target;
    // A second unbind, or an unbind after this one, throws here before anything is changed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field that the constructor set on the activity. A field added to the
    // constructor needs a matching line here.
    target.tvTitleCenter = null;
    target.introduceImg = null;
    target.noimgTxt = null;
    target.introduceTxt = null;
    target.tvComprehensiveThelog = null;
    target.companyDetaillayout = null;
    target.tvItemcountTitle = null;
    target.tvItemcountOne = null;
    target.tvItemcount = null;
    target.tvScaleconstructionTitle = null;
    target.tvItemcountTwo = null;
    target.tvScaleconstruction = null;
    target.tvContractamountTitle = null;
    target.tvItemcountThree = null;
    target.tvContractamount = null;
    target.tvCompleteTitle = null;
    target.tvCompletevalue = null;
    target.viewComplete = null;
    target.tvComplete = null;
    target.tvOperatingstateTitle = null;
    target.tvOperatingstate = null;
    target.importtanceprojectTitle = null;
    target.segmentControlViewScore = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.importtanceprojectNodatalayout = null;
    target.recyclerImporttanceprojectCount = null;
    target.projectstateTitle = null;
    target.projectstateNodatalayout = null;
    target.recyclerProjectstateCount = null;
    target.projectscoreTitle = null;
    target.projectscoreNodatalayout = null;
    target.recyclerProjectscoreCount = null;
    target.regionalanalysisTitle = null;
    target.tvNumberNewsigning = null;
    target.tvNumberNewcontract = null;
    target.tvNumberGencupproject = null;
    target.tvNumberLaggedproject = null;
    target.tvNumberExceedingfunds = null;
    target.tvNumberMajorproject = null;
    target.refreshLayout = null;

    // Removing the listeners breaks the link from each view back to the anonymous listener, which
    // captures the activity.
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297713.setOnClickListener(null);
    view2131297713 = null;
  }
}
