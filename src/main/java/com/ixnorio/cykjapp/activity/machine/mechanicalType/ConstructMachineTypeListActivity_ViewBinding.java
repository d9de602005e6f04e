/*
 * Connects the list activity's fields to the views in its layout and routes clicks on the title's
 * right button and on the back area to the activity's onClick. The constructor looks up each view
 * by id in the source view and assigns it to the target's field. The two clickable views get
 * DebouncingOnClickListener wrappers and are kept here so that unbind can later remove their
 * listeners. unbind clears every bound field and both listeners and can run only once.
 */
package com.ixnorio.cykjapp.activity.machine.mechanicalType;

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

public class ConstructMachineTypeListActivity_ViewBinding implements Unbinder {
  private ConstructMachineTypeListActivity target;

  private View makesureTxtTXxView;

  private View returnLayoutView;

  @UiThread
  public ConstructMachineTypeListActivity_ViewBinding(ConstructMachineTypeListActivity target) {
    // With no source view given, the window's decor view is searched, so the activity's content
    // view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMachineTypeListActivity_ViewBinding(final ConstructMachineTypeListActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the layout lacks the id, instead of leaving a null
    // field to fail later.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The right title view is both a field and a click target, so it is looked up once, then cast
    // and stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makesureTxt' and method 'onClick'");
    target.makesureTxt = Utils.castView(view, R.id.tv_title_right, "field 'makesureTxt'", TextView.class);
    makesureTxtTXxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back area is bound only for clicks; no field holds it, so only its listener needs
    // clearing.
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
    ConstructMachineTypeListActivity target = this.target;
    // A second unbind throws because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.refreshLayout = null;
    target.makesureTxt = null;

    // Listeners are removed so the views stop holding references to the activity.
    makesureTxtTXxView.setOnClickListener(null);
    makesureTxtTXxView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
