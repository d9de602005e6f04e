/*
 * Looks up the management screen's views under a root view, stores them in the activity's fields
 * and attaches click handlers, then undoes all of this in unbind. The one-argument constructor
 * uses the window's decor view as that root. The two-argument constructor stops with an error if
 * any id is missing or has the wrong type. It keeps the three clickable views in its own fields so
 * unbind can still detach their listeners after clearing the activity's fields. unbind can run
 * only once per binding.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MainMachineManageMentActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MainMachineManageMentActivity target;

  /**
   * Held apart from the activity's field so the listener can be removed after that field is
   * nulled; the same holds for the next two fields.
   */
  private View returnLayoutView;

  private View imgAddView;

  private View saveTxtView;

  @UiThread
  public MainMachineManageMentActivity_ViewBinding(MainMachineManageMentActivity target) {
    // Using the decor view as root lets lookups reach every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMachineManageMentActivity_ViewBinding(final MainMachineManageMentActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted description only shapes the error message raised when the id is absent or the
    // view is not a TextView.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // The debouncing listener drops further clicks that arrive in quick succession, so one tap
    // triggers one handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Back layout and add image both call onViewClicked with the clicked view, so the activity
        // must tell them apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.rcvList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcvList'", SwipeRecyclerView.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onViewClicked'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    imgAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "field 'saveTxt' and method 'MachineFilter'");
    target.saveTxt = Utils.castView(view, R.id.btn_save_gv_m, "field 'saveTxt'", TextView.class);
    saveTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The save button's handler takes no view argument, unlike the other two.
        target.MachineFilter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainMachineManageMentActivity target = this.target;
    // A repeated unbind fails loudly instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.edtClear = null;
    target.rcvList = null;
    target.nodataLayout = null;
    target.refreshLayout = null;
    target.imgAdd = null;
    target.saveTxt = null;

    // Listeners are detached through the saved views, since the activity fields were just set to
    // null.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
  }
}
