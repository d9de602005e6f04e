/*
 * Looks up every view the detail screen needs from a root view, stores each one in a field of the
 * activity, and wires three of those views to the activity's single click handler. One constructor
 * roots the lookups at the activity window's decor view and hands off to the other, which does all
 * the work. Each lookup must succeed, so a layout that lacks one of these ids stops binding at
 * that view. unbind() reverses the work: it nulls every stored field and detaches the three
 * listeners, and it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The activity holds this object as an Unbinder and calls unbind() when its views are no longer
 * needed. Binding and unbinding are the only two operations.
 */
public class KeepWatchLayoutInfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity, cleared by unbind(). A null value means the bindings are already released, and
   * unbind() uses that as its once-only check.
   */
  private KeepWatchLayoutInfoDetailActivity target;

  /**
   * Kept only so that unbind() can detach the click listener from the fl_modulelayout view. No
   * field on the activity refers to that view.
   */
  private View view2131296852;

  /**
   * Holds the return_layout view, the same one stored in target.returnLayout, so its listener can
   * be removed in unbind().
   */
  private View view2131297744;

  /**
   * Holds the enable_txt view, the same one stored in target.makeSureTxt, so its listener can be
   * removed in unbind().
   */
  private View view2131296749;

  /**
   * Convenience form for binding inside an activity. The window's decor view is the top of the
   * whole view tree, so every id set by the activity's content view can be found under it.
   */
  @UiThread
  public KeepWatchLayoutInfoDetailActivity_ViewBinding(KeepWatchLayoutInfoDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ids are looked up under source, which must already be inflated. If any view is missing,
   * the first one not found throws, and the fields after it stay unset.
   */
  @UiThread
  public KeepWatchLayoutInfoDetailActivity_ViewBinding(
      final KeepWatchLayoutInfoDetailActivity target, View source) {
    // Stored before any lookup, so unbind() has a target to clear once construction succeeds.
    this.target = target;

    // Reused scratch variable for the three views that need both a field and a click listener.
    View view;
    // The quoted text only names the field in the error message raised when the id is missing or
    // the view has another type. It does not affect which view is found.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // Found as a plain View first because the same object is needed twice: once cast into the
    // field, once as the click source.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout. A layout that used another view type for
    // return_layout would throw here rather than later in the activity.
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    // Saved so the listener can be detached later, whatever happens to target.returnLayout
    // meanwhile.
    view2131297744 = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks on any debouncing listener
    // until the main thread has handled the current one. A quick double tap therefore calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners pass the clicked view to the same onViewClicked, so the activity
        // must tell them apart from that view.
        target.onViewClicked(p0);
      }
    });
    // Same two-step pattern as return_layout. The view with id enable_txt is stored in the field
    // makeSureTxt.
    view = Utils.findRequiredView(source, R.id.enable_txt, "field 'makeSureTxt' and method 'onViewClicked'");
    // Cast to TextView, so enable_txt must be a TextView or a subclass of it.
    target.makeSureTxt = Utils.castView(view, R.id.enable_txt, "field 'makeSureTxt'", TextView.class);
    view2131296749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The following views are only stored on the activity and get no listener.
    target.ibtnImHome = Utils.findRequiredViewAsType(source, R.id.ibtn_im_home, "field 'ibtnImHome'", ImageView.class);
    // UnreadCountTextView comes from the Tencent chat UI kit. The layout must hold that exact
    // class or a subclass at msg_total_unread.
    target.msgTotalUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'msgTotalUnread'", UnreadCountTextView.class);
    target.imLayout = Utils.findRequiredViewAsType(source, R.id.im_layout, "field 'imLayout'", RelativeLayout.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    // No type argument here, so lineview keeps the plain View type and takes any view class.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btnChoose'", TextView.class);
    target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
    target.tvCommoninfo = Utils.findRequiredViewAsType(source, R.id.tv_commoninfo, "field 'tvCommoninfo'", TextView.class);
    target.tvLayoutpointType0 = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_type0, "field 'tvLayoutpointType0'", TextView.class);
    target.tvLayoutpointType = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_type, "field 'tvLayoutpointType'", TextView.class);
    target.tvLayoutpointName0 = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_name0, "field 'tvLayoutpointName0'", TextView.class);
    target.tvLayoutpointName = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_name, "field 'tvLayoutpointName'", TextView.class);
    target.tvLayoutpointProjectname0 = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_projectname0, "field 'tvLayoutpointProjectname0'", TextView.class);
    target.tvLayoutpointProjectname = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_projectname, "field 'tvLayoutpointProjectname'", TextView.class);
    target.tvLayoutpointLocation0 = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_location0, "field 'tvLayoutpointLocation0'", TextView.class);
    target.tvLayoutpointLocation = Utils.findRequiredViewAsType(source, R.id.tv_layoutpoint_location, "field 'tvLayoutpointLocation'", TextView.class);
    target.tvDeviceinfo = Utils.findRequiredViewAsType(source, R.id.tv_deviceinfo, "field 'tvDeviceinfo'", TextView.class);
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvDeviceNoT = Utils.findRequiredViewAsType(source, R.id.tv_device_no_t, "field 'tvDeviceNoT'", TextView.class);
    target.tvDeviceNo = Utils.findRequiredViewAsType(source, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    target.tvDeviceTypeT = Utils.findRequiredViewAsType(source, R.id.tv_device_type_t, "field 'tvDeviceTypeT'", TextView.class);
    target.tvDeviceType = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    target.tvProductTimeT = Utils.findRequiredViewAsType(source, R.id.tv_product_time_t, "field 'tvProductTimeT'", TextView.class);
    target.tvProductTime = Utils.findRequiredViewAsType(source, R.id.tv_product_time, "field 'tvProductTime'", TextView.class);
    target.tvOperatePersonT = Utils.findRequiredViewAsType(source, R.id.tv_operate_person_t, "field 'tvOperatePersonT'", TextView.class);
    target.tvOperatePerson = Utils.findRequiredViewAsType(source, R.id.tv_operate_person, "field 'tvOperatePerson'", TextView.class);
    target.tvInstallUnitT = Utils.findRequiredViewAsType(source, R.id.tv_install_unit_t, "field 'tvInstallUnitT'", TextView.class);
    target.tvInstallUnit = Utils.findRequiredViewAsType(source, R.id.tv_install_unit, "field 'tvInstallUnit'", TextView.class);
    target.tvPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_phone_t, "field 'tvPhoneT'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvMaintainUnitT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_unit_t, "field 'tvMaintainUnitT'", TextView.class);
    target.tvMaintainUnit = Utils.findRequiredViewAsType(source, R.id.tv_maintain_unit, "field 'tvMaintainUnit'", TextView.class);
    target.tvMaintainPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone_t, "field 'tvMaintainPhoneT'", TextView.class);
    target.tvMaintainPhone = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone, "field 'tvMaintainPhone'", TextView.class);
    target.tvFrequencyT = Utils.findRequiredViewAsType(source, R.id.tv_frequency_t, "field 'tvFrequencyT'", TextView.class);
    target.tvFrequency = Utils.findRequiredViewAsType(source, R.id.tv_frequency, "field 'tvFrequency'", TextView.class);
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    target.tvRcvCheck = Utils.findRequiredViewAsType(source, R.id.tv_rcv_check, "field 'tvRcvCheck'", TextView.class);
    // The four SwipeRecyclerView fields are found the same way as the text views. Adapters and
    // layout managers are not set here.
    target.rcvCheckReport = Utils.findRequiredViewAsType(source, R.id.rcv_check_report, "field 'rcvCheckReport'", SwipeRecyclerView.class);
    target.tvCertificationT = Utils.findRequiredViewAsType(source, R.id.tv_certification_t, "field 'tvCertificationT'", TextView.class);
    target.rcvCertification = Utils.findRequiredViewAsType(source, R.id.rcv_certification, "field 'rcvCertification'", SwipeRecyclerView.class);
    target.tvSpecialCertificationT = Utils.findRequiredViewAsType(source, R.id.tv_special_certification_t, "field 'tvSpecialCertificationT'", TextView.class);
    target.rcvSpecialCertification = Utils.findRequiredViewAsType(source, R.id.rcv_special_certification, "field 'rcvSpecialCertification'", SwipeRecyclerView.class);
    target.tvCheckCertificationT = Utils.findRequiredViewAsType(source, R.id.tv_check_certification_t, "field 'tvCheckCertificationT'", TextView.class);
    target.rcvCheckCertification = Utils.findRequiredViewAsType(source, R.id.rcv_check_certification, "field 'rcvCheckCertification'", SwipeRecyclerView.class);
    target.tvRecentMaintainTimeT = Utils.findRequiredViewAsType(source, R.id.tv_recent_maintain_time_t, "field 'tvRecentMaintainTimeT'", TextView.class);
    target.tvRecentMaintainTime = Utils.findRequiredViewAsType(source, R.id.tv_recent_maintain_time, "field 'tvRecentMaintainTime'", TextView.class);
    target.tvNextMaintainTimeT = Utils.findRequiredViewAsType(source, R.id.tv_next_maintain_time_t, "field 'tvNextMaintainTimeT'", TextView.class);
    target.tvNextMaintainTime = Utils.findRequiredViewAsType(source, R.id.tv_next_maintain_time, "field 'tvNextMaintainTime'", TextView.class);
    target.tvDismantleTimeT = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_time_t, "field 'tvDismantleTimeT'", TextView.class);
    target.tvDismantleTime = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_time, "field 'tvDismantleTime'", TextView.class);
    target.tvDismantleUnitT = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_unit_t, "field 'tvDismantleUnitT'", TextView.class);
    target.tvDismantleUnit = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_unit, "field 'tvDismantleUnit'", TextView.class);
    target.tvPlayTime = Utils.findRequiredViewAsType(source, R.id.tv_play_time, "field 'tvPlayTime'", TextView.class);
    target.tvDismantlePersonT = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_person_t, "field 'tvDismantlePersonT'", TextView.class);
    target.tvDismantlePerson = Utils.findRequiredViewAsType(source, R.id.tv_dismantle_person, "field 'tvDismantlePerson'", TextView.class);
    target.deviceinfoLayout = Utils.findRequiredViewAsType(source, R.id.deviceinfo_layout, "field 'deviceinfoLayout'", LinearLayout.class);
    target.tvRfidWareno = Utils.findRequiredViewAsType(source, R.id.tv_rfid_wareno, "field 'tvRfidWareno'", TextView.class);
    target.tvModuleWarename = Utils.findRequiredViewAsType(source, R.id.tv_module_warename, "field 'tvModuleWarename'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.installUnitlayout = Utils.findRequiredViewAsType(source, R.id.install_unitlayout, "field 'installUnitlayout'", RelativeLayout.class);
    target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    target.maintainUnitlayout = Utils.findRequiredViewAsType(source, R.id.maintain_unitlayout, "field 'maintainUnitlayout'", RelativeLayout.class);
    target.maintainPhonelayout = Utils.findRequiredViewAsType(source, R.id.maintain_phonelayout, "field 'maintainPhonelayout'", RelativeLayout.class);
    target.frequencyLayout = Utils.findRequiredViewAsType(source, R.id.frequency_layout, "field 'frequencyLayout'", RelativeLayout.class);
    target.specialCertificationlayout = Utils.findRequiredViewAsType(source, R.id.special_certificationlayout, "field 'specialCertificationlayout'", RelativeLayout.class);
    target.checkCertificationlayout = Utils.findRequiredViewAsType(source, R.id.check_certificationlayout, "field 'checkCertificationlayout'", RelativeLayout.class);
    target.recentMaintainlayout = Utils.findRequiredViewAsType(source, R.id.recent_maintainlayout, "field 'recentMaintainlayout'", RelativeLayout.class);
    target.nextMaintainlayout = Utils.findRequiredViewAsType(source, R.id.next_maintainlayout, "field 'nextMaintainlayout'", RelativeLayout.class);
    target.dismantleTimelayout = Utils.findRequiredViewAsType(source, R.id.dismantle_timelayout, "field 'dismantleTimelayout'", RelativeLayout.class);
    target.playLayout = Utils.findRequiredViewAsType(source, R.id.play_layout, "field 'playLayout'", RelativeLayout.class);
    target.dismantleUnitlayout = Utils.findRequiredViewAsType(source, R.id.dismantle_unitlayout, "field 'dismantleUnitlayout'", RelativeLayout.class);
    target.dismantlePersonlayout = Utils.findRequiredViewAsType(source, R.id.dismantle_personlayout, "field 'dismantlePersonlayout'", RelativeLayout.class);
    // The field PileListView is bound to the id listview_check and must be a MyListView.
    target.PileListView = Utils.findRequiredViewAsType(source, R.id.listview_check, "field 'PileListView'", MyListView.class);
    // This id has only a click listener and no activity field. The message string therefore names
    // only the method.
    view = Utils.findRequiredView(source, R.id.fl_modulelayout, "method 'onViewClicked'");
    // This saved reference is the only handle on this view, so dropping it would leave no way to
    // remove the listener in unbind().
    view2131296852 = view;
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
    // Read into a local first, so the field can be nulled before the cleanup runs.
    KeepWatchLayoutInfoDetailActivity target = this.target;
    // A second call finds target already null and throws. Callers must unbind exactly once after a
    // successful binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the once-only check holds even if a later step throws.
    this.target = null;

    // Nulling each field drops the activity's references to the views. Any activity code that runs
    // after unbind() sees null here.
    target.tvTitleCenter = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.makeSureTxt = null;
    target.ibtnImHome = null;
    target.msgTotalUnread = null;
    target.imLayout = null;
    target.imgMybuySearch = null;
    target.lineview = null;
    target.tvTimechooce = null;
    target.btnChoose = null;
    target.chooseLayout = null;
    target.tvCommoninfo = null;
    target.tvLayoutpointType0 = null;
    target.tvLayoutpointType = null;
    target.tvLayoutpointName0 = null;
    target.tvLayoutpointName = null;
    target.tvLayoutpointProjectname0 = null;
    target.tvLayoutpointProjectname = null;
    target.tvLayoutpointLocation0 = null;
    target.tvLayoutpointLocation = null;
    target.tvDeviceinfo = null;
    target.tvDeviceNameT = null;
    target.tvDeviceName = null;
    target.tvDeviceNoT = null;
    target.tvDeviceNo = null;
    target.tvDeviceTypeT = null;
    target.tvDeviceType = null;
    target.tvProductTimeT = null;
    target.tvProductTime = null;
    target.tvOperatePersonT = null;
    target.tvOperatePerson = null;
    target.tvInstallUnitT = null;
    target.tvInstallUnit = null;
    target.tvPhoneT = null;
    target.tvPhone = null;
    target.tvMaintainUnitT = null;
    target.tvMaintainUnit = null;
    target.tvMaintainPhoneT = null;
    target.tvMaintainPhone = null;
    target.tvFrequencyT = null;
    target.tvFrequency = null;
    target.tvCheckReportT = null;
    target.tvRcvCheck = null;
    target.rcvCheckReport = null;
    target.tvCertificationT = null;
    target.rcvCertification = null;
    target.tvSpecialCertificationT = null;
    target.rcvSpecialCertification = null;
    target.tvCheckCertificationT = null;
    target.rcvCheckCertification = null;
    target.tvRecentMaintainTimeT = null;
    target.tvRecentMaintainTime = null;
    target.tvNextMaintainTimeT = null;
    target.tvNextMaintainTime = null;
    target.tvDismantleTimeT = null;
    target.tvDismantleTime = null;
    target.tvDismantleUnitT = null;
    target.tvDismantleUnit = null;
    target.tvPlayTime = null;
    target.tvDismantlePersonT = null;
    target.tvDismantlePerson = null;
    target.deviceinfoLayout = null;
    target.tvRfidWareno = null;
    target.tvModuleWarename = null;
    target.nestedScrollView = null;
    target.installUnitlayout = null;
    target.phoneLayout = null;
    target.maintainUnitlayout = null;
    target.maintainPhonelayout = null;
    target.frequencyLayout = null;
    target.specialCertificationlayout = null;
    target.checkCertificationlayout = null;
    target.recentMaintainlayout = null;
    target.nextMaintainlayout = null;
    target.dismantleTimelayout = null;
    target.playLayout = null;
    target.dismantleUnitlayout = null;
    target.dismantlePersonlayout = null;
    // The field list matches the assignments in the constructor one for one. A view added to one
    // place must be added to the other.
    target.PileListView = null;

    // Each anonymous listener captures target. Removing it breaks the path from the view back to
    // the activity through the listener.
    view2131297744.setOnClickListener(null);
    // After the listener is removed, the saved view reference is dropped too, so this binding
    // keeps no view alive.
    view2131297744 = null;
    view2131296749.setOnClickListener(null);
    view2131296749 = null;
    // This view has no activity field, so clearing its listener here is the only cleanup it
    // receives.
    view2131296852.setOnClickListener(null);
    view2131296852 = null;
  }
}
