/*
 * Binds the fields of ConstructProjectOtherInfosFragement to child views found under the source
 * view passed to the constructor, and clears them again in unbind. The constructor must run on the
 * UI thread, once, after the layout is inflated; from then on the fragment's view fields are
 * non-null. The img_photo view both fills a field and forwards debounced clicks to the fragment's
 * onClick. unbind nulls every bound field and removes that listener, and it may be called only
 * once per binding.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructProjectOtherInfosFragement_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
   */
  private ConstructProjectOtherInfosFragement target;

  /**
   * Keeps the clickable photo view so unbind can still remove its listener after target.imgPhoto
   * has been set to null.
   */
  private View view2131758375;

  @UiThread
  public ConstructProjectOtherInfosFragement_ViewBinding(final ConstructProjectOtherInfosFragement target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent from source or the
    // view has another type; the quoted text names the field in that message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.approvalLine = Utils.findRequiredView(source, R.id.approval_line, "field 'approvalLine'");
    target.tvBuilderlicense = Utils.findRequiredViewAsType(source, R.id.tv_builderlicense, "field 'tvBuilderlicense'", TextView.class);
    // Looked up untyped first because the same view fills imgPhoto and also gets the click
    // listener; the message text names both uses.
    view2131758375 = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onClick'");
    target.imgPhoto = Utils.castView(view2131758375, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the photo calls
    // target.onClick only once.
    view2131758375.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.picLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'picLayout'", FrameLayout.class);
    target.engineeingLine = Utils.findRequiredView(source, R.id.engineeing_line, "field 'engineeingLine'");
    target.tvTotalArea = Utils.findRequiredViewAsType(source, R.id.tv_totalArea, "field 'tvTotalArea'", TextView.class);
    target.tvLandArea = Utils.findRequiredViewAsType(source, R.id.tv_landArea, "field 'tvLandArea'", TextView.class);
    target.tvFloorArea = Utils.findRequiredViewAsType(source, R.id.tv_floorArea, "field 'tvFloorArea'", TextView.class);
    target.tvUndergroundArea = Utils.findRequiredViewAsType(source, R.id.tv_undergroundArea, "field 'tvUndergroundArea'", TextView.class);
    target.tvVolumeRate = Utils.findRequiredViewAsType(source, R.id.tv_volumeRate, "field 'tvVolumeRate'", TextView.class);
    target.tvGreeningRate = Utils.findRequiredViewAsType(source, R.id.tv_greeningRate, "field 'tvGreeningRate'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_startTime, "field 'tvStartTime'", TextView.class);
    target.tvCompletionTime = Utils.findRequiredViewAsType(source, R.id.tv_completionTime, "field 'tvCompletionTime'", TextView.class);
    target.fiveBodyLine = Utils.findRequiredView(source, R.id.five_body_line, "field 'fiveBodyLine'");
    target.tvAuditUnit = Utils.findRequiredViewAsType(source, R.id.tv_auditUnit, "field 'tvAuditUnit'", TextView.class);
    target.tvConstructionUnit = Utils.findRequiredViewAsType(source, R.id.tv_constructionUnit, "field 'tvConstructionUnit'", TextView.class);
    target.tvSupervisionUnit = Utils.findRequiredViewAsType(source, R.id.tv_supervisionUnit, "field 'tvSupervisionUnit'", TextView.class);
    target.tvSurveyUnit = Utils.findRequiredViewAsType(source, R.id.tv_surveyUnit, "field 'tvSurveyUnit'", TextView.class);
    target.tvBuildingUnit = Utils.findRequiredViewAsType(source, R.id.tv_buildingUnit, "field 'tvBuildingUnit'", TextView.class);
    target.tvAllDays = Utils.findRequiredViewAsType(source, R.id.tv_alldays, "field 'tvAllDays'", TextView.class);
    target.linear = Utils.findRequiredViewAsType(source, R.id.linear, "field 'linear'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local and then nulls the field before clearing anything, so a second
    // unbind call hits the null check and throws instead of clearing twice.
    ConstructProjectOtherInfosFragement target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field stops the fragment from referencing views that belong to a destroyed
    // view hierarchy.
    target.refreshLayout = null;
    target.approvalLine = null;
    target.tvBuilderlicense = null;
    target.imgPhoto = null;
    target.picLayout = null;
    target.engineeingLine = null;
    target.tvTotalArea = null;
    target.tvLandArea = null;
    target.tvFloorArea = null;
    target.tvUndergroundArea = null;
    target.tvVolumeRate = null;
    target.tvGreeningRate = null;
    target.tvStartTime = null;
    target.tvCompletionTime = null;
    target.fiveBodyLine = null;
    target.tvAuditUnit = null;
    target.tvConstructionUnit = null;
    target.tvSupervisionUnit = null;
    target.tvSurveyUnit = null;
    target.tvBuildingUnit = null;
    target.tvAllDays = null;
    target.linear = null;

    // Detaching the listener matters because the anonymous listener captures target and would
    // otherwise keep the fragment reachable from the view.
    view2131758375.setOnClickListener(null);
    view2131758375 = null;
  }
}
