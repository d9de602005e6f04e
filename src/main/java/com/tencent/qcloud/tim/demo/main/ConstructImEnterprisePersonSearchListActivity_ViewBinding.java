/*
 * Looks up the search screen's views from its layout into the activity's fields and sends clicks
 * on the cancel text to the activity's no-argument onClick(), debounced against repeated taps.
 * Every lookup is required, so the layout must contain all six ids. unbind, which is allowed only
 * once, nulls the fields and removes the listener.
 */
package com.tencent.qcloud.tim.demo.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructImEnterprisePersonSearchListActivity_ViewBinding implements Unbinder {
  private ConstructImEnterprisePersonSearchListActivity target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View cancleTxtView;

  @UiThread
  public ConstructImEnterprisePersonSearchListActivity_ViewBinding(
      ConstructImEnterprisePersonSearchListActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructImEnterprisePersonSearchListActivity_ViewBinding(
      final ConstructImEnterprisePersonSearchListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    // The cancel text is both stored in a field and given the click handler, so it is looked up
    // once and then cast to TextView.
    view = Utils.findRequiredView(source, R.id.cancle_txt, "field 'cancleTxt' and method 'onClick'");
    target.cancleTxt = Utils.castView(view, R.id.cancle_txt, "field 'cancleTxt'", TextView.class);
    cancleTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // lineview is bound as a plain View, with no type check.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'searchLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructImEnterprisePersonSearchListActivity target = this.target;
    // A null target means the bindings were already cleared, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.nodataLayout = null;
    target.edtClear = null;
    target.cancleTxt = null;
    target.lineview = null;
    target.searchLayout = null;

    cancleTxtView.setOnClickListener(null);
    cancleTxtView = null;
  }
}
