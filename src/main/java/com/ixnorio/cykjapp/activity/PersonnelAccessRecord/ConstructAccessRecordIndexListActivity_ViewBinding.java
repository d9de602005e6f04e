/*
 * Binds the access-record list screen's views to the activity's fields and forwards clicks on two
 * of them to the activity's onClick. Each view is looked up by id under a root view. The lookup
 * fails at once if a required view is missing or has the wrong type. The two clickable views are
 * kept in fields so unbind can detach their listeners, and unbind may run only once.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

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

public class ConstructAccessRecordIndexListActivity_ViewBinding implements Unbinder {
  private ConstructAccessRecordIndexListActivity target;

  private View view2131296441;

  private View view2131297744;

  @UiThread
  public ConstructAccessRecordIndexListActivity_ViewBinding(
      ConstructAccessRecordIndexListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAccessRecordIndexListActivity_ViewBinding(
      final ConstructAccessRecordIndexListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The same view backs the filterTxt field and a click listener; it is found untyped, then
    // cast, so a lookup failure names both uses.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    view2131296441 = view;
    // The debouncing listener ignores a click that comes before the previous one's frame has
    // passed, so near-simultaneous taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    ConstructAccessRecordIndexListActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.filterTxt = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, which the views would otherwise keep reachable.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
