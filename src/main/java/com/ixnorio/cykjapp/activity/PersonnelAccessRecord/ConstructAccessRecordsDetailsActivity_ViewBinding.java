/*
 * Binds the record details screen's views to the activity's fields and routes clicks on the back
 * area and the photo area to the activity's onClick, which tells them apart by view id. Each of
 * the fourteen field lookups is required and typed. A layout missing an id or using a different
 * view class therefore fails during binding instead of later. The two clickable views are kept in
 * fields so unbind can detach their listeners before releasing them.
 */
package com.ixnorio.cykjapp.activity.PersonnelAccessRecord;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructAccessRecordsDetailsActivity_ViewBinding implements Unbinder {
  private ConstructAccessRecordsDetailsActivity target;

  private View view2131297744;

  private View view2131297529;

  @UiThread
  public ConstructAccessRecordsDetailsActivity_ViewBinding(
      ConstructAccessRecordsDetailsActivity target) {
    // Searches from the window's decor view, so ids anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAccessRecordsDetailsActivity_ViewBinding(
      final ConstructAccessRecordsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tvDepartment'", TextView.class);
    target.tvWorkertype = Utils.findRequiredViewAsType(source, R.id.tv_workertype, "field 'tvWorkertype'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.tvPhones = Utils.findRequiredViewAsType(source, R.id.tv_phones, "field 'tvPhones'", TextView.class);
    target.tvIdentificationTime = Utils.findRequiredViewAsType(source, R.id.tv_identificationTime, "field 'tvIdentificationTime'", TextView.class);
    target.tvInoutflag = Utils.findRequiredViewAsType(source, R.id.tv_inoutflag, "field 'tvInoutflag'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.tvNoimg = Utils.findRequiredViewAsType(source, R.id.tv_noimg, "field 'tvNoimg'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // These two ids carry no field, only a click listener, so the description mentions just the
    // method.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    // The debouncing listener ignores a click that comes before the previous one's frame has
    // passed, so near-simultaneous taps on either area reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick; the view passed in lets its switch pick the pic_layout
    // or return_layout branch.
    view = Utils.findRequiredView(source, R.id.pic_layout, "method 'onClick'");
    view2131297529 = view;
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
    ConstructAccessRecordsDetailsActivity target = this.target;
    if (target == null) {
      // Reached on a second unbind call, since the first one cleared target.
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.TitleTxt = null;
    target.realnameTitle = null;
    target.realnameTxt = null;
    target.tvIdcard = null;
    target.tvUnit = null;
    target.tvDepartment = null;
    target.tvWorkertype = null;
    target.tvWorktype = null;
    target.tvPhones = null;
    target.tvIdentificationTime = null;
    target.tvInoutflag = null;
    target.imgPhoto = null;
    target.tvNoimg = null;
    target.contentLayout = null;

    // Listeners are removed first because each anonymous listener holds the activity, which would
    // otherwise stay reachable through the views.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297529.setOnClickListener(null);
    view2131297529 = null;
  }
}
