package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.widget.ImageView;
import android.widget.TextView;
import com.ixnorio.cykjapp.R;

/**
 * Binds the activity's views and click handlers (the form ButterKnife generates for its @BindView and
 * @OnClick members). unbind undoes both.
 */
public class ConstructBtimpActivity_ViewBinding implements Unbinder {
  private ConstructBtimpActivity target;

  private View view0;

  private View view1;

  private View view2;

  @UiThread
  public ConstructBtimpActivity_ViewBinding(ConstructBtimpActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructBtimpActivity_ViewBinding(final ConstructBtimpActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleBtimap = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleBtimap'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgBtimap = Utils.findRequiredViewAsType(source, R.id.img_btimap, "field 'imgBtimap'", ImageView.class);
    target.tvline = Utils.findRequiredViewAsType(source, R.id.tvline, "field 'tvline'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_title_right, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_btimap, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2 = view;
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
    ConstructBtimpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleBtimap = null;
    target.tvTitleRight = null;
    target.imgBtimap = null;
    target.tvline = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
  }
}
