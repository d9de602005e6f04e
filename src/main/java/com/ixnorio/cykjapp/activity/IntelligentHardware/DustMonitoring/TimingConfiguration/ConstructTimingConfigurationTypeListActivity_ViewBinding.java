/*
 * Connects the list activity's annotated fields and its onClick method to views in its layout, and
 * undoes that in unbind. The constructor looks up each required view by id and assigns it into the
 * activity, then attaches click listeners that forward to target.onClick. The two clickable views
 * are kept in fields so that unbind can detach their listeners.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.TimingConfiguration;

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

public class ConstructTimingConfigurationTypeListActivity_ViewBinding implements Unbinder {
  private ConstructTimingConfigurationTypeListActivity target;

  /**
   * The return area view, kept so unbind can clear its listener.
   */
  private View view2131297744;

  /**
   * The right-hand title view, bound both as makeSureTitleTxt and as a click source.
   */
  private View view2131298623;

  @UiThread
  public ConstructTimingConfigurationTypeListActivity_ViewBinding(
      ConstructTimingConfigurationTypeListActivity target) {
    // With no explicit root, the activity's decor view is searched, which contains everything set
    // by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTimingConfigurationTypeListActivity_ViewBinding(
      final ConstructTimingConfigurationTypeListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent or the view has the wrong type, so a layout
    // mismatch fails at bind time instead of later.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // Looked up once and then cast, because the same view serves both the field and the click
    // method.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'makeSureTitleTxt' and method 'onClick'");
    target.makeSureTitleTxt = Utils.castView(view, R.id.tv_title_right, "field 'makeSureTitleTxt'", TextView.class);
    view2131298623 = view;
    // The debouncing listener drops repeated clicks that arrive in quick succession, so a double
    // tap on the add text opens only one screen.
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
    ConstructTimingConfigurationTypeListActivity target = this.target;
    // A second unbind throws. Otherwise every field is nulled and both listeners are removed, so
    // the views no longer reference the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.makeSureTitleTxt = null;

    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
