/*
 * Butter Knife view binding for the form-query list screen. The constructor finds the title, list,
 * refresh layout, empty-state layout, search layout and clear-edit box under a root view and
 * assigns them to the activity. It also routes return-layout taps to the activity's no-argument
 * onClick. unbind clears those fields and the listener, and throws if the bindings have already
 * been cleared.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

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
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstrucPageQueryFormInfoListActivity_ViewBinding implements Unbinder {
  private ConstrucPageQueryFormInfoListActivity target;

  private View returnLayoutView;

  @UiThread
  public ConstrucPageQueryFormInfoListActivity_ViewBinding(
      ConstrucPageQueryFormInfoListActivity target) {
    // The decor view is the search root, so the content view must already be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstrucPageQueryFormInfoListActivity_ViewBinding(
      final ConstrucPageQueryFormInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // Stored only so that the listener can be removed later; no activity field refers to this
    // view.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The tapped view is dropped because the activity's onClick takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstrucPageQueryFormInfoListActivity target = this.target;
    // Calling unbind twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.nodataLayout = null;
    target.searchLayout = null;
    target.edtClear = null;

    // Removing the listener releases its captured reference to the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
