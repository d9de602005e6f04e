/*
 * Connects ConstructFormInputIndexListActivity's view fields to views in its layout and routes
 * clicks on three views to the activity's onClick. The constructor looks up each view by resource
 * id and casts it to the field's type. It keeps the three clickable views so that unbind can
 * detach their listeners later. unbind runs at most once: it clears the target reference, then
 * nulls every bound field and removes the listeners.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.FormInputIndex;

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

public class ConstructFormInputIndexListActivity_ViewBinding implements Unbinder {
  private ConstructFormInputIndexListActivity target;

  private View filterTxtView;
  private View imgAddView;
  private View returnLayoutView;

  @UiThread
  public ConstructFormInputIndexListActivity_ViewBinding(ConstructFormInputIndexListActivity target) {
    // Binding against the window's decor view searches everything the activity has set as content,
    // so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructFormInputIndexListActivity_ViewBinding(final ConstructFormInputIndexListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has another
    // type, so the layout and field types must stay in step.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // The view with id btn_save_gv_m both fills filterTxt and takes clicks. It is found untyped
    // first so the same reference can be cast and also kept for unbind.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    filterTxtView = view;
    // All three listeners call the same onClick, which must tell the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    // return_layout has no field, so its View is kept only so the listener can be removed.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructFormInputIndexListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;
    target.edtClear = null;
    target.filterTxt = null;
    target.imgAdd = null;
    target.searchLayout = null;

    filterTxtView.setOnClickListener(null);
    filterTxtView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
