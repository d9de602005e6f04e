/*
 * Connects the activity's four view fields to views found by id, and sends taps on the right title
 * text and the return layout to the activity's onClick through debouncing listeners. unbind undoes
 * both steps: it nulls the fields and detaches the two listeners, whose views are kept in fields
 * for that purpose.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructEditAndDetailFormInputListActivity_ViewBinding implements Unbinder {
  private ConstructEditAndDetailFormInputListActivity target;

  private View tvTitleRightView;

  private View returnLayoutView;

  @UiThread
  public ConstructEditAndDetailFormInputListActivity_ViewBinding(
      ConstructEditAndDetailFormInputListActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructEditAndDetailFormInputListActivity_ViewBinding(
      final ConstructEditAndDetailFormInputListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // The view is kept untyped for the click listener and cast separately for the edtTxt field; a
    // wrong type throws here.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'edtTxt' and method 'onClick'");
    target.edtTxt = Utils.castView(view, R.id.tv_title_right, "field 'edtTxt'", TextView.class);
    tvTitleRightView = view;
    // The debouncing listener drops a click that follows right after another, so a fast double tap
    // does not call onClick twice, for example submitting twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructEditAndDetailFormInputListActivity target = this.target;
    // The target is nulled next, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.edtTxt = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // them.
    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
