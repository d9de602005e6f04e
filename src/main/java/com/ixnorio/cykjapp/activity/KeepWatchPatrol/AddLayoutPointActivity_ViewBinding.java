package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.support.constraint.ConstraintLayout;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import com.ixnorio.cykjapp.R;

/**
 * Binds the activity's views and click handlers (the form ButterKnife generates for its @BindView and
 * @OnClick members). unbind undoes both.
 */
public class AddLayoutPointActivity_ViewBinding implements Unbinder {
  private AddLayoutPointActivity target;

  private View view0;

  private View view1;

  private View view2;

  private View view3;

  private View view4;

  private View view5;

  private View view6;

  private View view7;

  private View view8;

  private View view9;

  private View view10;

  private View view11;

  @UiThread
  public AddLayoutPointActivity_ViewBinding(AddLayoutPointActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddLayoutPointActivity_ViewBinding(final AddLayoutPointActivity target, View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgNameArrow1 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    target.imgNameArrow2 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    target.imgNameArrow5 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    target.imgNameArrow11 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow11, "field 'imgNameArrow11'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvProductDate = Utils.findRequiredViewAsType(source, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    target.btnCommit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btnCommit'", Button.class);
    target.view1 = Utils.findRequiredViewAsType(source, R.id.view1, "field 'view1'", View.class);
    target.view2 = Utils.findRequiredViewAsType(source, R.id.view2, "field 'view2'", View.class);
    target.view33 = Utils.findRequiredViewAsType(source, R.id.view33, "field 'view33'", View.class);
    target.view5 = Utils.findRequiredViewAsType(source, R.id.view5, "field 'view5'", View.class);
    target.modulenameTxt = Utils.findRequiredViewAsType(source, R.id.tv_op, "field 'modulenameTxt'", TextView.class);
    target.tvArrangePointType = Utils.findRequiredViewAsType(source, R.id.tv_arrangePointType, "field 'tvArrangePointType'", TextView.class);
    target.imgdelModel = Utils.findRequiredViewAsType(source, R.id.img_del_model, "field 'imgdelModel'", ImageView.class);
    target.view6 = Utils.findRequiredViewAsType(source, R.id.view6, "field 'view6'", View.class);
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_deviceId, "field 'tvDeviceId'", TextView.class);
    target.tvModulename = Utils.findRequiredViewAsType(source, R.id.tv_modulename, "field 'tvModulename'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLayoutname = Utils.findRequiredViewAsType(source, R.id.tv_layoutname, "field 'tvLayoutname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_name, "method 'onClick'");
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "method 'onClick'");
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_no, "method 'onClick'");
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "method 'onClick'");
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_type, "method 'onClick'");
    view5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow11, "method 'onClick'");
    view6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_date, "method 'onClick'");
    view7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "method 'onClick'");
    view8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_op, "method 'onClick'");
    view10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_model, "method 'onClick'");
    view11 = view;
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
    AddLayoutPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.tvTitleCenter = null;
    target.imgNameArrow1 = null;
    target.imgNameArrow2 = null;
    target.imgNameArrow5 = null;
    target.imgNameArrow11 = null;
    target.tvDeviceName = null;
    target.tvDeviceType = null;
    target.tvDeviceNo = null;
    target.tvProductDate = null;
    target.btnCommit = null;
    target.view1 = null;
    target.view2 = null;
    target.view33 = null;
    target.view5 = null;
    target.modulenameTxt = null;
    target.tvArrangePointType = null;
    target.imgdelModel = null;
    target.view6 = null;
    target.clayoutRoot = null;
    target.tvDeviceId = null;
    target.tvModulename = null;
    target.tvLocation = null;
    target.tvLayoutname = null;

    view0.setOnClickListener(null);
    view0 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
    view5.setOnClickListener(null);
    view5 = null;
    view6.setOnClickListener(null);
    view6 = null;
    view7.setOnClickListener(null);
    view7 = null;
    view8.setOnClickListener(null);
    view8 = null;
    view9.setOnClickListener(null);
    view9 = null;
    view10.setOnClickListener(null);
    view10 = null;
    view11.setOnClickListener(null);
    view11 = null;
  }
}
