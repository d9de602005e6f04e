package com.ixnorio.cykjapp.activity.Inspect.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the class's views and click handlers (the form ButterKnife generates for its @BindView and
 * @OnClick members). unbind undoes both.
 */
public class ConstructRectificationFragment_ViewBinding implements Unbinder {
  private ConstructRectificationFragment target;

  private View view0;

  @UiThread
  public ConstructRectificationFragment_ViewBinding(final ConstructRectificationFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.filterTxt = Utils.findRequiredViewAsType(source, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "method 'onClick'");
    view0 = view;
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
    ConstructRectificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.filterTxt = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.refreshLayout = null;

    view0.setOnClickListener(null);
    view0 = null;
  }
}
