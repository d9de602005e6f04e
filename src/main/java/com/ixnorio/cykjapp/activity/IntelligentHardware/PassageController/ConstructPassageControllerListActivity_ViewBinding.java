/*
 * Finds the activity's view fields by id under a root view and assigns them. It routes clicks on
 * the filter button and the return layout to the activity's onClick. The two clickable views are
 * kept so that unbind can detach their listeners and clear every bound field.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.PassageController;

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

public class ConstructPassageControllerListActivity_ViewBinding implements Unbinder {
  private ConstructPassageControllerListActivity target;

  /**
   * Kept so unbind can remove the filter button's click listener.
   */
  private View view2131296441;

  /**
   * Kept so unbind can remove the return layout's click listener.
   */
  private View view2131297744;

  @UiThread
  public ConstructPassageControllerListActivity_ViewBinding(
      ConstructPassageControllerListActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPassageControllerListActivity_ViewBinding(
      final ConstructPassageControllerListActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is of another type, naming the
    // field in the message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    // The filter button is both a bound field and a click target, so it is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    view2131296441 = view;
    // The debouncing listener passes a click on to doClick and drops repeated clicks that come in
    // quick succession.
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
    ConstructPassageControllerListActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.filterTxt = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
