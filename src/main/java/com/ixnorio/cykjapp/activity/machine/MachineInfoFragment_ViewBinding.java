/*
 * Connects a MachineInfoFragment's view fields to the widgets of an inflated layout, following
 * Butter Knife's Unbinder contract. The constructor looks up each id under the given root and
 * stores the cast widget in the matching fragment field. unbind drops the fragment reference and
 * sets every one of those fields back to null. Binding and unbinding must be paired one to one,
 * because a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MachineInfoFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets this to null, and that null is how a repeated
   * unbind is detected.
   */
  private MachineInfoFragment target;

  /**
   * Every lookup searches below source, so source must be the root that contains all 24 ids.
   * findRequiredViewAsType throws IllegalStateException naming the field if an id is absent or the
   * widget has another type, so a layout change that drops or retypes a view fails here, at bind
   * time.
   */
  @UiThread
  public MachineInfoFragment_ViewBinding(MachineInfoFragment target, View source) {
    this.target = target;

    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.devicestateImg = Utils.findRequiredViewAsType(source, R.id.device_state_img, "field 'devicestateImg'", ImageView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperatePerson = Utils.findRequiredViewAsType(source, R.id.tv_operate_person, "field 'tvOperatePerson'", TextView.class);
    target.tvInstallUnit = Utils.findRequiredViewAsType(source, R.id.tv_install_unit, "field 'tvInstallUnit'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    // The four lists are bound as SwipeRecyclerView, so the layout must declare that class or a
    // subclass at these ids for the cast to succeed.
    target.rcvCheckReport = Utils.findRequiredViewAsType(source, R.id.rcv_check_report, "field 'rcvCheckReport'", SwipeRecyclerView.class);
    target.rcvCertification = Utils.findRequiredViewAsType(source, R.id.rcv_certification, "field 'rcvCertification'", SwipeRecyclerView.class);
    target.rcvSpecialCertification = Utils.findRequiredViewAsType(source, R.id.rcv_special_certification, "field 'rcvSpecialCertification'", SwipeRecyclerView.class);
    target.rcvCheckCertification = Utils.findRequiredViewAsType(source, R.id.rcv_check_certification, "field 'rcvCheckCertification'", SwipeRecyclerView.class);
    target.tvRecentMaintainTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_maintain_time, "field 'tvRecentMaintainTime'", TextView.class);
    target.tvNextMaintainTime = Utils.findRequiredViewAsType(source, R.id.tv_next_maintain_time, "field 'tvNextMaintainTime'", TextView.class);
    target.tvDismantleTime = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_time, "field 'tvDismantleTime'", TextView.class);
    target.tvDismantleUnit = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_unit, "field 'tvDismantleUnit'", TextView.class);
    target.tvDismantlePerson = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_person, "field 'tvDismantlePerson'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvMaintainUnit = Utils.findRequiredViewAsType(source, R.id.tv_maintain_unit, "field 'tvMaintainUnit'", TextView.class);
    target.tvInstallationDate = Utils.findRequiredViewAsType(source, R.id.tv_installation_date, "field 'tvInstallationDate'", TextView.class);
    target.tvLeader = Utils.findRequiredViewAsType(source, R.id.tv_leader, "field 'tvLeader'", TextView.class);
    target.tvMaintainPhone = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone, "field 'tvMaintainPhone'", TextView.class);
    // The refresh layout is only looked up; this class attaches no listener to it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MachineInfoFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing, and a double release shows up at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding itself no longer holds the fragment.
    this.target = null;

    // Nulling each field lets the widgets be released with the old view tree while the fragment
    // object lives on; fragment code that reads these fields afterwards gets null.
    target.tvDeviceName = null;
    target.devicestateImg = null;
    target.tvDeviceNo = null;
    target.tvProductTime = null;
    target.tvOperatePerson = null;
    target.tvInstallUnit = null;
    target.tvPhone = null;
    target.tvFrequency = null;
    target.rcvCheckReport = null;
    target.rcvCertification = null;
    target.rcvSpecialCertification = null;
    target.rcvCheckCertification = null;
    target.tvRecentMaintainTime = null;
    target.tvNextMaintainTime = null;
    target.tvDismantleTime = null;
    target.tvDismantleUnit = null;
    target.tvDismantlePerson = null;
    target.tvDeviceType = null;
    target.tvMaintainUnit = null;
    target.tvInstallationDate = null;
    target.tvLeader = null;
    target.tvMaintainPhone = null;
    target.refreshLayout = null;
    target.tvPlayTime = null;
  }
}
