/*
 * Connects the activity's annotated view fields and click handlers to views found in its layout,
 * then releases them on unbind. The constructor looks up each required view by id, casts it to the
 * field's type and installs debouncing click listeners that forward to target.onClick. The return
 * button has no field and calls onViewClicked and then onClick. unbind clears the fields and
 * listeners, and a second call throws.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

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

public class KeepWatchListActivity_ViewBinding implements Unbinder {
  private KeepWatchListActivity target;

  /**
   * Views that carry click listeners are kept here so that unbind can detach those listeners after
   * the target's fields are cleared.
   */
  private View viewBtnSaveGvM;
  private View viewImgAdd;
  private View viewReturnLayout;

  @UiThread
  public KeepWatchListActivity_ViewBinding(KeepWatchListActivity target) {
    // Uses the window's decor view as the root for the lookups, so every id is searched within the
    // whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeepWatchListActivity_ViewBinding(final KeepWatchListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtSearch'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // This view is both a field and a click source, so it is looked up once and then cast, and the
    // error text names both uses.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'saveTxt' and method 'onClick'");
    target.saveTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'saveTxt'", TextView.class);
    viewBtnSaveGvM = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    viewImgAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The return button is not stored in a field. Its listener runs onViewClicked first and then
    // onClick, in that order.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onViewClicked' and method 'onClick'");
    viewReturnLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KeepWatchListActivity target = this.target;
    // The target is nulled on the first unbind, so a repeat call fails here rather than reaching
    // null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtSearch = null;
    target.nodataLayout = null;
    target.saveTxt = null;
    target.imgAdd = null;

    // Listeners are removed before the saved views are dropped, so the views no longer point back
    // to the activity.
    viewBtnSaveGvM.setOnClickListener(null);
    viewBtnSaveGvM = null;
    viewImgAdd.setOnClickListener(null);
    viewImgAdd = null;
    viewReturnLayout.setOnClickListener(null);
    viewReturnLayout = null;
  }
}
