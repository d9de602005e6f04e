/*
 * Connects the list activity's view fields and its two clickable views to the views in the
 * activity's layout, and undoes all of it in unbind. Both clicks go to the activity's single
 * onClick, which tells them apart by view id. References to the two clickable views are kept so
 * that unbind can remove their listeners.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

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

public class ConstructPageToAuditWorkerInEnterPriseListActivity_ViewBinding implements Unbinder {
  private ConstructPageToAuditWorkerInEnterPriseListActivity target;

  /**
   * Kept only so unbind can detach the listener from the return view.
   */
  private View view2131297744;

  /**
   * Serves the same purpose for the filter button view.
   */
  private View view2131296441;

  @UiThread
  public ConstructPageToAuditWorkerInEnterPriseListActivity_ViewBinding(
      ConstructPageToAuditWorkerInEnterPriseListActivity target) {
    // With no explicit root, every lookup searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPageToAuditWorkerInEnterPriseListActivity_ViewBinding(
      final ConstructPageToAuditWorkerInEnterPriseListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // A clickable view is also required: if the id is missing, the lookup throws an exception that
    // names the onClick method.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener filters out rapid repeat clicks before it calls target.onClick.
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
    ConstructPageToAuditWorkerInEnterPriseListActivity target = this.target;
    // A second unbind throws an exception instead of touching an already cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;

    // The listeners are removed before the references are dropped, so the views stop calling into
    // the activity.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
  }
}
