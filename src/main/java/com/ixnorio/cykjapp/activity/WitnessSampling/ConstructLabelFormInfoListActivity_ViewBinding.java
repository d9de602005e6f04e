package com.ixnorio.cykjapp.activity.WitnessSampling;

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
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * Binds the form library category screen's views onto the activity (as ButterKnife's processor
 * would write it); the return button calls the no-argument onClick().
 */
public class ConstructLabelFormInfoListActivity_ViewBinding implements Unbinder {
  private ConstructLabelFormInfoListActivity target;

  private View returnLayoutView;

  @UiThread
  public ConstructLabelFormInfoListActivity_ViewBinding(ConstructLabelFormInfoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructLabelFormInfoListActivity_ViewBinding(final ConstructLabelFormInfoListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.edtClear = Utils.findRequiredViewAsType(source, R.id.edt_clear, "field 'edtClear'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructLabelFormInfoListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.recyclerView = null;
    target.refreshLayout = null;
    target.imgDefaultTip = null;
    target.edtClear = null;

    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
