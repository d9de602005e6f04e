/*
 * Binds ConstructbasicProjectInfosFragement's views from the source view and wires two clickable
 * views, img_photo and qrcode_layout, to the fragment's single onClick, which tells them apart by
 * id. Both clickable views are kept in fields of this binder so unbind can detach their listeners.
 * unbind nulls all bound fields, and a second call throws.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructbasicProjectInfosFragement_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses a null value to reject a repeated call.
   */
  private ConstructbasicProjectInfosFragement target;

  private View view2131758375;

  /**
   * qrcode_layout has no field in the fragment, so this reference is the only handle unbind has
   * for removing its listener.
   */
  private View view2131760421;

  @UiThread
  public ConstructbasicProjectInfosFragement_ViewBinding(final ConstructbasicProjectInfosFragement target,
      View source) {
    this.target = target;

    View view;
    // The shared local view is reused for each clickable lookup before being stored in its own
    // field.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onClick'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    view2131758375 = view;
    // Debounced forwarding to target.onClick; the final target parameter is captured, not the
    // field that unbind nulls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectid = Utils.findRequiredViewAsType(source, R.id.tv_projectid, "field 'tvProjectid'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvProjectname = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'tvProjectname'", TextView.class);
    target.tvManager = Utils.findRequiredViewAsType(source, R.id.tv_manager, "field 'tvManager'", TextView.class);
    target.tvProjectState = Utils.findRequiredViewAsType(source, R.id.tv_project_state, "field 'tvProjectState'", TextView.class);
    target.tvProjectType = Utils.findRequiredViewAsType(source, R.id.tv_project_type, "field 'tvProjectType'", TextView.class);
    target.tvProjectTotalmoney = Utils.findRequiredViewAsType(source, R.id.tv_project_totalmoney, "field 'tvProjectTotalmoney'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // Required for its click only; a missing qrcode_layout throws here like a missing field would.
    view = Utils.findRequiredView(source, R.id.qrcode_layout, "method 'onClick'");
    view2131760421 = view;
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
    ConstructbasicProjectInfosFragement target = this.target;
    // The field is cleared before the views, so the binder is marked unbound even before the
    // listeners are removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPhoto = null;
    target.tvProjectid = null;
    target.tvAddress = null;
    target.tvProjectname = null;
    target.tvManager = null;
    target.tvProjectState = null;
    target.tvProjectType = null;
    target.tvProjectTotalmoney = null;
    target.refreshLayout = null;

    // Removing both listeners drops the references they hold to the fragment through the captured
    // target.
    view2131758375.setOnClickListener(null);
    view2131758375 = null;
    view2131760421.setOnClickListener(null);
    view2131760421 = null;
  }
}
