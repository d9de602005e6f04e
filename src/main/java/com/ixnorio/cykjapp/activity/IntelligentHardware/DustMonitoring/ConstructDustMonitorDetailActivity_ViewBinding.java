/*
 * Attaches the activity's annotated view fields and its click handler to views in the layout, and
 * detaches them again. The one-argument constructor searches from the window's decor view; every
 * lookup must find its id with the expected type or binding stops with an exception. The two
 * clickable views are kept in fields so unbind can remove their listeners. unbind nulls every
 * field and refuses to run twice.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.utils.chart.LineChartInViewPager;
import com.ixnorio.cykjapp.view.SegmentControlView;
import com.ixnorio.cykjapp.view.flowlayout.TagFlowLayout;

public class ConstructDustMonitorDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private ConstructDustMonitorDetailActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View view2131297744;

  private View view2131296563;

  /**
   * Must run after setContentView, because the decor view has to contain the layout's ids.
   */
  @UiThread
  public ConstructDustMonitorDetailActivity_ViewBinding(
      ConstructDustMonitorDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructDustMonitorDetailActivity_ViewBinding(
      final ConstructDustMonitorDetailActivity target, View source) {
    // Stored first so that unbind has a target even though the listeners capture the parameter.
    this.target = target;

    View view;
    // findRequiredViewAsType checks the id and the class, so a layout change that drops or retypes
    // a view fails here and not later.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    // These two line views are bound as plain View, with no cast.
    target.realdataLine = Utils.findRequiredView(source, R.id.realdata_line, "field 'realdataLine'");
    target.tvTsp = Utils.findRequiredViewAsType(source, R.id.tv_tsp, "field 'tvTsp'", TextView.class);
    target.oneLayout = Utils.findRequiredViewAsType(source, R.id.one_layout, "field 'oneLayout'", LinearLayout.class);
    target.twoTxt = Utils.findRequiredViewAsType(source, R.id.two_txt, "field 'twoTxt'", TextView.class);
    target.tvNoise = Utils.findRequiredViewAsType(source, R.id.tv_noise, "field 'tvNoise'", TextView.class);
    target.twoLayout = Utils.findRequiredViewAsType(source, R.id.two_layout, "field 'twoLayout'", LinearLayout.class);
    target.tvHumidness = Utils.findRequiredViewAsType(source, R.id.tv_humidness, "field 'tvHumidness'", TextView.class);
    target.humidnessLayout = Utils.findRequiredViewAsType(source, R.id.humidness_layout, "field 'humidnessLayout'", LinearLayout.class);
    target.tvTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemperature'", TextView.class);
    target.temperatureLayout = Utils.findRequiredViewAsType(source, R.id.temperature_layout, "field 'temperatureLayout'", LinearLayout.class);
    target.tvWindspeed = Utils.findRequiredViewAsType(source, R.id.tv_windspeed, "field 'tvWindspeed'", TextView.class);
    target.windspeedLayout = Utils.findRequiredViewAsType(source, R.id.windspeed_layout, "field 'windspeedLayout'", LinearLayout.class);
    target.engineeingLine = Utils.findRequiredView(source, R.id.engineeing_line, "field 'engineeingLine'");
    target.dustNameTxt = Utils.findRequiredViewAsType(source, R.id.dustName_txt, "field 'dustNameTxt'", TextView.class);
    target.deviceAddrTxt = Utils.findRequiredViewAsType(source, R.id.deviceAddr_txt, "field 'deviceAddrTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showImage'", ImageView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", NestedScrollView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.typesFlowlayout = Utils.findRequiredViewAsType(source, R.id.types_flowlayout, "field 'typesFlowlayout'", TagFlowLayout.class);
    target.segmentControlViewGather = Utils.findRequiredViewAsType(source, R.id.segmentControlView_gather, "field 'segmentControlViewGather'", SegmentControlView.class);
    target.inspectLine = Utils.findRequiredViewAsType(source, R.id.inspect_line, "field 'inspectLine'", LineChartInViewPager.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // Both clickable views forward to the activity's single onClick, which switches on the view
    // id. The debouncing listener drops extra clicks that arrive before it re-arms, so a fast
    // double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.company_detaillayout, "method 'onClick'");
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields below be cleared after this.target is already nulled.
    ConstructDustMonitorDetailActivity target = this.target;
    // A second call is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvTimechooce = null;
    target.realdataLine = null;
    target.tvTsp = null;
    target.oneLayout = null;
    target.twoTxt = null;
    target.tvNoise = null;
    target.twoLayout = null;
    target.tvHumidness = null;
    target.humidnessLayout = null;
    target.tvTemperature = null;
    target.temperatureLayout = null;
    target.tvWindspeed = null;
    target.windspeedLayout = null;
    target.engineeingLine = null;
    target.dustNameTxt = null;
    target.deviceAddrTxt = null;
    target.addressTxt = null;
    target.statusTxt = null;
    target.showImage = null;
    target.linear = null;
    target.refreshLayout = null;
    target.typesFlowlayout = null;
    target.segmentControlViewGather = null;
    target.inspectLine = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
  }
}
