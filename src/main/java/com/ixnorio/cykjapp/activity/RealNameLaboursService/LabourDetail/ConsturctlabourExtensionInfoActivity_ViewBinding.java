/*
 * Looks up the views of ConsturctlabourExtensionInfoActivity's layout, stores them in the
 * activity's fields and sends taps on return_layout to the activity's onClick. unbind undoes all
 * of it. The constructor reads every view from source, and each view must be present and of the
 * field's type. unbind works only once: it clears target first, so a second call finds null and
 * throws. The one-argument constructor searches the window's decor view, so the activity's content
 * view must already be set when it runs.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService.LabourDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctlabourExtensionInfoActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a later unbind call knows the
   * bindings are already cleared.
   */
  private ConsturctlabourExtensionInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener it attached.
   */
  private View returnLayoutView;

  @UiThread
  public ConsturctlabourExtensionInfoActivity_ViewBinding(
      ConsturctlabourExtensionInfoActivity target) {
    // Searching from the decor view covers the whole window, so the title bar and the content are
    // found in one pass.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctlabourExtensionInfoActivity_ViewBinding(final ConsturctlabourExtensionInfoActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view cannot be cast; the quoted
    // text names the field in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodataLayout, "field 'nodataLayout'", RelativeLayout.class);
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btnChoose'", TextView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
    target.tvEducationDegree = Utils.findRequiredViewAsType(source, R.id.tv_educationDegree, "field 'tvEducationDegree'", TextView.class);
    target.tvTitlePoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_title_politicsStatus, "field 'tvTitlePoliticsStatus'", TextView.class);
    target.tvPoliticsStatus = Utils.findRequiredViewAsType(source, R.id.tv_politicsStatus, "field 'tvPoliticsStatus'", TextView.class);
    target.tvTitleLastExamination = Utils.findRequiredViewAsType(source, R.id.tv_title_lastExamination, "field 'tvTitleLastExamination'", TextView.class);
    target.tvLastExamination = Utils.findRequiredViewAsType(source, R.id.tv_lastExamination, "field 'tvLastExamination'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvProjectWeight = Utils.findRequiredViewAsType(source, R.id.tv_project_weight, "field 'tvProjectWeight'", TextView.class);
    target.tvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heartRate, "field 'tvHeartRate'", TextView.class);
    target.tvBloodPressure = Utils.findRequiredViewAsType(source, R.id.tv_bloodPressure, "field 'tvBloodPressure'", TextView.class);
    target.tvBloodTypeon = Utils.findRequiredViewAsType(source, R.id.tv_bloodTypeon, "field 'tvBloodTypeon'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    // The id is linear, but the view must be a NestedScrollView, or the cast here throws.
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.linear, "field 'contentLayout'", NestedScrollView.class);
    target.tvHealth = Utils.findRequiredViewAsType(source, R.id.tv_health, "field 'tvHealth'", TextView.class);
    // Each lookup stands alone, so the 1, 3, 5, 2, 4 order of the health layouts has no effect.
    target.health1Layout = Utils.findRequiredViewAsType(source, R.id.health1_layout, "field 'health1Layout'", RelativeLayout.class);
    target.health3Layout = Utils.findRequiredViewAsType(source, R.id.health3_layout, "field 'health3Layout'", RelativeLayout.class);
    target.health5Layout = Utils.findRequiredViewAsType(source, R.id.health5_layout, "field 'health5Layout'", RelativeLayout.class);
    target.health2Layout = Utils.findRequiredViewAsType(source, R.id.health2_layout, "field 'health2Layout'", RelativeLayout.class);
    target.health4Layout = Utils.findRequiredViewAsType(source, R.id.health4_layout, "field 'health4Layout'", RelativeLayout.class);
    // No field holds return_layout; it is found only so a click listener can be attached to it.
    View view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    // A DebouncingOnClickListener ignores further clicks until the main thread re-enables it, so a
    // fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so that onClick can switch on its id.
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy stays usable for clearing the fields after this.target is set to null on the
    // next line.
    ConsturctlabourExtensionInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any view access through the activity's fields throws a
    // NullPointerException, so nothing may touch them after unbind.
    target.tvTitleCenter = null;
    target.nodataLayout = null;
    target.tvTimechooce = null;
    target.btnChoose = null;
    target.chooseLayout = null;
    target.tvEducationDegree = null;
    target.tvTitlePoliticsStatus = null;
    target.tvPoliticsStatus = null;
    target.tvTitleLastExamination = null;
    target.tvLastExamination = null;
    target.tvHeight = null;
    target.tvProjectWeight = null;
    target.tvHeartRate = null;
    target.tvBloodPressure = null;
    target.tvBloodTypeon = null;
    target.tvRemark = null;
    target.contentLayout = null;
    target.tvHealth = null;
    target.health1Layout = null;
    target.health3Layout = null;
    target.health5Layout = null;
    target.health2Layout = null;
    target.health4Layout = null;

    // The listener holds the activity, so the view would keep it reachable until the listener is
    // removed here.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
