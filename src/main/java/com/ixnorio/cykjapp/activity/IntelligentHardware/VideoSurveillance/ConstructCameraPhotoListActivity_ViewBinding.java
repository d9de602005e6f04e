/*
 * Connects the camera photo list screen's views and click handling, and later disconnects them.
 * The constructor looks up each required view in the source tree and stores it in the activity's
 * fields. It sends clicks on the title's right text and on the return layout to the activity's
 * onClick. unbind clears those fields and listeners, and may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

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

public class ConstructCameraPhotoListActivity_ViewBinding implements Unbinder {
  private ConstructCameraPhotoListActivity target;

  private View clearTxtView;
  private View returnLayoutView;

  @UiThread
  public ConstructCameraPhotoListActivity_ViewBinding(ConstructCameraPhotoListActivity target) {
    // The window's decor view is the root of the whole activity layout, so every id below is
    // searched across the full screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCameraPhotoListActivity_ViewBinding(
      final ConstructCameraPhotoListActivity target, View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // One view serves as both the clearTxt field and a click source, so it is looked up once and
    // then cast, rather than looked up twice.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'clearTxt' and method 'onClick'");
    target.clearTxt = Utils.castView(view, R.id.tv_title_right, "field 'clearTxt'", TextView.class);
    // The view reference is kept so that unbind can detach the listener after the activity's field
    // has been nulled.
    clearTxtView = view;
    // A debouncing listener drops a second click that arrives before the first one is handled, so
    // rapid taps do not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructCameraPhotoListActivity target = this.target;
    // A second call to unbind fails fast here, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.clearTxt = null;

    // Detaching the listeners stops the anonymous classes, which capture target, from keeping the
    // activity reachable through its views.
    clearTxtView.setOnClickListener(null);
    clearTxtView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
