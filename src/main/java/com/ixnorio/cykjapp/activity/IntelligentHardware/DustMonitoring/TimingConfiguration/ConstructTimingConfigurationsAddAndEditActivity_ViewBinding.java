/*
 * Binds the activity's view fields to layout views by id and routes clicks on five of those views
 * to its onClick method, then undoes both in unbind. The constructor looks up each required view
 * through ButterKnife's Utils, casting it to the field's type, and keeps the five clickable views
 * in its own fields so unbind can detach their listeners. Each listener is a
 * DebouncingOnClickListener that forwards the clicked view to target.onClick, which switches on
 * its id. unbind may run only once, and a second call throws.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructTimingConfigurationsAddAndEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which clears it and uses the null to detect a repeated call.
   */
  private ConstructTimingConfigurationsAddAndEditActivity target;

  /**
   * Clickable views kept only so unbind can remove their listeners: the title-right button, the
   * three row layouts and the return layout.
   */
  private View view2131298623;

  private View view2131297737;

  private View view2131297922;

  private View view2131297938;

  private View view2131297744;

  @UiThread
  public ConstructTimingConfigurationsAddAndEditActivity_ViewBinding(
      ConstructTimingConfigurationsAddAndEditActivity target) {
    // Searches from the window's decor view, so the content view must already be set; the activity
    // binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTimingConfigurationsAddAndEditActivity_ViewBinding(
      final ConstructTimingConfigurationsAddAndEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is absent or the view has another type, and the
    // quoted text names the field in that error.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // The title button is both a field and a click source, so it is looked up once, cast, stored
    // for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTitleRight' and method 'onClick'");
    target.makesureTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'makesureTitleRight'", TextView.class);
    view2131298623 = view;
    // The debouncing listener forwards to the activity's single onClick method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRepetitionperiod = Utils.findRequiredViewAsType(source, R.id.tv_repetitionperiod, "field 'tvRepetitionperiod'", TextView.class);
    target.repetitionperiodDuring = Utils.findRequiredViewAsType(source, R.id.repetitionperiod_during, "field 'repetitionperiodDuring'", TextView.class);
    target.repetitionperiodImg = Utils.findRequiredViewAsType(source, R.id.repetitionperiod_img, "field 'repetitionperiodImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.repetitionperiod_layout, "field 'repetitionperiodLayout' and method 'onClick'");
    target.repetitionperiodLayout = Utils.castView(view, R.id.repetitionperiod_layout, "field 'repetitionperiodLayout'", RelativeLayout.class);
    view2131297737 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSprayduration = Utils.findRequiredViewAsType(source, R.id.tv_sprayduration, "field 'tvSprayduration'", TextView.class);
    target.spraydurationDuring = Utils.findRequiredViewAsType(source, R.id.sprayduration_during, "field 'spraydurationDuring'", TextView.class);
    target.spraydurationImg = Utils.findRequiredViewAsType(source, R.id.sprayduration_img, "field 'spraydurationImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.sprayduration_layout, "field 'spraydurationLayout' and method 'onClick'");
    target.spraydurationLayout = Utils.castView(view, R.id.sprayduration_layout, "field 'spraydurationLayout'", RelativeLayout.class);
    view2131297922 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStartuptime = Utils.findRequiredViewAsType(source, R.id.tv_startuptime, "field 'tvStartuptime'", TextView.class);
    target.startuptimeDuring = Utils.findRequiredViewAsType(source, R.id.startuptime_during, "field 'startuptimeDuring'", TextView.class);
    target.startuptimeImg = Utils.findRequiredViewAsType(source, R.id.startuptime_img, "field 'startuptimeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.startuptime_layout, "field 'startuptimeLayout' and method 'onClick'");
    target.startuptimeLayout = Utils.castView(view, R.id.startuptime_layout, "field 'startuptimeLayout'", RelativeLayout.class);
    view2131297938 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The return layout has no field and is bound only for its click.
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
    ConstructTimingConfigurationsAddAndEditActivity target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared so the activity keeps no view references after unbind.
    target.TitleTxt = null;
    target.makesureTitleRight = null;
    target.tvRepetitionperiod = null;
    target.repetitionperiodDuring = null;
    target.repetitionperiodImg = null;
    target.repetitionperiodLayout = null;
    target.tvSprayduration = null;
    target.spraydurationDuring = null;
    target.spraydurationImg = null;
    target.spraydurationLayout = null;
    target.tvStartuptime = null;
    target.startuptimeDuring = null;
    target.startuptimeImg = null;
    target.startuptimeLayout = null;
    target.contentLayout = null;

    // Listeners are removed so the views no longer point back at the activity.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297737.setOnClickListener(null);
    view2131297737 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131297938.setOnClickListener(null);
    view2131297938 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
