/*
 * Binds the activity's four annotated view fields and its return_layout click handler to views
 * found under a source view; a missing or wrongly typed view throws at bind time. unbind clears
 * the fields and the click listener, and only one unbind is allowed.
 */
package com.tencent.qcloud.tim.demo.main.inVate;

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

public class ConstructProAndEnterPriseInvitationListActivity_ViewBinding implements Unbinder {
  private ConstructProAndEnterPriseInvitationListActivity target;

  private View view2131297744;

  @UiThread
  public ConstructProAndEnterPriseInvitationListActivity_ViewBinding(ConstructProAndEnterPriseInvitationListActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructProAndEnterPriseInvitationListActivity_ViewBinding(final ConstructProAndEnterPriseInvitationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    // Looked up without a type because only its click listener is needed.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    // Kept so unbind can remove the listener from the same view.
    view2131297744 = view;
    // DebouncingOnClickListener drops a second click that arrives too soon, so a quick double tap
    // on return calls finish once.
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
    ConstructProAndEnterPriseInvitationListActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;

    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
