/*
 * Wires a fragment's view fields and click handling to an inflated layout, in the Butter Knife
 * style. The constructor looks up each required view in the source view by resource id, casts it
 * to the field's type and stores it on the target fragment. Three relative layouts also get click
 * listeners that forward to the fragment's single onClick method. unbind reverses all of this and
 * may be called only once per binding.
 */
package com.ixnorio.cykjapp.activity.DischargingAndLiftPlatform.LiftListPlatform;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.ixnorio.cykjapp.R;

public class ConstructLiftPlatFormInLeftCageFragement_ViewBinding implements Unbinder {
  /**
   * Fragment being populated. It stays non-null from construction until unbind, and a null value
   * marks the binding as already cleared.
   */
  private ConstructLiftPlatFormInLeftCageFragement target;

  /**
   * The three clickable layouts are kept here as well as on the target, because unbind nulls the
   * target's fields before it detaches their listeners.
   */
  private View historyDatalayoutView;
  private View loadingrecordDatalayoutView;
  private View driverDatalayoutView;

  /**
   * Must run on the main thread. The source must contain every listed id with a compatible view
   * type, or the lookup fails with an exception that quotes the description string, such as "field
   * 'realdataTxt'".
   */
  @UiThread
  public ConstructLiftPlatFormInLeftCageFragement_ViewBinding(final ConstructLiftPlatFormInLeftCageFragement target, View source) {
    this.target = target;

    // Scratch reference, reused in turn for each of the three layouts that need both a field and a
    // click listener.
    View view;
    target.realdataLine = Utils.findRequiredView(source, R.id.realdata_line, "field 'realdataLine'");
    target.realdataTxt = Utils.findRequiredViewAsType(source, R.id.realdata_txt, "field 'realdataTxt'", TextView.class);
    target.latestdataLayout = Utils.findRequiredViewAsType(source, R.id.latestdata_layout, "field 'latestdataLayout'", RelativeLayout.class);
    target.tvNumberGencupproject = Utils.findRequiredViewAsType(source, R.id.tv_number_gencupproject, "field 'tvNumberGencupproject'", TextView.class);
    target.tvNumberLaggedproject = Utils.findRequiredViewAsType(source, R.id.tv_number_laggedproject, "field 'tvNumberLaggedproject'", TextView.class);
    target.innerlatestdataLayout = Utils.findRequiredViewAsType(source, R.id.innerlatestdata_layout, "field 'innerlatestdataLayout'", LinearLayout.class);
    target.innermonitoringdataLine = Utils.findRequiredView(source, R.id.innermonitoringdata_line, "field 'innermonitoringdataLine'");
    target.innermonitoringdataTxt = Utils.findRequiredViewAsType(source, R.id.innermonitoringdata_txt, "field 'innermonitoringdataTxt'", TextView.class);
    target.tvNumberRealtimeheight = Utils.findRequiredViewAsType(source, R.id.tv_number_realtimeheight, "field 'tvNumberRealtimeheight'", TextView.class);
    target.tvNumberRealweight = Utils.findRequiredViewAsType(source, R.id.tv_number_realweight, "field 'tvNumberRealweight'", TextView.class);
    target.tvNumberWindspeed = Utils.findRequiredViewAsType(source, R.id.tv_number_windspeed, "field 'tvNumberWindspeed'", TextView.class);
    target.tvNumberGradientone = Utils.findRequiredViewAsType(source, R.id.tv_number_gradientone, "field 'tvNumberGradientone'", TextView.class);
    target.tvNumberGradienttwo = Utils.findRequiredViewAsType(source, R.id.tv_number_gradienttwo, "field 'tvNumberGradienttwo'", TextView.class);
    target.historyTxt = Utils.findRequiredViewAsType(source, R.id.history_txt, "field 'historyTxt'", TextView.class);
    // The description names both the field and the handler, so a missing view reports every
    // binding that depends on it.
    view = Utils.findRequiredView(source, R.id.history_datalayout, "field 'historyDatalayout' and method 'onClick'");
    // Casts the view already found rather than searching the tree a second time. A type mismatch
    // with RelativeLayout fails here.
    target.historyDatalayout = Utils.castView(view, R.id.history_datalayout, "field 'historyDatalayout'", RelativeLayout.class);
    historyDatalayoutView = view;
    // The debouncing listener ignores a click that arrives before the previous click's reset has
    // run. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three layouts call the same target.onClick, so that method has to branch on
        // clickedView's id.
        target.onClick(clickedView);
      }
    });
    target.loadingrecordTxt = Utils.findRequiredViewAsType(source, R.id.loadingrecord_txt, "field 'loadingrecordTxt'", TextView.class);
    // Same pattern as the history layout: look up, cast, remember for unbind, then attach a
    // forwarding listener.
    view = Utils.findRequiredView(source, R.id.loadingrecord_datalayout, "field 'loadingrecordDatalayout' and method 'onClick'");
    target.loadingrecordDatalayout = Utils.castView(view, R.id.loadingrecord_datalayout, "field 'loadingrecordDatalayout'", RelativeLayout.class);
    loadingrecordDatalayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.alarmdataLine = Utils.findRequiredView(source, R.id.alarmdata_line, "field 'alarmdataLine'");
    target.alarmnumberTxt = Utils.findRequiredViewAsType(source, R.id.alarmnumber_txt, "field 'alarmnumberTxt'", TextView.class);
    target.alarmnumberLayout = Utils.findRequiredViewAsType(source, R.id.alarmnumber_layout, "field 'alarmnumberLayout'", RelativeLayout.class);
    target.driverTxt = Utils.findRequiredViewAsType(source, R.id.driver_txt, "field 'driverTxt'", TextView.class);
    target.stateFrontlockTxt = Utils.findRequiredViewAsType(source, R.id.tv_state_frontlock, "field 'stateFrontlockTxt'", TextView.class);
    target.stateBacklockTxt = Utils.findRequiredViewAsType(source, R.id.tv_state_backlock, "field 'stateBacklockTxt'", TextView.class);
    // The third and last clickable layout, handled the same way as the other two.
    view = Utils.findRequiredView(source, R.id.driver_datalayout, "field 'driverDatalayout' and method 'onClick'");
    target.driverDatalayout = Utils.castView(view, R.id.driver_datalayout, "field 'driverDatalayout'", RelativeLayout.class);
    driverDatalayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The layout id is changeanalysis_title, while the field is tvChangeanalysisTips. Error
    // messages quote the field name, not the id.
    target.tvChangeanalysisTips = Utils.findRequiredViewAsType(source, R.id.changeanalysis_title, "field 'tvChangeanalysisTips'", TextView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
    target.tvView31 = Utils.findRequiredViewAsType(source, R.id.tv_view31, "field 'tvView31'", TextView.class);
    target.changeanalysisCenterTxt = Utils.findRequiredViewAsType(source, R.id.tv_changeanalysis_center, "field 'changeanalysisCenterTxt'", TextView.class);
    // The layout must declare a chart of the BarChart type at this id, or the cast fails when
    // binding.
    target.patrolPointsChart = Utils.findRequiredViewAsType(source, R.id.barchart_patrolpoints, "field 'patrolPointsChart'", BarChart.class);
  }

  /**
   * Subclasses that override this method must call super so the fields and listeners are released.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructLiftPlatFormInLeftCageFragement target = this.target;
    // A second call throws instead of silently doing nothing, because the guard depends on target
    // having been nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call fails at the guard above. The work
    // continues through the local copy.
    this.target = null;

    // Nulling each field drops the fragment's references to views that belong to a torn-down
    // layout. Code that reads these fields after unbind sees null.
    target.realdataLine = null;
    target.realdataTxt = null;
    target.latestdataLayout = null;
    target.tvNumberGencupproject = null;
    target.tvNumberLaggedproject = null;
    target.innerlatestdataLayout = null;
    target.innermonitoringdataLine = null;
    target.innermonitoringdataTxt = null;
    target.tvNumberRealtimeheight = null;
    target.tvNumberRealweight = null;
    target.tvNumberWindspeed = null;
    target.tvNumberGradientone = null;
    target.tvNumberGradienttwo = null;
    target.historyTxt = null;
    target.historyDatalayout = null;
    target.loadingrecordTxt = null;
    target.loadingrecordDatalayout = null;
    target.alarmdataLine = null;
    target.alarmnumberTxt = null;
    target.alarmnumberLayout = null;
    target.driverTxt = null;
    target.stateFrontlockTxt = null;
    target.stateBacklockTxt = null;
    target.driverDatalayout = null;
    target.linear = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.nodataLayout = null;
    target.tvChangeanalysisTips = null;
    target.tvView11 = null;
    target.tvView21 = null;
    target.tvView31 = null;
    target.changeanalysisCenterTxt = null;
    target.patrolPointsChart = null;

    // Each listener captures target, so removing it breaks the link from the view back to the
    // fragment. The saved view is then dropped as well.
    historyDatalayoutView.setOnClickListener(null);
    historyDatalayoutView = null;
    loadingrecordDatalayoutView.setOnClickListener(null);
    loadingrecordDatalayoutView = null;
    driverDatalayoutView.setOnClickListener(null);
    driverDatalayoutView = null;
  }
}
