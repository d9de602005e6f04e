/*
 * Binds an AddPileActivity's views to its fields and wires click handling for its form using
 * ButterKnife. A constructor looks up each view by resource id under a root view, stores it in the
 * matching target field, and for the 18 clickable views attaches a debounced listener that
 * forwards to target.onViewClicked. Each clickable view is also kept in a private field here, so
 * unbind can later detach its listener. Calls must run in order: construct once on the UI thread
 * after the layout is set, then call unbind once; a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class AddPileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private AddPileActivity target;

  /**
   * These 18 references exist only so unbind can remove the listeners set in the constructor; they
   * duplicate target fields except for imgNameArrow61Clickable.
   */
  private View returnLayoutClickable;
  private View tvDeviceNameClickable;
  private View imgNameArrow1Clickable;
  private View tvDeviceNoClickable;
  private View imgNameArrow2Clickable;
  private View tvProductDateClickable;
  private View imgNameArrow5Clickable;
  private View tvOpClickable;
  private View imgNameArrow6Clickable;
  private View tvCheckReportClickable;
  private View imgNameArrow12Clickable;
  private View tvQualifiedClickable;
  private View imgNameArrow13Clickable;
  private View tvEnterTimeClickable;
  private View imgNameArrow14Clickable;
  private View btnCommitClickable;
  private View tvInstallationDateClickable;
  /**
   * This view has no target field, so this is the only reference the binding keeps to it.
   */
  private View imgNameArrow61Clickable;

  /**
   * Uses the window's decor view as the search root, so ids anywhere in the activity's content can
   * be found; the window must already have its content set or the lookups fail.
   */
  @UiThread
  public AddPileActivity_ViewBinding(AddPileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source view is the root for every id lookup. Any id that is absent throws at once, so the
   * layout and these fields must stay in step.
   */
  @UiThread
  public AddPileActivity_ViewBinding(final AddPileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an IllegalStateException naming the quoted field if the id
    // is absent. It also fails if the view is not of the given class, here TextView.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    View view;
    // The description names both the field and the handler method, so an error message shows which
    // binding needs this id.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    // castView reuses the view found above instead of searching again, and only checks that it is
    // a RelativeLayout.
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutClickable = view;
    // ButterKnife's DebouncingOnClickListener drops a second click that arrives before the first
    // has finished dispatching, so a quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this binding calls the same onViewClicked with the clicked view. The
        // activity has to tell the source apart by the view's id, so a new clickable id needs a
        // matching branch there.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "field 'imgNameArrow1' and method 'onViewClicked'");
    target.imgNameArrow1 = Utils.castView(view, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    imgNameArrow1Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvDeviceNoT = Utils.findRequiredViewAsType(source, R.id.tv_device_no_t, "field 'tvDeviceNoT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    tvDeviceNoClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "field 'imgNameArrow2' and method 'onViewClicked'");
    target.imgNameArrow2 = Utils.castView(view, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    imgNameArrow2Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvProductDateT = Utils.findRequiredViewAsType(source, R.id.tv_product_date_t, "field 'tvProductDateT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_date, "field 'tvProductDate' and method 'onViewClicked'");
    target.tvProductDate = Utils.castView(view, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    tvProductDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "field 'imgNameArrow5' and method 'onViewClicked'");
    target.imgNameArrow5 = Utils.castView(view, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    imgNameArrow5Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvOpT = Utils.findRequiredViewAsType(source, R.id.tv_op_t, "field 'tvOpT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'onViewClicked'");
    target.tvOp = Utils.castView(view, R.id.tv_op, "field 'tvOp'", TextView.class);
    tvOpClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow6, "field 'imgNameArrow6' and method 'onViewClicked'");
    target.imgNameArrow6 = Utils.castView(view, R.id.img_name_arrow6, "field 'imgNameArrow6'", ImageView.class);
    imgNameArrow6Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'onViewClicked'");
    target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
    tvCheckReportClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow12, "field 'imgNameArrow12' and method 'onViewClicked'");
    target.imgNameArrow12 = Utils.castView(view, R.id.img_name_arrow12, "field 'imgNameArrow12'", ImageView.class);
    imgNameArrow12Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.tvQualifiedT = Utils.findRequiredViewAsType(source, R.id.tv_qualified_t, "field 'tvQualifiedT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified' and method 'onViewClicked'");
    target.tvQualified = Utils.castView(view, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
    tvQualifiedClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow13, "field 'imgNameArrow13' and method 'onViewClicked'");
    target.imgNameArrow13 = Utils.castView(view, R.id.img_name_arrow13, "field 'imgNameArrow13'", ImageView.class);
    imgNameArrow13Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.tvEnterTimeT = Utils.findRequiredViewAsType(source, R.id.tv_enter_time_t, "field 'tvEnterTimeT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_enter_time, "field 'tvEnterTime' and method 'onViewClicked'");
    target.tvEnterTime = Utils.castView(view, R.id.tv_enter_time, "field 'tvEnterTime'", TextView.class);
    tvEnterTimeClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow14, "field 'imgNameArrow14' and method 'onViewClicked'");
    target.imgNameArrow14 = Utils.castView(view, R.id.img_name_arrow14, "field 'imgNameArrow14'", ImageView.class);
    imgNameArrow14Clickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Root layout and scroll view are bound for the activity's own use and get no listener.
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name differs from its id, tv_device_type; renaming either side must keep this
    // pairing.
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceTypeName'", TextView.class);
    // This one too pairs a field with an id of a different spelling, tv_installationdate. Its
    // listener is kept in tvInstallationDateClickable.
    view = Utils.findRequiredView(source, R.id.tv_installationdate, "field 'tvInstallationDateName' and method 'onViewClicked'");
    target.tvInstallationDateName = Utils.castView(view, R.id.tv_installationdate, "field 'tvInstallationDateName'", TextView.class);
    tvInstallationDateClickable = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound only for its click handler. The message therefore mentions just the method, and no
    // target field is set.
    view = Utils.findRequiredView(source, R.id.img_name_arrow61, "method 'onViewClicked'");
    imgNameArrow61Clickable = view;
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
    // Reads the target into a local before clearing the field, so the lines below can still null
    // the activity's fields.
    AddPileActivity target = this.target;
    // Guards against double unbinding; without it, the nulling below would throw a
    // NullPointerException on the already cleared references instead of a clear message.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from keeping views after unbinding. Code in the
    // activity that runs later must expect these fields to be null.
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
    target.tvEnterTimeT = null;
    target.tvEnterTime = null;
    target.imgNameArrow14 = null;
    target.clayoutRoot = null;
    target.scrollView = null;
    target.btnCommit = null;
    target.tvDeviceTypeName = null;
    target.tvInstallationDateName = null;

    // The anonymous listeners capture the activity. Removing them breaks the link from each view
    // back to the activity, and then the private reference is dropped.
    returnLayoutClickable.setOnClickListener(null);
    returnLayoutClickable = null;
    tvDeviceNameClickable.setOnClickListener(null);
    tvDeviceNameClickable = null;
    imgNameArrow1Clickable.setOnClickListener(null);
    imgNameArrow1Clickable = null;
    tvDeviceNoClickable.setOnClickListener(null);
    tvDeviceNoClickable = null;
    imgNameArrow2Clickable.setOnClickListener(null);
    imgNameArrow2Clickable = null;
    tvProductDateClickable.setOnClickListener(null);
    tvProductDateClickable = null;
    imgNameArrow5Clickable.setOnClickListener(null);
    imgNameArrow5Clickable = null;
    tvOpClickable.setOnClickListener(null);
    tvOpClickable = null;
    imgNameArrow6Clickable.setOnClickListener(null);
    imgNameArrow6Clickable = null;
    tvCheckReportClickable.setOnClickListener(null);
    tvCheckReportClickable = null;
    imgNameArrow12Clickable.setOnClickListener(null);
    imgNameArrow12Clickable = null;
    tvQualifiedClickable.setOnClickListener(null);
    tvQualifiedClickable = null;
    imgNameArrow13Clickable.setOnClickListener(null);
    imgNameArrow13Clickable = null;
    tvEnterTimeClickable.setOnClickListener(null);
    tvEnterTimeClickable = null;
    imgNameArrow14Clickable.setOnClickListener(null);
    imgNameArrow14Clickable = null;
    btnCommitClickable.setOnClickListener(null);
    btnCommitClickable = null;
    tvInstallationDateClickable.setOnClickListener(null);
    tvInstallationDateClickable = null;
    imgNameArrow61Clickable.setOnClickListener(null);
    imgNameArrow61Clickable = null;
  }
}
