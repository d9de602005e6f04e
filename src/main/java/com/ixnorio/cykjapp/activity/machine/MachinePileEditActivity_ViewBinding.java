/*
 * Connects a MachinePileEditActivity's view fields and click handling to its layout, and undoes
 * both in unbind. The constructor finds each widget under a root view and stores it in the
 * activity field. For seventeen of these widgets it also installs a debounced click listener that
 * forwards to the activity's onViewClicked, and keeps a private reference to that widget. unbind
 * needs those references because it nulls the activity's fields first and must still detach every
 * listener afterwards. The one-argument constructor searches the window's decor view, so it can
 * only run once the activity's content is in place.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;

public class MachinePileEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets this to null, and that null doubles as the already-unbound
   * flag.
   */
  private MachinePileEditActivity target;

  /**
   * Each ...ListenerView field keeps the clickable widget separately from the activity's field, so
   * unbind can still remove its listener after the activity fields are null. There is one field
   * per listener installed below, seventeen in all.
   */
  private View returnLayoutListenerView;
  private View tvTitleRightListenerView;
  private View tvDeviceNameListenerView;
  private View imgNameArrow1ListenerView;
  private View tvDeviceNoListenerView;
  private View imgNameArrow2ListenerView;
  private View tvProductDateListenerView;
  private View imgNameArrow5ListenerView;
  private View tvOpListenerView;
  private View imgNameArrow6ListenerView;
  private View tvCheckReportListenerView;
  private View imgNameArrow12ListenerView;
  private View tvQualifiedListenerView;
  private View imgNameArrow13ListenerView;
  private View addImgListenerView;
  private View tvInstallDataListenerView;
  private View imgNameArrow71ListenerView;

  /**
   * Uses the whole window as the search root, so it works only after the activity's layout has
   * been set and attached under the decor view.
   */
  @UiThread
  public MachinePileEditActivity_ViewBinding(MachinePileEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every anonymous listener below captures it. source must contain every
   * id looked up here, or the lookup throws IllegalStateException quoting the field description.
   */
  @UiThread
  public MachinePileEditActivity_ViewBinding(final MachinePileEditActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable widget: the widget is found as a plain View,
    // cast into the activity field, remembered for unbind and given a listener.
    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // Clickable widgets use findRequiredView and then castView rather than one call, so a missing
    // id and a wrong widget type each fail with a message that names both the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutListenerView = view;
    // DebouncingOnClickListener drops any click that arrives before the re-enable from the
    // previous click has run on the main thread. A quick double tap therefore calls onViewClicked
    // only once. The flag is shared by all such listeners, so a tap on a second view in the same
    // frame is dropped as well. Every listener calls the same onViewClicked, which has to tell the
    // sources apart by v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onViewClicked'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The value text and its arrow image both get listeners, so tapping either one reaches
    // onViewClicked, with v being the view actually tapped.
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "field 'imgNameArrow1' and method 'onViewClicked'");
    target.imgNameArrow1 = Utils.castView(view, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    imgNameArrow1ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View fields such as view1 are only looked up: there is no type check beyond View and
    // no listener.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvDeviceNoT = Utils.findRequiredViewAsType(source, R.id.tv_device_no_t, "field 'tvDeviceNoT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    tvDeviceNoListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "field 'imgNameArrow2' and method 'onViewClicked'");
    target.imgNameArrow2 = Utils.castView(view, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    imgNameArrow2ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvProductDateT = Utils.findRequiredViewAsType(source, R.id.tv_product_date_t, "field 'tvProductDateT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_date, "field 'tvProductDate' and method 'onViewClicked'");
    target.tvProductDate = Utils.castView(view, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    tvProductDateListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "field 'imgNameArrow5' and method 'onViewClicked'");
    target.imgNameArrow5 = Utils.castView(view, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    imgNameArrow5ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvOpT = Utils.findRequiredViewAsType(source, R.id.tv_op_t, "field 'tvOpT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'onViewClicked'");
    target.tvOp = Utils.castView(view, R.id.tv_op, "field 'tvOp'", TextView.class);
    tvOpListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow6, "field 'imgNameArrow6' and method 'onViewClicked'");
    target.imgNameArrow6 = Utils.castView(view, R.id.img_name_arrow6, "field 'imgNameArrow6'", ImageView.class);
    imgNameArrow6ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'onViewClicked'");
    target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
    tvCheckReportListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow12, "field 'imgNameArrow12' and method 'onViewClicked'");
    target.imgNameArrow12 = Utils.castView(view, R.id.img_name_arrow12, "field 'imgNameArrow12'", ImageView.class);
    imgNameArrow12ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.tvQualifiedT = Utils.findRequiredViewAsType(source, R.id.tv_qualified_t, "field 'tvQualifiedT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified' and method 'onViewClicked'");
    target.tvQualified = Utils.castView(view, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
    tvQualifiedListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow13, "field 'imgNameArrow13' and method 'onViewClicked'");
    target.imgNameArrow13 = Utils.castView(view, R.id.img_name_arrow13, "field 'imgNameArrow13'", ImageView.class);
    imgNameArrow13ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The field tvDeviceTypeName is bound to id tv_device_type, while tvDeviceTypeT below uses
    // tv_device_type_t. Field name and id differ here, so renaming either side needs the other
    // updated too.
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceTypeName'", TextView.class);
    // Bound as MyListView; the cast fails at bind time if the layout declares another class at
    // listview_check.
    target.PileListView = Utils.findRequiredViewAsType(source, R.id.listview_check, "field 'PileListView'", MyListView.class);
    // addImg is bound to id addcoordination rather than to an id matching its name, and it
    // forwards clicks to onViewClicked like the other rows.
    view = Utils.findRequiredView(source, R.id.addcoordination, "field 'addImg' and method 'onViewClicked'");
    target.addImg = Utils.castView(view, R.id.addcoordination, "field 'addImg'", ImageView.class);
    addImgListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDeviceTypeT = Utils.findRequiredViewAsType(source, R.id.tv_device_type_t, "field 'tvDeviceTypeT'", TextView.class);
    target.view33 = Utils.findRequiredView(source, R.id.view33, "field 'view33'");
    target.tvInstallDataT = Utils.findRequiredViewAsType(source, R.id.tv_install_data_t, "field 'tvInstallDataT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_install_data, "field 'tvInstallData' and method 'onViewClicked'");
    target.tvInstallData = Utils.castView(view, R.id.tv_install_data, "field 'tvInstallData'", TextView.class);
    tvInstallDataListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow71, "field 'imgNameArrow71' and method 'onViewClicked'");
    target.imgNameArrow71 = Utils.castView(view, R.id.img_name_arrow71, "field 'imgNameArrow71'", ImageView.class);
    imgNameArrow71ListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A throw anywhere above leaves the listeners installed so far in place. The constructor never
    // completes, so there is no object on which unbind could be called.
    target.view71 = Utils.findRequiredView(source, R.id.view71, "field 'view71'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MachinePileEditActivity target = this.target;
    // A second call throws rather than being ignored. By then the listener fields are already
    // null, so continuing would fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first marks the binding as spent, even if a later step throws.
    this.target = null;

    // Activity fields are cleared before the listeners are removed; the order is harmless because
    // the listener views are held in this object's own fields.
    target.tvTitleCenter = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.tvTitleRight = null;
    target.imgTitleRight = null;
    target.imgMybuySearch = null;
    target.tvDeviceNameT = null;
    target.tvDeviceName = null;
    target.imgNameArrow1 = null;
    target.view1 = null;
    target.tvDeviceNoT = null;
    target.tvDeviceNo = null;
    target.imgNameArrow2 = null;
    target.view2 = null;
    target.tvProductDateT = null;
    target.tvProductDate = null;
    target.imgNameArrow5 = null;
    target.view5 = null;
    target.tvOpT = null;
    target.tvOp = null;
    target.imgNameArrow6 = null;
    target.view6 = null;
    target.tvCheckReportT = null;
    target.tvCheckReport = null;
    target.imgNameArrow12 = null;
    target.view12 = null;
    target.tvQualifiedT = null;
    target.tvQualified = null;
    target.imgNameArrow13 = null;
    target.view13 = null;
    target.clayoutRoot = null;
    target.scrollView = null;
    target.tvDeviceTypeName = null;
    target.PileListView = null;
    target.addImg = null;
    target.tvDeviceTypeT = null;
    target.view33 = null;
    target.tvInstallDataT = null;
    target.tvInstallData = null;
    target.imgNameArrow71 = null;
    target.view71 = null;

    // Removing each listener matters because every anonymous listener holds target; a view that
    // outlived the activity would otherwise keep the activity reachable.
    returnLayoutListenerView.setOnClickListener(null);
    returnLayoutListenerView = null;
    tvTitleRightListenerView.setOnClickListener(null);
    tvTitleRightListenerView = null;
    tvDeviceNameListenerView.setOnClickListener(null);
    tvDeviceNameListenerView = null;
    imgNameArrow1ListenerView.setOnClickListener(null);
    imgNameArrow1ListenerView = null;
    tvDeviceNoListenerView.setOnClickListener(null);
    tvDeviceNoListenerView = null;
    imgNameArrow2ListenerView.setOnClickListener(null);
    imgNameArrow2ListenerView = null;
    tvProductDateListenerView.setOnClickListener(null);
    tvProductDateListenerView = null;
    imgNameArrow5ListenerView.setOnClickListener(null);
    imgNameArrow5ListenerView = null;
    tvOpListenerView.setOnClickListener(null);
    tvOpListenerView = null;
    imgNameArrow6ListenerView.setOnClickListener(null);
    imgNameArrow6ListenerView = null;
    tvCheckReportListenerView.setOnClickListener(null);
    tvCheckReportListenerView = null;
    imgNameArrow12ListenerView.setOnClickListener(null);
    imgNameArrow12ListenerView = null;
    tvQualifiedListenerView.setOnClickListener(null);
    tvQualifiedListenerView = null;
    imgNameArrow13ListenerView.setOnClickListener(null);
    imgNameArrow13ListenerView = null;
    addImgListenerView.setOnClickListener(null);
    addImgListenerView = null;
    tvInstallDataListenerView.setOnClickListener(null);
    tvInstallDataListenerView = null;
    // Last listener view: after this line the binding holds no views and no activity.
    imgNameArrow71ListenerView.setOnClickListener(null);
    imgNameArrow71ListenerView = null;
  }
}
