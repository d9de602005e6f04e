/*
 * Binds the fragment's view fields to views found by id in its inflated layout, and wires the
 * create and join buttons to its onClick through debouncing listeners. The constructor looks up
 * each required view and fails with the given field description if a view is missing or has the
 * wrong type. It keeps the two button views in view2131296424 and view2131296431 so their
 * listeners can be removed later. unbind reverses all of this: it clears the target's fields and
 * detaches both click listeners.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructMyAllEnterPriseFragement_ViewBinding implements Unbinder {
  /**
   * Non-null while the bindings are live; unbind sets it to null, which marks the bindings as
   * cleared.
   */
  private ConstructMyAllEnterPriseFragement target;

  private View view2131296424;

  private View view2131296431;

  @UiThread
  public ConstructMyAllEnterPriseFragement_ViewBinding(
      final ConstructMyAllEnterPriseFragement target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'noDataLayout'", RelativeLayout.class);
    // The button is looked up once and the same View is both cast into the field and given the
    // click listener, so that the listener can be detached in unbind.
    view = Utils.findRequiredView(source, R.id.btn_create, "field 'createBtn' and method 'onClick'");
    target.createBtn = Utils.castView(view, R.id.btn_create, "field 'createBtn'", TextView.class);
    view2131296424 = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, so a quick
    // double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'joinBtn' and method 'onClick'");
    target.joinBtn = Utils.castView(view, R.id.btn_join, "field 'joinBtn'", TextView.class);
    view2131296431 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayoput = Utils.findRequiredViewAsType(source, R.id.bottomLayoput, "field 'bottomLayoput'", LinearLayout.class);
    target.bottomLineView = Utils.findRequiredView(source, R.id.lineview, "field 'bottomLineView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructMyAllEnterPriseFragement target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.noDataLayout = null;
    target.createBtn = null;
    target.joinBtn = null;
    target.bottomLayoput = null;
    target.bottomLineView = null;

    // Detaching the listeners drops the buttons' references to the fragment, since each listener
    // captures the target.
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
