/*
 * Binds the activity's annotated fields to views found under a root view and sends clicks on seven
 * views to target.onClick through DebouncingOnClickListener, which drops rapid repeated clicks.
 * Each clickable view is also kept in a field of its own so that unbind can detach its listener.
 * unbind nulls every bound field and listener and works only once; a second call throws.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.ThresholdSettings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructThresholdSettingsInfosActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings have already been
   * cleared.
   */
  private ConstructThresholdSettingsInfosActivity target;

  /**
   * The clickable views are held here only so unbind can remove their listeners; return_layout has
   * no field in the activity and exists only here.
   */
  private View view2131298623;

  private View view2131297744;

  private View view2131297036;

  private View view2131297434;

  private View view2131297918;

  private View view2131297922;

  private View view2131298037;

  @UiThread
  public ConstructThresholdSettingsInfosActivity_ViewBinding(
      ConstructThresholdSettingsInfosActivity target) {
    // Uses the window's decor view as the root, so it can only find views after setContentView has
    // run; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructThresholdSettingsInfosActivity_ViewBinding(
      final ConstructThresholdSettingsInfosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // A view that is both a field and a click target is looked up once, then cast, stored and
    // given its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTitleRight' and method 'onClick'");
    target.makesureTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'makesureTitleRight'", TextView.class);
    view2131298623 = view;
    // Every listener forwards to the same target.onClick, which decides what to do from the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_delete, "field 'deleteImg' and method 'onClick'");
    target.deleteImg = Utils.castView(view, R.id.img_delete, "field 'deleteImg'", ImageView.class);
    view2131297036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSpray = Utils.findRequiredViewAsType(source, R.id.tv_spray, "field 'tvSpray'", TextView.class);
    target.cbxItemWareManagerZhankai = Utils.findRequiredViewAsType(source, R.id.cbx_item_ware_manager_zhankai, "field 'cbxItemWareManagerZhankai'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.spray_layout, "field 'sprayLayout' and method 'onClick'");
    target.sprayLayout = Utils.castView(view, R.id.spray_layout, "field 'sprayLayout'", RelativeLayout.class);
    view2131297918 = view;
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
    target.tvThresholdvalue = Utils.findRequiredViewAsType(source, R.id.tv_thresholdvalue, "field 'tvThresholdvalue'", TextView.class);
    target.thresholdvalueDuring = Utils.findRequiredViewAsType(source, R.id.thresholdvalue_during, "field 'thresholdvalueDuring'", TextView.class);
    target.thresholdvalueImg = Utils.findRequiredViewAsType(source, R.id.thresholdvalue_img, "field 'thresholdvalueImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.thresholdvalue_layout, "field 'thresholdvalueLayout' and method 'onClick'");
    target.thresholdvalueLayout = Utils.castView(view, R.id.thresholdvalue_layout, "field 'thresholdvalueLayout'", RelativeLayout.class);
    view2131298037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNotification = Utils.findRequiredViewAsType(source, R.id.tv_notification, "field 'tvNotification'", TextView.class);
    target.notificationDuring = Utils.findRequiredViewAsType(source, R.id.notification_during, "field 'notificationDuring'", TextView.class);
    target.notificationImg = Utils.findRequiredViewAsType(source, R.id.notification_img, "field 'notificationImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.notification_layout, "field 'notificationLayout' and method 'onClick'");
    target.notificationLayout = Utils.castView(view, R.id.notification_layout, "field 'notificationLayout'", RelativeLayout.class);
    view2131297434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // return_layout is looked up only for its click and is not assigned to any activity field.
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
    ConstructThresholdSettingsInfosActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity stop holding its views after unbinding.
    target.TitleTxt = null;
    target.makesureTitleRight = null;
    target.deleteImg = null;
    target.tvSpray = null;
    target.cbxItemWareManagerZhankai = null;
    target.sprayLayout = null;
    target.tvSprayduration = null;
    target.spraydurationDuring = null;
    target.spraydurationImg = null;
    target.spraydurationLayout = null;
    target.tvThresholdvalue = null;
    target.thresholdvalueDuring = null;
    target.thresholdvalueImg = null;
    target.thresholdvalueLayout = null;
    target.tvNotification = null;
    target.notificationDuring = null;
    target.notificationImg = null;
    target.notificationLayout = null;
    target.contentLayout = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297036.setOnClickListener(null);
    view2131297036 = null;
    view2131297434.setOnClickListener(null);
    view2131297434 = null;
    view2131297918.setOnClickListener(null);
    view2131297918 = null;
    view2131297922.setOnClickListener(null);
    view2131297922 = null;
    view2131298037.setOnClickListener(null);
    view2131298037 = null;
  }
}
