/*
 * Connects the video monitor index screen's views to the activity and disconnects them. The
 * constructor finds the refresh layout, the list, the no-data tip, the title, and the count and
 * rate text views, and sends clicks on the return layout to onClick. unbind nulls those fields,
 * detaches the listener and may be called only once.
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

public class ConstructVideoMonitorsIndexListActivity_ViewBinding implements Unbinder {
  private ConstructVideoMonitorsIndexListActivity target;

  private View returnLayoutView;

  @UiThread
  public ConstructVideoMonitorsIndexListActivity_ViewBinding(
      ConstructVideoMonitorsIndexListActivity target) {
    // Using the decor view as the root lets lookups reach every view in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructVideoMonitorsIndexListActivity_ViewBinding(
      final ConstructVideoMonitorsIndexListActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so if the content layout is missing any of these ids, binding
    // throws instead of leaving a field null.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.countTxt = Utils.findRequiredViewAsType(source, R.id.tv_numbermornitor, "field 'countTxt'", TextView.class);
    target.rateTxt = Utils.findRequiredViewAsType(source, R.id.rate_txt, "field 'rateTxt'", TextView.class);
    // The return layout has no matching field, so its view is kept only in returnLayoutView, which
    // unbind needs to remove the listener.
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
    ConstructVideoMonitorsIndexListActivity target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.countTxt = null;
    target.rateTxt = null;

    // Removing the listener drops the anonymous class, which holds a reference to the activity.
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
