/*
 * Binds the views of the right-cage fragment's layout onto that fragment's fields and sends row
 * clicks back to the fragment. The constructor looks up each id in the given root view, casts the
 * view to the field's type and stores it on the target. For the three data-layout rows it also
 * installs a debouncing click listener that forwards to the fragment's onClick. Those three row
 * views are also kept in this object so unbind can detach their listeners after the fragment's
 * fields are cleared. unbind may run once; after it every bound field is null and a second call
 * throws IllegalStateException.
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

public class ConstructLiftPlatFormInRightCageFragement_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, and that null is what marks the
   * binding as already cleared.
   */
  private ConstructLiftPlatFormInRightCageFragement target;

  /**
   * Held here rather than read back from the fragment because unbind nulls the fragment's fields
   * before it removes these listeners.
   */
  private View historyDatalayoutView;
  private View loadingrecordDatalayoutView;
  private View driverDatalayoutView;

  @UiThread
  public ConstructLiftPlatFormInRightCageFragement_ViewBinding(final ConstructLiftPlatFormInRightCageFragement target,
      View source) {
    this.target = target;

    // Scratch holder reused for each of the three rows that need both a typed field and a click
    // listener.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted description names
    // the field in the message, so a layout lacking any of these ids fails here at bind time
    // rather than later as a NullPointerException.
    target.realdataLine = Utils.findRequiredView(source, R.id.realdata_line, "field 'realdataLine'");
    // The AsType lookup also casts, so a view of the wrong class fails here with an error naming
    // the field.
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
    // Looked up once as a plain View so the same instance both fills the typed field and receives
    // the listener; the description names the field and the method because a missing id breaks
    // both.
    view = Utils.findRequiredView(source, R.id.history_datalayout, "field 'historyDatalayout' and method 'onClick'");
    target.historyDatalayout = Utils.castView(view, R.id.history_datalayout, "field 'historyDatalayout'", RelativeLayout.class);
    historyDatalayoutView = view;
    // The debouncing listener drops repeat clicks that arrive before the previous one has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three rows call the fragment's single onClick, which has to tell them apart by
        // v.getId().
        target.onClick(v);
      }
    });
    target.loadingrecordTxt = Utils.findRequiredViewAsType(source, R.id.loadingrecord_txt, "field 'loadingrecordTxt'", TextView.class);
    // Same pattern as the history row: one lookup gives the typed field, the saved reference and
    // the listener.
    view = Utils.findRequiredView(source, R.id.loadingrecord_datalayout, "field 'loadingrecordDatalayout' and method 'onClick'");
    target.loadingrecordDatalayout = Utils.castView(view, R.id.loadingrecord_datalayout, "field 'loadingrecordDatalayout'", RelativeLayout.class);
    loadingrecordDatalayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.alarmdataLine = Utils.findRequiredView(source, R.id.alarmdata_line, "field 'alarmdataLine'");
    target.alarmnumberTxt = Utils.findRequiredViewAsType(source, R.id.alarmnumber_txt, "field 'alarmnumberTxt'", TextView.class);
    target.alarmnumberLayout = Utils.findRequiredViewAsType(source, R.id.alarmnumber_layout, "field 'alarmnumberLayout'", RelativeLayout.class);
    target.driverTxt = Utils.findRequiredViewAsType(source, R.id.driver_txt, "field 'driverTxt'", TextView.class);
    target.stateFrontlockTxt = Utils.findRequiredViewAsType(source, R.id.tv_state_frontlock, "field 'stateFrontlockTxt'", TextView.class);
    target.stateBacklockTxt = Utils.findRequiredViewAsType(source, R.id.tv_state_backlock, "field 'stateBacklockTxt'", TextView.class);
    // Third and last row with a listener, again forwarded to the shared onClick.
    view = Utils.findRequiredView(source, R.id.driver_datalayout, "field 'driverDatalayout' and method 'onClick'");
    target.driverDatalayout = Utils.castView(view, R.id.driver_datalayout, "field 'driverDatalayout'", RelativeLayout.class);
    driverDatalayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining views are bound without listeners, so the fragment handles any interaction
    // with them itself.
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.tvChangeanalysisTips = Utils.findRequiredViewAsType(source, R.id.changeanalysis_title, "field 'tvChangeanalysisTips'", TextView.class);
    target.tvView11 = Utils.findRequiredViewAsType(source, R.id.tv_view11, "field 'tvView11'", TextView.class);
    target.tvView21 = Utils.findRequiredViewAsType(source, R.id.tv_view21, "field 'tvView21'", TextView.class);
    target.tvView31 = Utils.findRequiredViewAsType(source, R.id.tv_view31, "field 'tvView31'", TextView.class);
    target.changeanalysisCenterTxt = Utils.findRequiredViewAsType(source, R.id.tv_changeanalysis_center, "field 'changeanalysisCenterTxt'", TextView.class);
    // The chart field must be an MPAndroidChart BarChart in the layout, or the typed lookup
    // throws.
    target.patrolPointsChart = Utils.findRequiredViewAsType(source, R.id.barchart_patrolpoints, "field 'patrolPointsChart'", BarChart.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the fragment's fields can still be cleared after this.target is set to
    // null.
    ConstructLiftPlatFormInRightCageFragement target = this.target;
    // Guards against a second unbind, which would otherwise try to clear a fragment that may
    // already hold new bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field stops the fragment from keeping the old view tree reachable after its
    // view is destroyed.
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

    // Removing the listener also releases the anonymous listener, which holds a reference to the
    // fragment.
    historyDatalayoutView.setOnClickListener(null);
    historyDatalayoutView = null;
    loadingrecordDatalayoutView.setOnClickListener(null);
    loadingrecordDatalayoutView = null;
    driverDatalayoutView.setOnClickListener(null);
    driverDatalayoutView = null;
  }
}
