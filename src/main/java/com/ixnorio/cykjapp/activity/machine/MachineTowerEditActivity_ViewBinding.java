/*
 * Ties views from the activity's layout to that activity's fields and routes taps on many of them
 * to one handler, onViewClicked, using ButterKnife's binding helpers. Construction walks the
 * layout once. Each id is looked up under a root view, checked against the expected widget class
 * and stored in the matching activity field. For a clickable view, the same instance is also kept
 * in a private Ref field here and given a debouncing listener that forwards the tapped view to the
 * activity. unbind undoes both halves: it nulls the activity fields, then detaches and drops every
 * stored listener. It works only once per binding.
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
 * Each instance serves a single activity. The activity fields it fills are declared on the
 * activity, while the Ref fields below belong to this object alone.
 */
public class MachineTowerEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it before doing anything
   * else, so null here marks a binding already released and makes a second unbind throw.
   */
  private MachineTowerEditActivity target;

  /**
   * Each field ending in Ref keeps a view that received a click listener, so unbind can remove
   * that listener after the activity's own field for the view has been nulled. Ref names follow
   * the layout id, which does not always match the activity field name.
   */
  private View returnLayoutRef;

  private View tvDeviceNameRef;

  private View imgNameArrow1Ref;

  private View tvRunStateRef;

  private View imgNameArrow2Ref;

  private View tvDeviceNoRef;

  /**
   * Holds the view with id tv_preson_check, which the activity stores as tvPeopleName.
   */
  private View tvPresonCheckRef;

  /**
   * Holds the view with id tv_unit_check, which the activity stores as tvUnitName.
   */
  private View tvUnitCheckRef;

  private View imgNameArrow3Ref;

  private View tvProductDateRef;

  /**
   * Holds the view with id tv_lastdate_check, stored on the activity as tvlastDate.
   */
  private View tvLastdateCheckRef;

  /**
   * Holds the view with id tv_deletedate_check, stored on the activity as tvDeleteDate.
   */
  private View tvDeletedateCheckRef;

  private View tvOpRef;

  private View imgNameArrow6Ref;

  private View tvInstallUnitRef;

  private View imgNameArrow7Ref;

  private View tvInstallPhoneRef;

  private View imgNameArrow8Ref;

  private View tvMaintainUnitRef;

  private View imgNameArrow9Ref;

  private View tvMaintainPhoneRef;

  private View imgNameArrow10Ref;

  /**
   * Refers to an EditText rather than a TextView, yet it is wired to the click handler like the
   * text rows.
   */
  private View edtMaintainFrequencyRef;

  private View imgNameArrow11Ref;

  private View tvCheckReportRef;

  private View imgNameArrow12Ref;

  private View tvQualifiedRef;

  private View imgNameArrow13Ref;

  private View tvSpecialRef;

  private View imgNameArrow14Ref;

  private View tvManufactureCheckRef;

  private View imgNameArrow15Ref;

  /**
   * Kept so the commit button's listener can be removed on unbind like every other row's.
   */
  private View btnCommitRef;

  /**
   * Holds the view with id tv_select_play_time, stored on the activity as tvPlayTime.
   */
  private View tvSelectPlayTimeRef;

  private View imgNameArrow5Ref;

  private View tvInstallDataRef;

  private View imgNameArrow71Ref;

  private View tvMaintainLeaderRef;

  private View imgNameArrow111Ref;

  private View imgNameArrow16Ref;

  private View imgNameArrow188Ref;

  private View imgNameArrow199Ref;

  private View imgNameArrowunitRef;

  /**
   * Last Ref field. Adding a clickable view means adding a field like this, wiring it in the
   * constructor and clearing it in unbind, or its listener stays attached.
   */
  private View imgNameArrow19Ref;

  @UiThread
  public MachineTowerEditActivity_ViewBinding(MachineTowerEditActivity target) {
    // Searches from the activity window's decor view, so every id must exist somewhere in the
    // window's content. All the work happens in the two-argument constructor.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed sequence. A required lookup throws IllegalStateException if the id is missing
   * or its view has another class, with the quoted description in the message. A layout edit that
   * drops or retypes a view therefore fails here, when the activity binds. If that happens partway
   * through, the fields and listeners already set stay in place and no binding object is returned
   * to undo them.
   */
  @UiThread
  public MachineTowerEditActivity_ViewBinding(final MachineTowerEditActivity target, View source) {
    // Stored so unbind can reach the activity. The listeners below capture the constructor
    // parameter instead, which is why that parameter is final.
    this.target = target;

    // Reused for each clickable view. It holds the raw lookup result long enough for it to be cast
    // into the activity field, saved in a Ref field and given a listener.
    View view;
    // Views bound only as fields use findRequiredViewAsType, which does the lookup and the class
    // check in one call.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // The description names both the field and onViewClicked because this view carries a click
    // binding too. findRequiredView returns a plain View, so the same reference can be cast for
    // the field and kept untyped in the Ref.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutRef = view;
    // The library's debouncing listener ignores further clicks until a re-enable step it posts to
    // the view has run. A fast double tap therefore reaches onViewClicked once, and doClick
    // receives only the accepted click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every listener in this class passes the tapped view to this same handler, so
        // onViewClicked can only tell sources apart from the view it receives, for example by its
        // id.
        target.onViewClicked(clicked);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    // Labels whose field ends in T get no listener. Only the value view beside each label is made
    // clickable.
    target.tvDeviceNameT = Utils.findRequiredViewAsType(source, R.id.tv_device_name_t, "field 'tvDeviceNameT'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onViewClicked'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    tvDeviceNameRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The arrow image is wired to the same handler as the value next to it. A tap on the arrow
    // delivers the ImageView, not the text view, so the handler must accept either.
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "field 'imgNameArrow1' and method 'onViewClicked'");
    target.imgNameArrow1 = Utils.castView(view, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    imgNameArrow1Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain views such as view1 are bound with findRequiredView and no cast, so any View class in
    // the layout satisfies them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.tvRunStateT = Utils.findRequiredViewAsType(source, R.id.tv_run_state_t, "field 'tvRunStateT'", TextView.class);
    // tv_run_state follows the same pattern as the device name row: typed field, Ref, then
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_run_state, "field 'tvRunState' and method 'onViewClicked'");
    target.tvRunState = Utils.castView(view, R.id.tv_run_state, "field 'tvRunState'", TextView.class);
    tvRunStateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "field 'imgNameArrow2' and method 'onViewClicked'");
    target.imgNameArrow2 = Utils.castView(view, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    imgNameArrow2Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.tvDeviceNoT = Utils.findRequiredViewAsType(source, R.id.tv_device_no_t, "field 'tvDeviceNoT'", TextView.class);
    // tv_device_no is clickable, and unlike the two rows above it has no arrow bound right after
    // it.
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onViewClicked'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    tvDeviceNoRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Here the id and the activity field differ. tv_preson_check fills tvPeopleName, and its
    // listener reference is kept in tvPresonCheckRef, named after the id.
    view = Utils.findRequiredView(source, R.id.tv_preson_check, "field 'tvPeopleName' and method 'onViewClicked'");
    target.tvPeopleName = Utils.castView(view, R.id.tv_preson_check, "field 'tvPeopleName'", TextView.class);
    tvPresonCheckRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Likewise, tv_unit_check fills tvUnitName while its Ref is named tvUnitCheckRef.
    view = Utils.findRequiredView(source, R.id.tv_unit_check, "field 'tvUnitName' and method 'onViewClicked'");
    target.tvUnitName = Utils.castView(view, R.id.tv_unit_check, "field 'tvUnitName'", TextView.class);
    tvUnitCheckRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Cast to ImageView. castView throws, naming the field, if the layout declares another class
    // for this id.
    view = Utils.findRequiredView(source, R.id.img_name_arrow3, "field 'imgNameArrow3' and method 'onViewClicked'");
    target.imgNameArrow3 = Utils.castView(view, R.id.img_name_arrow3, "field 'imgNameArrow3'", ImageView.class);
    imgNameArrow3Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // Clickable date value. Its label tvProductDateT is bound further down, after the commit
    // button. These lookups are independent, so their order does not change the result.
    view = Utils.findRequiredView(source, R.id.tv_product_date, "field 'tvProductDate' and method 'onViewClicked'");
    target.tvProductDate = Utils.castView(view, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    tvProductDateRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_lastdate_check fills the field tvlastDate, spelled with a lower-case l, and its listener
    // is tracked in tvLastdateCheckRef.
    view = Utils.findRequiredView(source, R.id.tv_lastdate_check, "field 'tvlastDate' and method 'onViewClicked'");
    target.tvlastDate = Utils.castView(view, R.id.tv_lastdate_check, "field 'tvlastDate'", TextView.class);
    tvLastdateCheckRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_nextdate_check is bound as a field only and gets no listener, unlike the date rows on
    // either side, so taps on it never reach onViewClicked.
    target.tvNextDate = Utils.findRequiredViewAsType(source, R.id.tv_nextdate_check, "field 'tvNextDate'", TextView.class);
    // tv_deletedate_check fills tvDeleteDate and is clickable, with its Ref named after the id.
    view = Utils.findRequiredView(source, R.id.tv_deletedate_check, "field 'tvDeleteDate' and method 'onViewClicked'");
    target.tvDeleteDate = Utils.castView(view, R.id.tv_deletedate_check, "field 'tvDeleteDate'", TextView.class);
    tvDeletedateCheckRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.tvOpT = Utils.findRequiredViewAsType(source, R.id.tv_op_t, "field 'tvOpT'", TextView.class);
    // tv_op has both a label, tvOpT above, and a clickable value with an arrow, like the rows that
    // follow.
    view = Utils.findRequiredView(source, R.id.tv_op, "field 'tvOp' and method 'onViewClicked'");
    target.tvOp = Utils.castView(view, R.id.tv_op, "field 'tvOp'", TextView.class);
    tvOpRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow6, "field 'imgNameArrow6' and method 'onViewClicked'");
    target.imgNameArrow6 = Utils.castView(view, R.id.img_name_arrow6, "field 'imgNameArrow6'", ImageView.class);
    imgNameArrow6Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.tvInstallUnitT = Utils.findRequiredViewAsType(source, R.id.tv_install_unit_t, "field 'tvInstallUnitT'", TextView.class);
    // Install unit row: label, clickable value, clickable arrow, then a plain view. The same
    // four-step shape repeats for the phone and maintenance rows below.
    view = Utils.findRequiredView(source, R.id.tv_install_unit, "field 'tvInstallUnit' and method 'onViewClicked'");
    target.tvInstallUnit = Utils.castView(view, R.id.tv_install_unit, "field 'tvInstallUnit'", TextView.class);
    tvInstallUnitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow7, "field 'imgNameArrow7' and method 'onViewClicked'");
    target.imgNameArrow7 = Utils.castView(view, R.id.img_name_arrow7, "field 'imgNameArrow7'", ImageView.class);
    imgNameArrow7Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view7 = Utils.findRequiredView(source, R.id.view7, "field 'view7'");
    target.tvInstallPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_install_phone_t, "field 'tvInstallPhoneT'", TextView.class);
    // Install phone value. Like every clickable row, it shares onViewClicked with its arrow.
    view = Utils.findRequiredView(source, R.id.tv_install_phone, "field 'tvInstallPhone' and method 'onViewClicked'");
    target.tvInstallPhone = Utils.castView(view, R.id.tv_install_phone, "field 'tvInstallPhone'", TextView.class);
    tvInstallPhoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow8, "field 'imgNameArrow8' and method 'onViewClicked'");
    target.imgNameArrow8 = Utils.castView(view, R.id.img_name_arrow8, "field 'imgNameArrow8'", ImageView.class);
    imgNameArrow8Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view8 = Utils.findRequiredView(source, R.id.view8, "field 'view8'");
    target.tvMaintainUnitT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_unit_t, "field 'tvMaintainUnitT'", TextView.class);
    // Maintenance unit value and, next, its arrow, both forwarding to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_maintain_unit, "field 'tvMaintainUnit' and method 'onViewClicked'");
    target.tvMaintainUnit = Utils.castView(view, R.id.tv_maintain_unit, "field 'tvMaintainUnit'", TextView.class);
    tvMaintainUnitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow9, "field 'imgNameArrow9' and method 'onViewClicked'");
    target.imgNameArrow9 = Utils.castView(view, R.id.img_name_arrow9, "field 'imgNameArrow9'", ImageView.class);
    imgNameArrow9Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view9 = Utils.findRequiredView(source, R.id.view9, "field 'view9'");
    target.tvMaintainPhoneT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_phone_t, "field 'tvMaintainPhoneT'", TextView.class);
    // Maintenance phone value, bound exactly like the install phone row.
    view = Utils.findRequiredView(source, R.id.tv_maintain_phone, "field 'tvMaintainPhone' and method 'onViewClicked'");
    target.tvMaintainPhone = Utils.castView(view, R.id.tv_maintain_phone, "field 'tvMaintainPhone'", TextView.class);
    tvMaintainPhoneRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow10, "field 'imgNameArrow10' and method 'onViewClicked'");
    target.imgNameArrow10 = Utils.castView(view, R.id.img_name_arrow10, "field 'imgNameArrow10'", ImageView.class);
    imgNameArrow10Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view10 = Utils.findRequiredView(source, R.id.view10, "field 'view10'");
    target.tvMaintainFrequencyT = Utils.findRequiredViewAsType(source, R.id.tv_maintain_frequency_t, "field 'tvMaintainFrequencyT'", TextView.class);
    // This EditText also gets a click listener. In touch mode, a tap that only gives an unfocused
    // EditText focus does not fire a click, so onViewClicked may see this view only from the next
    // tap on.
    view = Utils.findRequiredView(source, R.id.edt_maintain_frequency, "field 'edtMaintainFrequency' and method 'onViewClicked'");
    target.edtMaintainFrequency = Utils.castView(view, R.id.edt_maintain_frequency, "field 'edtMaintainFrequency'", EditText.class);
    edtMaintainFrequencyRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow11, "field 'imgNameArrow11' and method 'onViewClicked'");
    target.imgNameArrow11 = Utils.castView(view, R.id.img_name_arrow11, "field 'imgNameArrow11'", ImageView.class);
    imgNameArrow11Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view11 = Utils.findRequiredView(source, R.id.view11, "field 'view11'");
    target.tvCheckReportT = Utils.findRequiredViewAsType(source, R.id.tv_check_report_t, "field 'tvCheckReportT'", TextView.class);
    // Check report row, with the same clickable value and arrow pair as the rows above.
    view = Utils.findRequiredView(source, R.id.tv_check_report, "field 'tvCheckReport' and method 'onViewClicked'");
    target.tvCheckReport = Utils.castView(view, R.id.tv_check_report, "field 'tvCheckReport'", TextView.class);
    tvCheckReportRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow12, "field 'imgNameArrow12' and method 'onViewClicked'");
    target.imgNameArrow12 = Utils.castView(view, R.id.img_name_arrow12, "field 'imgNameArrow12'", ImageView.class);
    imgNameArrow12Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view12 = Utils.findRequiredView(source, R.id.view12, "field 'view12'");
    target.tvQualifiedT = Utils.findRequiredViewAsType(source, R.id.tv_qualified_t, "field 'tvQualifiedT'", TextView.class);
    // Qualified row, same pattern.
    view = Utils.findRequiredView(source, R.id.tv_qualified, "field 'tvQualified' and method 'onViewClicked'");
    target.tvQualified = Utils.castView(view, R.id.tv_qualified, "field 'tvQualified'", TextView.class);
    tvQualifiedRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow13, "field 'imgNameArrow13' and method 'onViewClicked'");
    target.imgNameArrow13 = Utils.castView(view, R.id.img_name_arrow13, "field 'imgNameArrow13'", ImageView.class);
    imgNameArrow13Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view13 = Utils.findRequiredView(source, R.id.view13, "field 'view13'");
    target.tvSpecialT = Utils.findRequiredViewAsType(source, R.id.tv_special_t, "field 'tvSpecialT'", TextView.class);
    // Special row, same pattern.
    view = Utils.findRequiredView(source, R.id.tv_special, "field 'tvSpecial' and method 'onViewClicked'");
    target.tvSpecial = Utils.castView(view, R.id.tv_special, "field 'tvSpecial'", TextView.class);
    tvSpecialRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow14, "field 'imgNameArrow14' and method 'onViewClicked'");
    target.imgNameArrow14 = Utils.castView(view, R.id.img_name_arrow14, "field 'imgNameArrow14'", ImageView.class);
    imgNameArrow14Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view14 = Utils.findRequiredView(source, R.id.view14, "field 'view14'");
    target.tvManufactureCheckT = Utils.findRequiredViewAsType(source, R.id.tv_manufacture_check_t, "field 'tvManufactureCheckT'", TextView.class);
    // Manufacture check row, the last of the numbered arrow rows up to 15.
    view = Utils.findRequiredView(source, R.id.tv_manufacture_check, "field 'tvManufactureCheck' and method 'onViewClicked'");
    target.tvManufactureCheck = Utils.castView(view, R.id.tv_manufacture_check, "field 'tvManufactureCheck'", TextView.class);
    tvManufactureCheckRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow15, "field 'imgNameArrow15' and method 'onViewClicked'");
    target.imgNameArrow15 = Utils.castView(view, R.id.img_name_arrow15, "field 'imgNameArrow15'", ImageView.class);
    imgNameArrow15Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view15 = Utils.findRequiredView(source, R.id.view15, "field 'view15'");
    // The root and scroll container are typed fields without listeners. ConstraintLayout here is
    // the support-library class from the imports, so the layout must use that class or the type
    // check throws.
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // Cast to Button. Its click goes to onViewClicked like the rows, not to a handler of its own.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onViewClicked'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    btnCommitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_device_type fills tvDeviceTypeName. As a field-only binding it is not clickable.
    target.tvDeviceTypeName = Utils.findRequiredViewAsType(source, R.id.tv_device_type, "field 'tvDeviceTypeName'", TextView.class);
    // tv_select_play_time fills tvPlayTime. Its Ref keeps the id-based name tvSelectPlayTimeRef.
    view = Utils.findRequiredView(source, R.id.tv_select_play_time, "field 'tvPlayTime' and method 'onViewClicked'");
    target.tvPlayTime = Utils.castView(view, R.id.tv_select_play_time, "field 'tvPlayTime'", TextView.class);
    tvSelectPlayTimeRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Labels and a plain view for earlier rows are bound here, out of layout order. Order only
    // decides which failure is reported first when several ids are absent.
    target.tvDeviceTypeT = Utils.findRequiredViewAsType(source, R.id.tv_device_type_t, "field 'tvDeviceTypeT'", TextView.class);
    target.view33 = Utils.findRequiredView(source, R.id.view33, "field 'view33'");
    target.tvProductDateT = Utils.findRequiredViewAsType(source, R.id.tv_product_date_t, "field 'tvProductDateT'", TextView.class);
    // Arrow 5 is bound after the commit button, but once bound it behaves like the earlier arrows.
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "field 'imgNameArrow5' and method 'onViewClicked'");
    target.imgNameArrow5 = Utils.castView(view, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    imgNameArrow5Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tv_install_data is clickable and followed by its own arrow, imgNameArrow71.
    view = Utils.findRequiredView(source, R.id.tv_install_data, "field 'tvInstallData' and method 'onViewClicked'");
    target.tvInstallData = Utils.castView(view, R.id.tv_install_data, "field 'tvInstallData'", TextView.class);
    tvInstallDataRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow71, "field 'imgNameArrow71' and method 'onViewClicked'");
    target.imgNameArrow71 = Utils.castView(view, R.id.img_name_arrow71, "field 'imgNameArrow71'", ImageView.class);
    imgNameArrow71Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view71 = Utils.findRequiredView(source, R.id.view71, "field 'view71'");
    // tv_maintain_leader value, then arrow 111, both clickable.
    view = Utils.findRequiredView(source, R.id.tv_maintain_leader, "field 'tvMaintainLeader' and method 'onViewClicked'");
    target.tvMaintainLeader = Utils.castView(view, R.id.tv_maintain_leader, "field 'tvMaintainLeader'", TextView.class);
    tvMaintainLeaderRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow111, "field 'imgNameArrow111' and method 'onViewClicked'");
    target.imgNameArrow111 = Utils.castView(view, R.id.img_name_arrow111, "field 'imgNameArrow111'", ImageView.class);
    imgNameArrow111Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view111 = Utils.findRequiredView(source, R.id.view111, "field 'view111'");
    // tvDay and the label after it are field-only bindings without listeners.
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvLastdateCheckT = Utils.findRequiredViewAsType(source, R.id.tv_lastdate_check_t, "field 'tvLastdateCheckT'", TextView.class);
    // Arrow 16 is clickable, and its plain view view16 follows.
    view = Utils.findRequiredView(source, R.id.img_name_arrow16, "field 'imgNameArrow16' and method 'onViewClicked'");
    target.imgNameArrow16 = Utils.castView(view, R.id.img_name_arrow16, "field 'imgNameArrow16'", ImageView.class);
    imgNameArrow16Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view16 = Utils.findRequiredView(source, R.id.view16, "field 'view16'");
    target.tvNextdateCheckT = Utils.findRequiredViewAsType(source, R.id.tv_nextdate_check_t, "field 'tvNextdateCheckT'", TextView.class);
    // imgNameArrow17 is fetched with findRequiredViewAsType and given no listener, unlike every
    // other numbered arrow in this class. Tapping it does nothing through this binding, and unbind
    // has no Ref to clear for it.
    target.imgNameArrow17 = Utils.findRequiredViewAsType(source, R.id.img_name_arrow17, "field 'imgNameArrow17'", ImageView.class);
    target.view17 = Utils.findRequiredView(source, R.id.view17, "field 'view17'");
    target.tvDeletedateCheckT = Utils.findRequiredViewAsType(source, R.id.tv_deletedate_check_t, "field 'tvDeletedateCheckT'", TextView.class);
    // Arrow 188 is clickable and paired with view188.
    view = Utils.findRequiredView(source, R.id.img_name_arrow188, "field 'imgNameArrow188' and method 'onViewClicked'");
    target.imgNameArrow188 = Utils.castView(view, R.id.img_name_arrow188, "field 'imgNameArrow188'", ImageView.class);
    imgNameArrow188Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view188 = Utils.findRequiredView(source, R.id.view188, "field 'view188'");
    // Arrow 199 is clickable and paired with view199.
    view = Utils.findRequiredView(source, R.id.img_name_arrow199, "field 'imgNameArrow199' and method 'onViewClicked'");
    target.imgNameArrow199 = Utils.castView(view, R.id.img_name_arrow199, "field 'imgNameArrow199'", ImageView.class);
    imgNameArrow199Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view199 = Utils.findRequiredView(source, R.id.view199, "field 'view199'");
    target.tvUnitCheckT = Utils.findRequiredViewAsType(source, R.id.tv_unit_check_t, "field 'tvUnitCheckT'", TextView.class);
    // The arrow with id img_name_arrowunit is clickable, with its Ref named imgNameArrowunitRef.
    view = Utils.findRequiredView(source, R.id.img_name_arrowunit, "field 'imgNameArrowunit' and method 'onViewClicked'");
    target.imgNameArrowunit = Utils.castView(view, R.id.img_name_arrowunit, "field 'imgNameArrowunit'", ImageView.class);
    imgNameArrowunitRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.view18 = Utils.findRequiredView(source, R.id.view18, "field 'view18'");
    target.tvPresonCheckT = Utils.findRequiredViewAsType(source, R.id.tv_preson_check_t, "field 'tvPresonCheckT'", TextView.class);
    // Arrow 19 is the last clickable binding the constructor adds.
    view = Utils.findRequiredView(source, R.id.img_name_arrow19, "field 'imgNameArrow19' and method 'onViewClicked'");
    target.imgNameArrow19 = Utils.castView(view, R.id.img_name_arrow19, "field 'imgNameArrow19'", ImageView.class);
    imgNameArrow19Ref = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Final lookup. The constructor returns only after every lookup has succeeded, so a completed
    // binding always has every Ref field set, which unbind relies on.
    target.view19 = Utils.findRequiredView(source, R.id.view19, "field 'view19'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first, so the rest of the method still has the activity after this.target
    // is cleared.
    MachineTowerEditActivity target = this.target;
    // A repeated call finds null here and throws, so the activity must not unbind from two
    // lifecycle callbacks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so the guard above already rejects a second call even if a
    // later step throws.
    this.target = null;

    // Nulls every field the constructor assigned, including labels and plain views without
    // listeners, so the activity stops holding the view tree. Activity code that runs after unbind
    // will see null in these fields.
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
    target.tvRunStateT = null;
    target.tvRunState = null;
    target.imgNameArrow2 = null;
    target.view2 = null;
    target.tvDeviceNoT = null;
    target.tvDeviceNo = null;
    // tvPeopleName and tvUnitName are cleared under their activity names. Their listeners are
    // removed further down through the id-named Ref fields.
    target.tvPeopleName = null;
    target.tvUnitName = null;
    target.imgNameArrow3 = null;
    target.view3 = null;
    target.tvProductDate = null;
    target.tvlastDate = null;
    target.tvNextDate = null;
    target.tvDeleteDate = null;
    target.view5 = null;
    target.tvOpT = null;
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
    // The EditText field is cleared like the TextView fields; its listener is removed below
    // through edtMaintainFrequencyRef.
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
    // The root and scroll container were never given listeners, so clearing the fields is all they
    // need.
    target.clayoutRoot = null;
    target.scrollView = null;
    target.btnCommit = null;
    target.tvDeviceTypeName = null;
    target.tvPlayTime = null;
    target.tvDeviceTypeT = null;
    target.view33 = null;
    target.tvProductDateT = null;
    target.imgNameArrow5 = null;
    target.tvInstallData = null;
    target.imgNameArrow71 = null;
    target.view71 = null;
    target.tvMaintainLeader = null;
    target.imgNameArrow111 = null;
    target.view111 = null;
    target.tvDay = null;
    target.tvLastdateCheckT = null;
    target.imgNameArrow16 = null;
    target.view16 = null;
    target.tvNextdateCheckT = null;
    // imgNameArrow17 is only nulled here. Having no listener, it has no matching Ref step below.
    target.imgNameArrow17 = null;
    target.view17 = null;
    target.tvDeletedateCheckT = null;
    target.imgNameArrow188 = null;
    target.view188 = null;
    target.imgNameArrow199 = null;
    target.view199 = null;
    target.tvUnitCheckT = null;
    target.imgNameArrowunit = null;
    target.view18 = null;
    target.tvPresonCheckT = null;
    target.imgNameArrow19 = null;
    // Last activity field. The activity now holds no bound views, but the views still carry
    // listeners until the steps below run.
    target.view19 = null;

    // Each listener captured the activity, so leaving it on a view that outlives this binding
    // would keep the activity reachable. Removing it and then dropping the Ref also frees the view
    // from this object. These calls assume every Ref is non-null, which holds for any binding
    // whose constructor completed.
    returnLayoutRef.setOnClickListener(null);
    returnLayoutRef = null;
    tvDeviceNameRef.setOnClickListener(null);
    tvDeviceNameRef = null;
    imgNameArrow1Ref.setOnClickListener(null);
    imgNameArrow1Ref = null;
    tvRunStateRef.setOnClickListener(null);
    tvRunStateRef = null;
    imgNameArrow2Ref.setOnClickListener(null);
    imgNameArrow2Ref = null;
    tvDeviceNoRef.setOnClickListener(null);
    tvDeviceNoRef = null;
    // tvPresonCheckRef is the view the activity knew as tvPeopleName.
    tvPresonCheckRef.setOnClickListener(null);
    tvPresonCheckRef = null;
    // tvUnitCheckRef is the view the activity knew as tvUnitName.
    tvUnitCheckRef.setOnClickListener(null);
    tvUnitCheckRef = null;
    imgNameArrow3Ref.setOnClickListener(null);
    imgNameArrow3Ref = null;
    tvProductDateRef.setOnClickListener(null);
    tvProductDateRef = null;
    // tvLastdateCheckRef is the view behind tvlastDate, and tvDeletedateCheckRef after it is the
    // one behind tvDeleteDate.
    tvLastdateCheckRef.setOnClickListener(null);
    tvLastdateCheckRef = null;
    tvDeletedateCheckRef.setOnClickListener(null);
    tvDeletedateCheckRef = null;
    tvOpRef.setOnClickListener(null);
    tvOpRef = null;
    imgNameArrow6Ref.setOnClickListener(null);
    imgNameArrow6Ref = null;
    tvInstallUnitRef.setOnClickListener(null);
    tvInstallUnitRef = null;
    imgNameArrow7Ref.setOnClickListener(null);
    imgNameArrow7Ref = null;
    tvInstallPhoneRef.setOnClickListener(null);
    tvInstallPhoneRef = null;
    imgNameArrow8Ref.setOnClickListener(null);
    imgNameArrow8Ref = null;
    tvMaintainUnitRef.setOnClickListener(null);
    tvMaintainUnitRef = null;
    imgNameArrow9Ref.setOnClickListener(null);
    imgNameArrow9Ref = null;
    tvMaintainPhoneRef.setOnClickListener(null);
    tvMaintainPhoneRef = null;
    imgNameArrow10Ref.setOnClickListener(null);
    imgNameArrow10Ref = null;
    // Detaching the listener leaves the EditText editable; only the routing to onViewClicked
    // stops.
    edtMaintainFrequencyRef.setOnClickListener(null);
    edtMaintainFrequencyRef = null;
    imgNameArrow11Ref.setOnClickListener(null);
    imgNameArrow11Ref = null;
    tvCheckReportRef.setOnClickListener(null);
    tvCheckReportRef = null;
    imgNameArrow12Ref.setOnClickListener(null);
    imgNameArrow12Ref = null;
    tvQualifiedRef.setOnClickListener(null);
    tvQualifiedRef = null;
    imgNameArrow13Ref.setOnClickListener(null);
    imgNameArrow13Ref = null;
    tvSpecialRef.setOnClickListener(null);
    tvSpecialRef = null;
    imgNameArrow14Ref.setOnClickListener(null);
    imgNameArrow14Ref = null;
    tvManufactureCheckRef.setOnClickListener(null);
    tvManufactureCheckRef = null;
    imgNameArrow15Ref.setOnClickListener(null);
    imgNameArrow15Ref = null;
    // After this, the commit button no longer forwards taps, even if the view is still shown.
    btnCommitRef.setOnClickListener(null);
    btnCommitRef = null;
    // tvSelectPlayTimeRef is the view behind tvPlayTime.
    tvSelectPlayTimeRef.setOnClickListener(null);
    tvSelectPlayTimeRef = null;
    imgNameArrow5Ref.setOnClickListener(null);
    imgNameArrow5Ref = null;
    tvInstallDataRef.setOnClickListener(null);
    tvInstallDataRef = null;
    imgNameArrow71Ref.setOnClickListener(null);
    imgNameArrow71Ref = null;
    tvMaintainLeaderRef.setOnClickListener(null);
    tvMaintainLeaderRef = null;
    imgNameArrow111Ref.setOnClickListener(null);
    imgNameArrow111Ref = null;
    imgNameArrow16Ref.setOnClickListener(null);
    imgNameArrow16Ref = null;
    imgNameArrow188Ref.setOnClickListener(null);
    imgNameArrow188Ref = null;
    imgNameArrow199Ref.setOnClickListener(null);
    imgNameArrow199Ref = null;
    // The arrow Ref named after the id img_name_arrowunit is released like the numbered ones.
    imgNameArrowunitRef.setOnClickListener(null);
    imgNameArrowunitRef = null;
    // Last cleanup step. The binding then holds no views and no activity, and any further unbind
    // fails at the guard above.
    imgNameArrow19Ref.setOnClickListener(null);
    imgNameArrow19Ref = null;
  }
}
