/*
 * Connects ConstructMyProjectInImFunctionFragement's view fields and its search click to the
 * inflated layout. unbind reverses this.
 */
package com.tencent.qcloud.tim.demo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructMyProjectInImFunctionFragement_ViewBinding implements Unbinder {
  private ConstructMyProjectInImFunctionFragement target;

  private View searchLayoutView;

  @UiThread
  public ConstructMyProjectInImFunctionFragement_ViewBinding(
      final ConstructMyProjectInImFunctionFragement target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: it throws if the id is absent or the view has a different type,
    // naming the field in the message.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.conmanynameTxt = Utils.findRequiredViewAsType(source, R.id.conmanyname_txt, "field 'conmanynameTxt'", TextView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.search_layout, "method 'onClick'");
    searchLayoutView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to the fragment's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMyProjectInImFunctionFragement target = this.target;
    // A second unbind fails here, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields is what lets the fragment's callbacks detect a destroyed view.
    target.refreshLayout = null;
    target.edtClear = null;
    target.recyclerView = null;
    target.conmanynameTxt = null;
    target.noDataLayout = null;

    // Removing the listener stops the layout from holding a reference back to the fragment.
    searchLayoutView.setOnClickListener(null);
    searchLayoutView = null;
  }
}
