/*
 * Fills the activity's annotated view fields from a given root view and sends clicks on the add
 * button, the back area and the filter button to the activity's onClick. The one-argument
 * constructor uses the window's decor view as that root. unbind nulls the fields and removes the
 * three click listeners; calling it twice throws.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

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
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructBuildWareHouselistInEnterPriseActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, which is how a second unbind is detected.
   */
  private ConstructBuildWareHouselistInEnterPriseActivity target;

  /**
   * Each of these three fields keeps one clickable view so unbind can remove its listener.
   */
  private View view2131297023;

  private View view2131297744;

  private View view2131296441;

  @UiThread
  public ConstructBuildWareHouselistInEnterPriseActivity_ViewBinding(
      ConstructBuildWareHouselistInEnterPriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBuildWareHouselistInEnterPriseActivity_ViewBinding(
      final ConstructBuildWareHouselistInEnterPriseActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup requires that the view exists and has the stated type; the quoted field name
    // appears in the failure message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The add view serves both as a field and as a click source, so it is found once, cast, stored
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    view2131297023 = view;
    // The debouncing listener drops clicks that follow too closely after one already handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area and the filter button get click handling only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "method 'onClick'");
    view2131296441 = view;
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
    ConstructBuildWareHouselistInEnterPriseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.imgAdd = null;

    // Clearing the listeners stops these views from holding references back to the activity.
    view2131297023.setOnClickListener(null);
    view2131297023 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
