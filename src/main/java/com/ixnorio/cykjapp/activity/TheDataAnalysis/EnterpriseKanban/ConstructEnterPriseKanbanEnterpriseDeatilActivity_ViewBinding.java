/*
 * Connects the enterprise detail activity's annotated fields and its onClick handler to the views
 * under a root view. The one-argument constructor uses the window's decor view as that root. The
 * two-argument constructor looks up each id, assigns the fields and attaches click listeners to
 * img_photo and return_layout, both of which forward to target.onClick. unbind undoes all of this
 * and works only once; a second call throws because target is already null.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.EnterpriseKanban;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructEnterPriseKanbanEnterpriseDeatilActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields get filled, and unbind sets it to null.
   */
  private ConstructEnterPriseKanbanEnterpriseDeatilActivity target;

  /**
   * Holds the img_photo view so unbind can detach its listener later.
   */
  private View view2131297066;

  /**
   * Holds the return_layout view for the same reason.
   */
  private View view2131297744;

  @UiThread
  public ConstructEnterPriseKanbanEnterpriseDeatilActivity_ViewBinding(
      ConstructEnterPriseKanbanEnterpriseDeatilActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEnterPriseKanbanEnterpriseDeatilActivity_ViewBinding(
      final ConstructEnterPriseKanbanEnterpriseDeatilActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.introduceImg = Utils.findRequiredViewAsType(source, R.id.introduce_img, "field 'introduceImg'", RoundImageView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'noimgTxt'", TextView.class);
    target.introduceTxt = Utils.findRequiredViewAsType(source, R.id.introduce_txt, "field 'introduceTxt'", TextView.class);
    target.tvComprehensiveThelog = Utils.findRequiredViewAsType(source, R.id.tv_comprehensive_thelog, "field 'tvComprehensiveThelog'", TextView.class);
    // img_photo is both a field and a click source. It is found once as a plain View and then
    // cast, so the field and the listener share one instance.
    view = Utils.findRequiredView(source, R.id.img_photo, "field 'imgPhoto' and method 'onClick'");
    target.imgPhoto = Utils.castView(view, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    view2131297066 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick forwards the view to
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout has no field, only the click handler, so it is looked up just to attach the
    // listener.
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
    ConstructEnterPriseKanbanEnterpriseDeatilActivity target = this.target;
    // Guards against a second unbind after the bindings have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.introduceImg = null;
    target.noimgTxt = null;
    target.introduceTxt = null;
    target.tvComprehensiveThelog = null;
    target.imgPhoto = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131297066.setOnClickListener(null);
    view2131297066 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
