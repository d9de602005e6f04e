package com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput;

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

/**
 * Binds the new form record screen's views onto the activity (as ButterKnife's processor would
 * write it); return and save both call onClick(View).
 */
public class ConstructAddFormInputListActivity_ViewBinding implements Unbinder {
  private ConstructAddFormInputListActivity target;

  private View returnLayoutView;

  private View saveTxtView;

  @UiThread
  public ConstructAddFormInputListActivity_ViewBinding(ConstructAddFormInputListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAddFormInputListActivity_ViewBinding(final ConstructAddFormInputListActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'imgDefaultTip'", RelativeLayout.class);
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'saveTxt' and method 'onClick'");
    target.saveTxt = Utils.castView(view, R.id.tv_title_right, "field 'saveTxt'", TextView.class);
    saveTxtView = view;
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
    ConstructAddFormInputListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.imgDefaultTip = null;
    target.TitleTxt = null;
    target.saveTxt = null;

    saveTxtView.setOnClickListener(null);
    saveTxtView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
