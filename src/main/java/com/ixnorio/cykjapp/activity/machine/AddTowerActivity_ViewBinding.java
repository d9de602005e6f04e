/*
 * Wires the add-tower screen's layout to its activity using ButterKnife. The constructor looks up
 * each required view by resource id under a root view, casts it to the widget type the activity
 * field expects, and stores it in that field. For 34 of those views it also attaches a debouncing
 * click listener that forwards the clicked view to the activity's single onViewClicked(View)
 * method, so that method has to branch on the view's id. Those 34 views are also kept in private
 * fields here so that unbind, which may run once, can detach their listeners after clearing the
 * activity's fields.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

/**
 * Implements Unbinder, so the caller keeps this object and calls unbind when the activity's views
 * should no longer be held, typically when the activity is destroyed.
 */
public class AddTowerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind call. unbind uses the null value to refuse a
   * second call.
   */
  private AddTowerActivity target;

  /**
   * Each of these private View fields holds a view that received a click listener. unbind needs
   * them to remove the listener even after the matching activity field has been set to null.
   */
  private View returnLayoutView;
  private View tvDeviceNameView;
  private View imgNameArrow1View;
  private View tvRunStateView;
  private View imgNameArrow2View;
  private View tvDeviceNoView;
  private View imgNameArrow3View;
  private View tvProductDateView;
  private View tvOpView;
  private View imgNameArrow6View;
  private View tvInstallUnitView;
  private View imgNameArrow7View;
  private View tvInstallPhoneView;
  private View imgNameArrow8View;
  private View tvMaintainUnitView;
  private View imgNameArrow9View;
  private View tvMaintainPhoneView;
  private View imgNameArrow10View;
  private View edtMaintainFrequencyView;
  private View imgNameArrow11View;
  private View tvCheckReportView;
  private View imgNameArrow12View;
  private View tvQualifiedView;
  private View imgNameArrow13View;
  private View tvSpecialView;
  private View imgNameArrow14View;
  private View tvManufactureCheckView;
  private View imgNameArrow15View;
  private View btnCommitView;
  private View imgNameArrow5View;
  private View tvInstallDataView;
  private View imgNameArrow71View;
  private View tvMaintainLeaderView;
  /**
   * Unlike every other field in this group, this one has no matching activity field. The arrow
   * view with this id is only clickable and is never stored on the activity.
   */
  private View imgNameArrow111View;

  /**
   * Uses the window's decor view as the search root, so the activity must already have set its
   * content view. Otherwise every required lookup fails.
   */
  @UiThread
  public AddTowerActivity_ViewBinding(AddTowerActivity target) {
    // Delegates to the two-argument constructor, which does all the binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Must run on the UI thread because it reads the view hierarchy and sets listeners. The target
   * parameter is final so that the anonymous listeners below can capture it.
   */
  @UiThread
  public AddTowerActivity_ViewBinding(final AddTowerActivity target, View source) {
    this.target = target;

    // One temporary reused for every view that needs both a field and a listener. It is reassigned
    // before each cast so that the same object can then be stored in the private listener field.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. If tv_title_center is
    // missing it throws IllegalStateException, and if the view is not a TextView it throws as
    // well. The quoted text appears in that exception's message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // Views that also get a listener are looked up first as a plain View. The description names
    // both the field and the method, so a missing return_layout reports "field 'returnLayout' and
    // method 'onViewClicked'".
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    // castView checks the already-found view against RelativeLayout. The activity's returnLayout
    // field must be declared as that type or a supertype.
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's reset has
    // run on the main thread. This keeps a quick double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view through unchanged. For example, tapping the back layout calls
        // onViewClicked with a view whose getId() equals R.id.return_layout, and the activity
        // chooses its action from that id.
        target.onViewClicked(v);
      }
    });
    // The title-bar widgets on these lines get no listener, so taps on them are not routed to
    // onViewClicked by this binding.
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    // The views bound here with a T suffix are bound without listeners. Only the value view and
    // arrow in each row are wired for clicks.
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    // Tapping the device-name text reaches the same handler as its arrow below, so the activity
    // can treat both ids as one action.
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The field name differs from the id: tvDeviceTypeName is bound to R.id.tv_device_type, and
    // the error text names the field, not the id.
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceTypeName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "field 'imgNameArrow1' and method 'onViewClicked'");
    // Same pattern as above: cast, keep in the private field, then attach the shared forwarding
    // listener.
    target.imgNameArrow1 = Utils.castView(view, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    imgNameArrow1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound with findRequiredView and no cast, so view1 only needs to be a View field. The same
    // holds for each numbered view field below.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvRunStateT = Utils.findRequiredViewAsType(source, R.id.tv_run_state_t, "field 'tvRunStateT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_run_state, "field 'tvRunState' and method 'onViewClicked'");
    // Cast to TextView, so the activity can write the chosen run state into it after handling the
    // click.
    target.tvRunState = Utils.castView(view, R.id.tv_run_state, "field 'tvRunState'", TextView.class);
    tvRunStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Like every listener in this constructor, it calls the captured target directly, not
        // this.target. Nulling the field in unbind therefore does not silence it by itself.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "field 'imgNameArrow2' and method 'onViewClicked'");
    target.imgNameArrow2 = Utils.castView(view, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    imgNameArrow2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvDeviceNoT = Utils.findRequiredViewAsType(source, R.id.tv_device_no_t, "field 'tvDeviceNoT'", TextView.class);
    // If tv_device_no exists but is not a TextView, castView throws and binding stops here. The
    // activity fields assigned earlier keep their values.
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    tvDeviceNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow3, "field 'imgNameArrow3' and method 'onViewClicked'");
    target.imgNameArrow3 = Utils.castView(view, R.id.img_name_arrow3, "field 'imgNameArrow3'", ImageView.class);
    imgNameArrow3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // tvProductDate has a listener, but its label tvProductDateT is bound much later in this
    // constructor. The order does not matter, because all lookups search the same unchanged source
    // tree.
    view = Utils.findRequiredView(source, R.id.tv_product_date, "field 'tvProductDate' and method 'onViewClicked'");
    target.tvProductDate = Utils.castView(view, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    tvProductDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    // tvOp and its arrow imgNameArrow6 both get listeners. Its label tvOpT is looked up near the
    // end of the constructor.
    view = Utils.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'onViewClicked'");
    target.tvOp = Utils.castView(view, R.id.tv_op, "field 'tvOp'", TextView.class);
    tvOpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The arrow ids are not in row order (arrow6 here, arrow5 later). The activity must map each
    // id to its row itself rather than rely on the numbers.
    view = Utils.findRequiredView(source, R.id.img_name_arrow6, "field 'imgNameArrow6' and method 'onViewClicked'");
    target.imgNameArrow6 = Utils.castView(view, R.id.img_name_arrow6, "field 'imgNameArrow6'", ImageView.class);
    imgNameArrow6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tvInstallUnitT = Utils.findRequiredViewAsType(source, R.id.tv_install_unit_t, "field 'tvInstallUnitT'", TextView.class);
    // The install unit, install phone, maintain unit and maintain phone rows below all repeat the
    // same three steps: label without a listener, then value and arrow with listeners.
    view = Utils.findRequiredView(source, R.id.tv_install_unit, "field 'tvInstallUnit' and method 'onViewClicked'");
    target.tvInstallUnit = Utils.castView(view, R.id.tv_install_unit, "field 'tvInstallUnit'", TextView.class);
    tvInstallUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow7, "field 'imgNameArrow7' and method 'onViewClicked'");
    target.imgNameArrow7 = Utils.castView(view, R.id.img_name_arrow7, "field 'imgNameArrow7'", ImageView.class);
    imgNameArrow7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvInstallPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_install_phone_t, "field 'tvInstallPhoneT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_install_phone, "field 'tvInstallPhone' and method 'onViewClicked'");
    // Phone entries are bound as TextView and made clickable here. This binding gives no keyboard
    // input to them; any editing has to come from what onViewClicked does.
    target.tvInstallPhone = Utils.castView(view, R.id.tv_install_phone, "field 'tvInstallPhone'", TextView.class);
    tvInstallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow8, "field 'imgNameArrow8' and method 'onViewClicked'");
    target.imgNameArrow8 = Utils.castView(view, R.id.img_name_arrow8, "field 'imgNameArrow8'", ImageView.class);
    imgNameArrow8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.tvMaintainUnitT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_unit_t, "field 'tvMaintainUnitT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain_unit, "field 'tvMaintainUnit' and method 'onViewClicked'");
    // Rebinding the same activity with a new binding would replace these fields and add new
    // listeners, but the old binding would still hold its own references until it is unbound.
    target.tvMaintainUnit = Utils.castView(view, R.id.tv_maintain_unit, "field 'tvMaintainUnit'", TextView.class);
    tvMaintainUnitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow9, "field 'imgNameArrow9' and method 'onViewClicked'");
    target.imgNameArrow9 = Utils.castView(view, R.id.img_name_arrow9, "field 'imgNameArrow9'", ImageView.class);
    imgNameArrow9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.tvMaintainPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone_t, "field 'tvMaintainPhoneT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_maintain_phone, "field 'tvMaintainPhone' and method 'onViewClicked'");
    target.tvMaintainPhone = Utils.castView(view, R.id.tv_maintain_phone, "field 'tvMaintainPhone'", TextView.class);
    tvMaintainPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow10, "field 'imgNameArrow10' and method 'onViewClicked'");
    target.imgNameArrow10 = Utils.castView(view, R.id.img_name_arrow10, "field 'imgNameArrow10'", ImageView.class);
    imgNameArrow10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.tvMaintainFrequencyT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_frequency_t, "field 'tvMaintainFrequencyT'", TextView.class);
    // This is the only EditText in the form, and it still gets a click listener. Its field in the
    // activity must therefore be typed EditText or a supertype of it.
    view = Utils.findRequiredView(source, R.id.edt_maintain_frequency, "field 'edtMaintainFrequency' and method 'onViewClicked'");
    // Text typed here is read from target.edtMaintainFrequency by the activity. This class never
    // reads or writes its content.
    target.edtMaintainFrequency = Utils.castView(view, R.id.edt_maintain_frequency, "field 'edtMaintainFrequency'", EditText.class);
    edtMaintainFrequencyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow11, "field 'imgNameArrow11' and method 'onViewClicked'");
    target.imgNameArrow11 = Utils.castView(view, R.id.img_name_arrow11, "field 'imgNameArrow11'", ImageView.class);
    imgNameArrow11View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'onViewClicked'");
    // Check report, qualified, special and manufacture check below follow the same label, value
    // and arrow pattern.
    target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
    tvCheckReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow12, "field 'imgNameArrow12' and method 'onViewClicked'");
    target.imgNameArrow12 = Utils.castView(view, R.id.img_name_arrow12, "field 'imgNameArrow12'", ImageView.class);
    imgNameArrow12View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.tvQualifiedT = Utils.findRequiredViewAsType(source, R.id.tv_qualified_t, "field 'tvQualifiedT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified' and method 'onViewClicked'");
    // The value view and its arrow both forward to onViewClicked, so tapping either one gives the
    // activity a view with a different id for the same row.
    target.tvQualified = Utils.castView(view, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
    tvQualifiedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow13, "field 'imgNameArrow13' and method 'onViewClicked'");
    target.imgNameArrow13 = Utils.castView(view, R.id.img_name_arrow13, "field 'imgNameArrow13'", ImageView.class);
    imgNameArrow13View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.tvSpecialT = Utils.findRequiredViewAsType(source, R.id.tv_special_t, "field 'tvSpecialT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_special, "field 'tvSpecial' and method 'onViewClicked'");
    target.tvSpecial = Utils.castView(view, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    tvSpecialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow14, "field 'imgNameArrow14' and method 'onViewClicked'");
    target.imgNameArrow14 = Utils.castView(view, R.id.img_name_arrow14, "field 'imgNameArrow14'", ImageView.class);
    imgNameArrow14View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view14 = Utils.findRequiredView(source, R.id.view14, "field 'view14'");
    target.tvManufactureCheckT = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_check_t, "field 'tvManufactureCheckT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_manufacture_check, "field 'tvManufactureCheck' and method 'onViewClicked'");
    // Last of the regular form rows before the layout containers and the commit button.
    target.tvManufactureCheck = Utils.castView(view, R.id.tv_manufacture_check, "field 'tvManufactureCheck'", TextView.class);
    tvManufactureCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow15, "field 'imgNameArrow15' and method 'onViewClicked'");
    target.imgNameArrow15 = Utils.castView(view, R.id.img_name_arrow15, "field 'imgNameArrow15'", ImageView.class);
    imgNameArrow15View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view15 = Utils.findRequiredView(source, R.id.view15, "field 'view15'");
    // The root ConstraintLayout and the ScrollView are bound without listeners, for the activity
    // to use directly, for example to scroll or measure.
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // The commit button goes through the same onViewClicked as the form rows, so submission is
    // chosen there by R.id.btn_commit. Debouncing keeps a double tap on it from reaching the
    // handler twice in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three labels and view33 are bound after the button. Lookup order has no effect on the
    // result, only on which missing id is reported first.
    target.tvDeviceTypeT = Utils.findRequiredViewAsType(source, R.id.tv_device_type_t, "field 'tvDeviceTypeT'", TextView.class);
    target.view33 = Utils.findRequiredView(source, R.id.view33, "field 'view33'");
    target.tvProductDateT = Utils.findRequiredViewAsType(source, R.id.tv_product_date_t, "field 'tvProductDateT'", TextView.class);
    // The arrow with id img_name_arrow5 gets a listener, while the matching product-date value was
    // wired earlier through tvProductDate.
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "field 'imgNameArrow5' and method 'onViewClicked'");
    target.imgNameArrow5 = Utils.castView(view, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    imgNameArrow5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOpT = Utils.findRequiredViewAsType(source, R.id.tv_op_t, "field 'tvOpT'", TextView.class);
    target.tvInstallDataT = Utils.findRequiredViewAsType(source, R.id.tv_install_data_t, "field 'tvInstallDataT'", TextView.class);
    // The install-data value and its arrow img_name_arrow71 are wired like the rows above. Its
    // label tvInstallDataT is bound without a listener.
    view = Utils.findRequiredView(source, R.id.tv_install_data, "field 'tvInstallData' and method 'onViewClicked'");
    target.tvInstallData = Utils.castView(view, R.id.tv_install_data, "field 'tvInstallData'", TextView.class);
    tvInstallDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow71, "field 'imgNameArrow71' and method 'onViewClicked'");
    target.imgNameArrow71 = Utils.castView(view, R.id.img_name_arrow71, "field 'imgNameArrow71'", ImageView.class);
    imgNameArrow71View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.view71 = Utils.findRequiredView(source, R.id.view71, "field 'view71'");
    // The maintain-leader value gets a field and a listener, and its arrow below gets only a
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_maintain_leader, "field 'tvMaintainLeader' and method 'onViewClicked'");
    target.tvMaintainLeader = Utils.castView(view, R.id.tv_maintain_leader, "field 'tvMaintainLeader'", TextView.class);
    tvMaintainLeaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the description is only "method 'onViewClicked'" because no activity field receives
    // this view. A missing img_name_arrow111 still throws, because the view must exist for its
    // listener.
    view = Utils.findRequiredView(source, R.id.img_name_arrow111, "method 'onViewClicked'");
    imgNameArrow111View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Last forwarding listener. It is the only route by which the activity learns of taps on
        // this arrow, since it holds no reference to the view.
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local first so the field can be cleared before the rest of the work. The null
    // check then makes a second call fail with "Bindings already cleared." instead of clearing
    // twice.
    AddTowerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every activity field the constructor assigned, so the activity no longer refers to
    // the views. Code in the activity that runs after unbind must not use these fields without a
    // null check.
    target.tvTitleCenter = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.tvTitleRight = null;
    target.imgTitleRight = null;
    target.imgMybuySearch = null;
    target.tvDeviceNameT = null;
    target.tvDeviceName = null;
    target.tvDeviceTypeName = null;
    target.imgNameArrow1 = null;
    target.view1 = null;
    target.tvRunStateT = null;
    target.tvRunState = null;
    target.imgNameArrow2 = null;
    target.view2 = null;
    target.tvDeviceNoT = null;
    target.tvDeviceNo = null;
    target.imgNameArrow3 = null;
    target.view3 = null;
    target.tvProductDate = null;
    target.view5 = null;
    target.tvOp = null;
    target.imgNameArrow6 = null;
    target.view6 = null;
    target.tvInstallUnitT = null;
    target.tvInstallUnit = null;
    target.imgNameArrow7 = null;
    target.view7 = null;
    target.tvInstallPhoneT = null;
    target.tvInstallPhone = null;
    target.imgNameArrow8 = null;
    target.view8 = null;
    target.tvMaintainUnitT = null;
    target.tvMaintainUnit = null;
    target.imgNameArrow9 = null;
    target.view9 = null;
    target.tvMaintainPhoneT = null;
    target.tvMaintainPhone = null;
    target.imgNameArrow10 = null;
    target.view10 = null;
    target.tvMaintainFrequencyT = null;
    target.edtMaintainFrequency = null;
    target.imgNameArrow11 = null;
    target.view11 = null;
    target.tvCheckReportT = null;
    target.tvCheckReport = null;
    target.imgNameArrow12 = null;
    target.view12 = null;
    target.tvQualifiedT = null;
    target.tvQualified = null;
    target.imgNameArrow13 = null;
    target.view13 = null;
    target.tvSpecialT = null;
    target.tvSpecial = null;
    target.imgNameArrow14 = null;
    target.view14 = null;
    target.tvManufactureCheckT = null;
    target.tvManufactureCheck = null;
    target.imgNameArrow15 = null;
    target.view15 = null;
    target.clayoutRoot = null;
    target.scrollView = null;
    // After this the activity cannot reach the commit button through its field. Its listener is
    // still attached until the removal step below.
    target.btnCommit = null;
    target.tvDeviceTypeT = null;
    target.view33 = null;
    target.tvProductDateT = null;
    target.imgNameArrow5 = null;
    target.tvOpT = null;
    target.tvInstallDataT = null;
    target.tvInstallData = null;
    target.imgNameArrow71 = null;
    target.view71 = null;
    // No activity field is cleared for img_name_arrow111 because none was ever assigned. That view
    // is released only through imgNameArrow111View.
    target.tvMaintainLeader = null;

    // Removing each listener is what stops clicks from reaching the activity. The listeners hold
    // the constructor's final target, not this.target, so without this step a tap after unbind
    // would still call onViewClicked.
    returnLayoutView.setOnClickListener(null);
    // Clearing the private reference as well leaves the binding holding no views, so a retained
    // binding does not keep the view tree alive.
    returnLayoutView = null;
    tvDeviceNameView.setOnClickListener(null);
    tvDeviceNameView = null;
    imgNameArrow1View.setOnClickListener(null);
    imgNameArrow1View = null;
    tvRunStateView.setOnClickListener(null);
    tvRunStateView = null;
    imgNameArrow2View.setOnClickListener(null);
    imgNameArrow2View = null;
    tvDeviceNoView.setOnClickListener(null);
    tvDeviceNoView = null;
    imgNameArrow3View.setOnClickListener(null);
    imgNameArrow3View = null;
    tvProductDateView.setOnClickListener(null);
    tvProductDateView = null;
    tvOpView.setOnClickListener(null);
    tvOpView = null;
    imgNameArrow6View.setOnClickListener(null);
    imgNameArrow6View = null;
    tvInstallUnitView.setOnClickListener(null);
    tvInstallUnitView = null;
    imgNameArrow7View.setOnClickListener(null);
    imgNameArrow7View = null;
    tvInstallPhoneView.setOnClickListener(null);
    tvInstallPhoneView = null;
    imgNameArrow8View.setOnClickListener(null);
    imgNameArrow8View = null;
    tvMaintainUnitView.setOnClickListener(null);
    tvMaintainUnitView = null;
    imgNameArrow9View.setOnClickListener(null);
    imgNameArrow9View = null;
    tvMaintainPhoneView.setOnClickListener(null);
    tvMaintainPhoneView = null;
    imgNameArrow10View.setOnClickListener(null);
    imgNameArrow10View = null;
    // The EditText's click listener is removed the same way. This binding sets no other listener
    // on it.
    edtMaintainFrequencyView.setOnClickListener(null);
    edtMaintainFrequencyView = null;
    imgNameArrow11View.setOnClickListener(null);
    imgNameArrow11View = null;
    tvCheckReportView.setOnClickListener(null);
    tvCheckReportView = null;
    imgNameArrow12View.setOnClickListener(null);
    imgNameArrow12View = null;
    tvQualifiedView.setOnClickListener(null);
    tvQualifiedView = null;
    imgNameArrow13View.setOnClickListener(null);
    imgNameArrow13View = null;
    tvSpecialView.setOnClickListener(null);
    tvSpecialView = null;
    imgNameArrow14View.setOnClickListener(null);
    imgNameArrow14View = null;
    tvManufactureCheckView.setOnClickListener(null);
    tvManufactureCheckView = null;
    imgNameArrow15View.setOnClickListener(null);
    imgNameArrow15View = null;
    // The commit button's listener is detached here, so a tap on a still-visible button after
    // unbind does nothing through this binding.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
    imgNameArrow5View.setOnClickListener(null);
    imgNameArrow5View = null;
    tvInstallDataView.setOnClickListener(null);
    tvInstallDataView = null;
    imgNameArrow71View.setOnClickListener(null);
    imgNameArrow71View = null;
    tvMaintainLeaderView.setOnClickListener(null);
    tvMaintainLeaderView = null;
    // Last listener removal, for the arrow view that only this binding ever referenced. After this
    // line every one of the 34 listeners set in the constructor has been removed.
    imgNameArrow111View.setOnClickListener(null);
    imgNameArrow111View = null;
  }
}
