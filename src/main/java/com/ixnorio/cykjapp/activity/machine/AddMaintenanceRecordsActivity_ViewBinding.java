/*
 * Wires the views of the maintenance-record screen into an AddMaintenanceRecordsActivity and
 * routes their clicks to it. The constructor looks up each view under a root view, stores typed
 * references in the activity's fields, and attaches a debouncing click listener that forwards to
 * the activity's single onViewClicked method. Each view that gets a listener is also kept in a
 * field of this binder, so unbind can later detach the listeners and null every stored reference.
 * Construct it once the layout is in place, and call unbind only once.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class AddMaintenanceRecordsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which makes a second unbind call fail.
   */
  private AddMaintenanceRecordsActivity target;

  /**
   * Kept so unbind can remove the click listener from the return layout; the other View fields
   * below play the same role for the other clickable views.
   */
  private View view2131297744;

  private View view2131297003;

  private View view2131296995;

  private View view2131296998;

  private View view2131296996;

  private View view2131296878;

  private View view2131296879;

  private View view2131296880;

  private View view2131296441;

  private View view2131297812;

  private View view2131296626;

  @UiThread
  public AddMaintenanceRecordsActivity_ViewBinding(AddMaintenanceRecordsActivity target) {
    // Uses the window's decor view as the search root, so lookups cover the whole window; the
    // activity's content view must already be set, or the required lookups will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMaintenanceRecordsActivity_ViewBinding(final AddMaintenanceRecordsActivity target,
      View source) {
    this.target = target;

    // Reused holder for each view that needs both a field assignment and a listener, or only a
    // listener.
    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the quoted field when the id
    // is absent under source. A layout that drops any of these views therefore fails here, rather
    // than later with a null field.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
    // Looked up untyped first so that the same View can be cast into the activity's field and also
    // given a listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onViewClicked'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    view2131297744 = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. The anonymous class holds the
    // target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to this one method, so onViewClicked must tell the views
        // apart by the view it receives.
        target.onViewClicked(p0);
      }
    });
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
    target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
    target.mainttimetvT = Utils.findRequiredViewAsType(source, R.id.mainttimetv_t, "field 'mainttimetvT'", TextView.class);
    target.edtMainttimetv = Utils.findRequiredViewAsType(source, R.id.edt_mainttimetv, "field 'edtMainttimetv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageViewnode, "field 'imageViewnode' and method 'onViewClicked'");
    target.imageViewnode = Utils.castView(view, R.id.imageViewnode, "field 'imageViewnode'", ImageView.class);
    view2131297003 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nextMainttimetv = Utils.findRequiredViewAsType(source, R.id.next_mainttimetv, "field 'nextMainttimetv'", TextView.class);
    // Stored as a plain View, so no cast check is made.
    target.view61 = Utils.findRequiredView(source, R.id.view61, "field 'view61'");
    target.edtSubitemtxt = Utils.findRequiredViewAsType(source, R.id.edt_subitemtxt, "field 'edtSubitemtxt'", TextView.class);
    // The field name differs from the id; the quoted description names the field, so an error
    // message points at csStaffstxtTxt.
    target.csStaffstxtTxt = Utils.findRequiredViewAsType(source, R.id.edt_csStaffstxt, "field 'csStaffstxtTxt'", TextView.class);
    target.tvRunState = Utils.findRequiredViewAsType(source, R.id.runState_txt, "field 'tvRunState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView511, "field 'imageView511' and method 'onViewClicked'");
    target.imageView511 = Utils.castView(view, R.id.imageView511, "field 'imageView511'", ImageView.class);
    view2131296995 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPositiontxt = Utils.findRequiredViewAsType(source, R.id.edt_positiontxt, "field 'edtPositiontxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView611, "field 'imageView611' and method 'onViewClicked'");
    target.imageView611 = Utils.castView(view, R.id.imageView611, "field 'imageView611'", ImageView.class);
    view2131296998 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.suggestLayout = Utils.findRequiredViewAsType(source, R.id.suggestLayout, "field 'suggestLayout'", RelativeLayout.class);
    target.edtNameTel = Utils.findRequiredViewAsType(source, R.id.edt_name_tel, "field 'edtNameTel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imageView54, "field 'imageView54' and method 'onViewClicked'");
    target.imageView54 = Utils.castView(view, R.id.imageView54, "field 'imageView54'", ImageView.class);
    view2131296996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_guestvip, "field 'myListView'", MyListView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
    // From here on the views only get listeners. No activity field is set for them, so the
    // binder's own fields are the only references kept.
    view = Utils.findRequiredView(source, R.id.framLayout03, "method 'onViewClicked'");
    view2131296878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.framLayout033, "method 'onViewClicked'");
    view2131296879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.framLayout044, "method 'onViewClicked'");
    view2131296880 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The save button shares the same onViewClicked handler as the other views.
    view = Utils.findRequiredView(source, R.id.btn_save_gv_m, "method 'onViewClicked'");
    view2131296441 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.runstateLayout, "method 'onViewClicked'");
    view2131297812 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.csStaffs_layout, "method 'onViewClicked'");
    view2131296626 = view;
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
    AddMaintenanceRecordsActivity target = this.target;
    // Because target is cleared before the rest, a repeated call reaches this check and throws
    // instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 23 view fields the constructor set in the activity, so the activity stops holding
    // views after unbinding.
    target.tvTitleCenter = null;
    target.imgCommonBack = null;
    target.returnLayout = null;
    target.tvTitleRight = null;
    target.imgTitleRight = null;
    target.imgMybuySearch = null;
    target.mainttimetvT = null;
    target.edtMainttimetv = null;
    target.imageViewnode = null;
    target.nextMainttimetv = null;
    target.view61 = null;
    target.edtSubitemtxt = null;
    target.csStaffstxtTxt = null;
    target.tvRunState = null;
    target.imageView511 = null;
    target.edtPositiontxt = null;
    target.imageView611 = null;
    target.suggestLayout = null;
    target.edtNameTel = null;
    target.imageView54 = null;
    target.myListView = null;
    target.content = null;
    target.scrollGroup = null;

    // Each listener is detached before its field is dropped. The listener keeps a reference to the
    // activity, so leaving it on the view would keep the activity reachable through the view.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297003.setOnClickListener(null);
    view2131297003 = null;
    view2131296995.setOnClickListener(null);
    view2131296995 = null;
    view2131296998.setOnClickListener(null);
    view2131296998 = null;
    view2131296996.setOnClickListener(null);
    view2131296996 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
    view2131296879.setOnClickListener(null);
    view2131296879 = null;
    view2131296880.setOnClickListener(null);
    view2131296880 = null;
    view2131296441.setOnClickListener(null);
    view2131296441 = null;
    view2131297812.setOnClickListener(null);
    view2131297812 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
  }
}
