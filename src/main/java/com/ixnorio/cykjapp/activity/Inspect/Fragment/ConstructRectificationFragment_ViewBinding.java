// Generated code from Butter Knife. Do not modify!
package com.ixnorio.cykjapp.activity.Inspect.Fragment;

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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Fills ConstructRectificationFragment's list, filter text, search box, empty-state layout and
 * refresh layout fields from its root view, and routes filter clicks to onClick.
 */
public class ConstructRectificationFragment_ViewBinding implements Unbinder {
  private ConstructRectificationFragment target;

  /**
   * Remembered only so unbind can clear the filter view's click listener.
   */
  private View view2131298273;

  /**
   * Every required lookup throws an IllegalStateException with the field name if source lacks the
   * id or holds a different view type.
   */
  @UiThread
  public ConstructRectificationFragment_ViewBinding(final ConstructRectificationFragment target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'filterTxt' and method 'onClick'");
    target.filterTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'filterTxt'", TextView.class);
    view2131298273 = view;
    // Taps in quick succession are debounced before onClick runs with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructRectificationFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from pinning views of a torn-down layout.
    target.recyclerView = null;
    target.filterTxt = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.refreshLayout = null;

    // Detaching the listener releases its captured reference to the fragment.
    view2131298273.setOnClickListener(null);
    view2131298273 = null;
  }
}
