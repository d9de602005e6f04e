/*
 * Connects the file-list activity's fields to views in its window and routes three clickable views
 * to the activity's single onClick method. The constructor resolves each view by id and fails if
 * one is missing or has another type. The filter text, upload button and return layout all forward
 * clicks through DebouncingOnClickListener, so target.onClick has to tell them apart by view id.
 * Each click view is also kept in its own field so unbind can detach its listener. After unbind
 * the activity fields are nulled, and a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructCloudDiskAndCadListActivity_ViewBinding implements Unbinder {
  private ConstructCloudDiskAndCadListActivity target;

  /**
   * Kept only so unbind can remove the listeners; for return_layout this is the sole reference,
   * since the activity has no field for it.
   */
  private View filterClickView;
  private View upLoadClickView;
  private View returnLayoutClickView;

  @UiThread
  public ConstructCloudDiskAndCadListActivity_ViewBinding(ConstructCloudDiskAndCadListActivity target) {
    // Without an explicit root, views are looked up in the window's decor view, so this has to run
    // after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCloudDiskAndCadListActivity_ViewBinding(final ConstructCloudDiskAndCadListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.fileRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_fileview, "field 'fileRecyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // The same view is both the filterTxt field and a click source, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    filterClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'frameLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'upLoadBtn' and method 'onClick'");
    target.upLoadBtn = Utils.castView(view, R.id.addcoordination, "field 'upLoadBtn'", ImageView.class);
    upLoadClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout is bound for its click alone and has no matching activity field.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutClickView = view;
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
    ConstructCloudDiskAndCadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a repeated unbind fails on the null check above.
    this.target = null;

    target.tvTitleCenter = null;
    target.fileRecyclerView = null;
    target.refreshLayout = null;
    target.nodataLayout = null;
    target.edtClear = null;
    target.filterTxt = null;
    target.frameLayout = null;
    target.upLoadBtn = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    filterClickView.setOnClickListener(null);
    filterClickView = null;
    upLoadClickView.setOnClickListener(null);
    upLoadClickView = null;
    returnLayoutClickView.setOnClickListener(null);
    returnLayoutClickView = null;
  }
}
