/*
 * Binds the list screen's seven view fields from its window's root view and sends taps on the add
 * button and the back area to the screen's onClick; unbind undoes both. The one-argument
 * constructor uses the activity's decor view as the view to search. Both click listeners are
 * ButterKnife debouncing listeners, which ignore a repeated click arriving before the previous one
 * has been handled. unbind clears the fields and detaches both listeners, and it may be called
 * only once.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ConstructBlackListInEnterPriseActivity_ViewBinding implements Unbinder {
  private ConstructBlackListInEnterPriseActivity target;

  private View imgAddView;
  private View returnLayoutView;

  @UiThread
  public ConstructBlackListInEnterPriseActivity_ViewBinding(ConstructBlackListInEnterPriseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBlackListInEnterPriseActivity_ViewBinding(final ConstructBlackListInEnterPriseActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
    target.filterLayout = Utils.findRequiredViewAsType(source, R.id.framLayout, "field 'filterLayout'", FrameLayout.class);
    // img_add is looked up once and serves both as the field and as the click target;
    // return_layout has no field, only a listener.
    view = Utils.findRequiredView(source, R.id.img_add, "field 'imgAdd' and method 'onClick'");
    target.imgAdd = Utils.castView(view, R.id.img_add, "field 'imgAdd'", ImageView.class);
    // Both views are kept so that unbind can detach their listeners later.
    imgAddView = view;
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
    ConstructBlackListInEnterPriseActivity target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.edtClear = null;
    target.nodataLayout = null;
    target.filterLayout = null;
    target.imgAdd = null;

    // Detaching the listeners stops the views from calling back into the activity after its
    // bindings are cleared.
    imgAddView.setOnClickListener(null);
    imgAddView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
