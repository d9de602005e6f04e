/*
 * Connects the activity's annotated view fields and its onClick method to the views in its layout,
 * and undoes this on unbind. The one-argument constructor searches the window's decor view. The
 * confirm text view and the return layout each get a listener that forwards to target.onClick,
 * which tells them apart by view id. Both views are kept in fields so unbind can detach the
 * listeners.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration.chooseRepetitionPeriodHelp;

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
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructChooseRepetionPeriodHelpActivity_ViewBinding implements Unbinder {
  private ConstructChooseRepetionPeriodHelpActivity target;

  private View view2131298623;

  private View view2131297744;

  @UiThread
  public ConstructChooseRepetionPeriodHelpActivity_ViewBinding(
      ConstructChooseRepetionPeriodHelpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructChooseRepetionPeriodHelpActivity_ViewBinding(
      final ConstructChooseRepetionPeriodHelpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // This view is both a field and a click source, so it is found once and then cast, with the
    // error message naming both uses.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makeSureTxt' and method 'onClick'");
    target.makeSureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makeSureTxt'", TextView.class);
    view2131298623 = view;
    // The debouncing listener drops clicks that come in quick succession before forwarding one to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
    target.tvNodataTips = Utils.findRequiredViewAsType(source, R.id.tv_nodata_tips, "field 'tvNodataTips'", TextView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // return_layout has no field, only the click handler, so it is kept solely in the field below
    // for unbinding.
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
    ConstructChooseRepetionPeriodHelpActivity target = this.target;
    // A second unbind throws, because the first set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.makeSureTxt = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;
    target.tvNodataTips = null;
    target.nodataLayout = null;

    // Removing the listeners means the views no longer hold a reference back to the activity.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
