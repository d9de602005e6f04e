/*
 * Connects the activity's fields to the views in its content layout and routes taps on the edit
 * icon and the back area to onViewClicked. The two-argument constructor looks up every view by id,
 * casts it to the field's type and stores it. unbind then clears those fields and listeners and
 * refuses a second call. The view list here has to match the activity's @BindView and @OnClick
 * annotations: a field or id that exists on only one side is not bound.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MachinePileInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. This null value is how a repeated unbind is detected.
   */
  private MachinePileInfoDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener from this view.
   */
  private View view2131297071;

  private View view2131297744;

  @UiThread
  public MachinePileInfoDetailActivity_ViewBinding(MachinePileInfoDetailActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    // The activity does this by calling setContentView before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MachinePileInfoDetailActivity_ViewBinding(final MachinePileInfoDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type. The quoted text names the field in that error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // This view both fills the imgTitleRight field and carries the click handler, so the view is
    // looked up first and then cast separately.
    view = Utils.findRequiredView(source, R.id.img_title_right, "field 'imgTitleRight' and method 'onViewClicked'");
    target.imgTitleRight = Utils.castView(view, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    view2131297071 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.devicestateImg = Utils.findRequiredViewAsType(source, R.id.device_state_img, "field 'devicestateImg'", ImageView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperatePerson = Utils.findRequiredViewAsType(source, R.id.tv_operate_person, "field 'tvOperatePerson'", TextView.class);
    target.rcvCheckReport = Utils.findRequiredViewAsType(source, R.id.rcv_check_report, "field 'rcvCheckReport'", SwipeRecyclerView.class);
    target.rcvCertification = Utils.findRequiredViewAsType(source, R.id.rcv_certification, "field 'rcvCertification'", SwipeRecyclerView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.PileListView = Utils.findRequiredViewAsType(source, R.id.listview_check, "field 'PileListView'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    target.tvProductTimeT = Utils.findRequiredViewAsType(source, R.id.tv_product_time_t, "field 'tvProductTimeT'", TextView.class);
    target.tvInstallationDateT = Utils.findRequiredViewAsType(source, R.id.tv_installation_date_t, "field 'tvInstallationDateT'", TextView.class);
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.tvOperatePersonT = Utils.findRequiredViewAsType(source, R.id.tv_operate_person_t, "field 'tvOperatePersonT'", TextView.class);
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    target.tvCertificationT = Utils.findRequiredViewAsType(source, R.id.tv_certification_t, "field 'tvCertificationT'", TextView.class);
    target.top = Utils.findRequiredViewAsType(source, R.id.top, "field 'top'", LinearLayout.class);
    // return_layout has no matching field in the activity. It is looked up only to attach the
    // click handler.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onViewClicked'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MachinePileInfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.imgCommonBack = null;
    target.imgTitleRight = null;
    target.imgMybuySearch = null;
    target.tvDeviceName = null;
    target.devicestateImg = null;
    target.tvDeviceNo = null;
    target.tvProductTime = null;
    target.tvOperatePerson = null;
    target.rcvCheckReport = null;
    target.rcvCertification = null;
    target.tvDeviceType = null;
    target.PileListView = null;
    target.scrollView = null;
    target.tvDeviceNameT = null;
    target.tvProductTimeT = null;
    target.tvInstallationDateT = null;
    target.tvInstallationDate = null;
    target.tvOperatePersonT = null;
    target.tvCheckReportT = null;
    target.tvCertificationT = null;
    target.top = null;

    // Removing the listeners means the views no longer reference this binding or the activity
    // after unbinding.
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
