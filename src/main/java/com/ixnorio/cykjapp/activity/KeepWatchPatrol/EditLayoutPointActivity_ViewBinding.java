// Generated code from Butter Knife. Do not modify!
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ixnorio.cykjapp.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds the edit screen's views to EditLayoutPointActivity fields and routes clicks on twelve
 * views to the activity's single onClick(View). The constructor looks up each view by id under a
 * root view and casts it into the matching field. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener. unbind later clears the activity fields and
 * detaches those listeners through the kept views. The constructor needs the views to exist
 * already, and unbind may run only once.
 */
public class EditLayoutPointActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this to detect a second call.
   */
  private EditLayoutPointActivity target;

  /**
   * view2131298182 and the fields like it each hold a view that received a click listener, kept
   * only so that unbind can remove that listener.
   */
  private View view2131298182;

  private View view2131298183;

  private View view2131298184;

  private View view2131298185;

  private View view2131298186;

  private View view2131298187;

  private View view2131298188;

  private View view2131298189;

  private View view2131298191;

  private View view2131298192;

  private View view2131298193;

  private View view2131297744;

  @UiThread
  public EditLayoutPointActivity_ViewBinding(EditLayoutPointActivity target) {
    // With only the activity given, the lookup root is the window's decor view, so any view in the
    // activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLayoutPointActivity_ViewBinding(final EditLayoutPointActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found as a plain View, stored in its listener field, then
    // cast into the target field.
    View view;
    // Required lookups: a missing id or a view of another type fails here with an exception that
    // names the field, so the layout and the field types must change together.
    target.clayoutRoot = Utils.findRequiredViewAsType(source, R.id.clayout_root, "field 'clayoutRoot'", ConstraintLayout.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName' and method 'onClick'");
    target.tvDeviceName = Utils.castView(view, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    view2131298182 = view;
    // Butter Knife's debouncing listener drops a click that comes before the main thread has run
    // again after the last handled one, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares this one handler, so the activity must tell them apart by
        // the id of p0.
        target.onClick(p0);
      }
    });
    // The arrow icons get their own listeners, so tapping an arrow and tapping its text both reach
    // onClick.
    view = Utils.findRequiredView(source, R.id.img_name_arrow1, "field 'imgNameArrow1' and method 'onClick'");
    target.imgNameArrow1 = Utils.castView(view, R.id.img_name_arrow1, "field 'imgNameArrow1'", ImageView.class);
    view2131298183 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_type, "field 'tvDeviceType' and method 'onClick'");
    target.tvDeviceType = Utils.castView(view, R.id.tv_device_type, "field 'tvDeviceType'", TextView.class);
    view2131298184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow11, "field 'imgNameArrow11' and method 'onClick'");
    target.imgNameArrow11 = Utils.castView(view, R.id.img_name_arrow11, "field 'imgNameArrow11'", ImageView.class);
    view2131298185 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_device_no, "field 'tvDeviceNo' and method 'onClick'");
    target.tvDeviceNo = Utils.castView(view, R.id.tv_device_no, "field 'tvDeviceNo'", TextView.class);
    view2131298186 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow2, "field 'imgNameArrow2' and method 'onClick'");
    target.imgNameArrow2 = Utils.castView(view, R.id.img_name_arrow2, "field 'imgNameArrow2'", ImageView.class);
    view2131298187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_product_date, "field 'tvProductDate' and method 'onClick'");
    target.tvProductDate = Utils.castView(view, R.id.tv_product_date, "field 'tvProductDate'", TextView.class);
    view2131298188 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_name_arrow5, "field 'imgNameArrow5' and method 'onClick'");
    target.imgNameArrow5 = Utils.castView(view, R.id.img_name_arrow5, "field 'imgNameArrow5'", ImageView.class);
    view2131298189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_modulename is bound for display only; the clickable tv_op view is the one stored in
    // modulenameTxt.
    target.tvModulename = Utils.findRequiredViewAsType(source, R.id.tv_modulename, "field 'tvModulename'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_op, "field 'modulenameTxt' and method 'onClick'");
    target.modulenameTxt = Utils.castView(view, R.id.tv_op, "field 'modulenameTxt'", TextView.class);
    view2131298191 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_model, "field 'imgdelModel' and method 'onClick'");
    target.imgdelModel = Utils.castView(view, R.id.img_del_model, "field 'imgdelModel'", ImageView.class);
    view2131298192 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The commit button goes through the same onClick as the row texts, the arrows and the return
    // area.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'btnCommit' and method 'onClick'");
    target.btnCommit = Utils.castView(view, R.id.btn_commit, "field 'btnCommit'", Button.class);
    view2131298193 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views are bound without listeners; this binding routes no clicks from them.
    target.tvDeviceId = Utils.findRequiredViewAsType(source, R.id.tv_deviceId, "field 'tvDeviceId'", TextView.class);
    target.tvLayoutname = Utils.findRequiredViewAsType(source, R.id.tv_layoutname, "field 'tvLayoutname'", TextView.class);
    target.tvArrangePointType = Utils.findRequiredViewAsType(source, R.id.tv_arrangePointType, "field 'tvArrangePointType'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    // Plain View fields with no cast, since a view of any type satisfies them.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view33 = Utils.findRequiredView(source, R.id.view33, "field 'view33'");
    target.view5 = Utils.findRequiredView(source, R.id.view5, "field 'view5'");
    target.view6 = Utils.findRequiredView(source, R.id.view6, "field 'view6'");
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
    // return_layout is wired only for clicks; the activity gets no field for it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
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
    // Reading target into a local first lets the check below detect a repeated call.
    EditLayoutPointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled so it stops holding the layout's views; any code that
    // uses them after unbind sees null.
    target.clayoutRoot = null;
    target.tvTitleCenter = null;
    target.tvDeviceName = null;
    target.imgNameArrow1 = null;
    target.tvDeviceType = null;
    target.imgNameArrow11 = null;
    target.tvDeviceNo = null;
    target.imgNameArrow2 = null;
    target.tvProductDate = null;
    target.imgNameArrow5 = null;
    target.tvModulename = null;
    target.modulenameTxt = null;
    target.imgdelModel = null;
    target.btnCommit = null;
    target.tvDeviceId = null;
    target.tvLayoutname = null;
    target.tvArrangePointType = null;
    target.tvLocation = null;
    target.view1 = null;
    target.view2 = null;
    target.view33 = null;
    target.view5 = null;
    target.view6 = null;
    target.scrollView = null;

    // Each listener is detached before its field is cleared; the listeners capture target, so a
    // view kept alive elsewhere would otherwise still call into the activity.
    view2131298182.setOnClickListener(null);
    view2131298182 = null;
    view2131298183.setOnClickListener(null);
    view2131298183 = null;
    view2131298184.setOnClickListener(null);
    view2131298184 = null;
    view2131298185.setOnClickListener(null);
    view2131298185 = null;
    view2131298186.setOnClickListener(null);
    view2131298186 = null;
    view2131298187.setOnClickListener(null);
    view2131298187 = null;
    view2131298188.setOnClickListener(null);
    view2131298188 = null;
    view2131298189.setOnClickListener(null);
    view2131298189 = null;
    view2131298191.setOnClickListener(null);
    view2131298191 = null;
    view2131298192.setOnClickListener(null);
    view2131298192 = null;
    view2131298193.setOnClickListener(null);
    view2131298193 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
