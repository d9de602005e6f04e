/*
 * Connects ConstructTaskDetailsActivity to its layout. The constructor looks up each view by id in
 * a source view, casts it, and stores it in the activity's matching field. It also gives eight
 * views click listeners, and every one of them forwards to the activity's single onClick(View).
 * unbind undoes this work: it clears the activity's fields and removes the eight listeners. The
 * binding must be created after the layout is in place, and unbind may run only once.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration.TaskDetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.dialog.StatusBarHeightView;
import com.ixnorio.cykjapp.view.MyListView;

public class ConstructTaskDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings have been cleared, and the check in
   * unbind relies on that.
   */
  private ConstructTaskDetailsActivity target;

  /**
   * This field and the seven below each keep one view that got a click listener in the
   * constructor, so unbind can remove that listener later.
   */
  private View view2131298623;

  private View view2131298718;

  private View view2131298720;

  private View view2131296434;

  private View view2131296415;

  private View view2131297968;

  private View view2131297744;

  private View view2131297027;

  /**
   * Searches the window's decor view, so the activity's content view must already be set;
   * findRequiredView throws when an id is not found.
   */
  @UiThread
  public ConstructTaskDetailsActivity_ViewBinding(ConstructTaskDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructTaskDetailsActivity_ViewBinding(final ConstructTaskDetailsActivity target,
      View source) {
    // Stored before any lookup so unbind can later reach the fields that were filled in.
    this.target = target;

    // The quoted field description is used only in the exception message when the id is missing or
    // the view is of another type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    View view;
    // Clickable views are fetched first as plain Views and then cast, because the same View object
    // is kept in a field for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'dynamicTxt' and method 'onClick'");
    target.dynamicTxt = Utils.castView(view, R.id.tv_title_right, "field 'dynamicTxt'", TextView.class);
    view2131298623 = view;
    // DebouncingOnClickListener drops a repeat tap that arrives before the previous click has been
    // handled, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All eight listeners call the same onClick, so the activity must tell them apart by the
        // id of the view it receives.
        target.onClick(p0);
      }
    });
    target.stateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'stateTitle'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.tasknameTitle = Utils.findRequiredViewAsType(source, R.id.taskname_title, "field 'tasknameTitle'", TextView.class);
    target.tasknameTxt = Utils.findRequiredViewAsType(source, R.id.taskname_txt, "field 'tasknameTxt'", TextView.class);
    target.tvChargetitle = Utils.findRequiredViewAsType(source, R.id.tv_chargetitle, "field 'tvChargetitle'", TextView.class);
    target.tvCharge = Utils.findRequiredViewAsType(source, R.id.tv_charge, "field 'tvCharge'", TextView.class);
    target.tvTimetitle = Utils.findRequiredViewAsType(source, R.id.tv_timetitle, "field 'tvTimetitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvPriority = Utils.findRequiredViewAsType(source, R.id.tv_priority, "field 'tvPriority'", TextView.class);
    target.departmentmentpersonTitle = Utils.findRequiredViewAsType(source, R.id.departmentmentperson_title, "field 'departmentmentpersonTitle'", TextView.class);
    target.departmentmentpersonTxt = Utils.findRequiredViewAsType(source, R.id.departmentmentperson_txt, "field 'departmentmentpersonTxt'", TextView.class);
    target.detaileddescriptionTitle = Utils.findRequiredViewAsType(source, R.id.detaileddescription_title, "field 'detaileddescriptionTitle'", TextView.class);
    target.detaileddescriptionTxt = Utils.findRequiredViewAsType(source, R.id.detaileddescription_txt, "field 'detaileddescriptionTxt'", TextView.class);
    target.taskTypeNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_tasktype, "field 'taskTypeNameTxt'", TextView.class);
    // Both attachment lists are bound as MyListView, so the layout must use that class for these
    // ids or the cast fails.
    target.attchmentresultList = Utils.findRequiredViewAsType(source, R.id.attchmentresult_list, "field 'attchmentresultList'", MyListView.class);
    target.doneLayout = Utils.findRequiredViewAsType(source, R.id.done_layout, "field 'doneLayout'", RelativeLayout.class);
    target.edtRemarkGvAdd = Utils.findRequiredViewAsType(source, R.id.edt_remark_gv_add, "field 'edtRemarkGvAdd'", EditText.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", RelativeLayout.class);
    target.achmentslistview = Utils.findRequiredViewAsType(source, R.id.attchment_list, "field 'achmentslistview'", MyListView.class);
    // uploadattachmentTxt is both a field on the activity and a click source.
    view = Utils.findRequiredView(source, R.id.uploadattachment_txt, "field 'uploadattachmentTxt' and method 'onClick'");
    target.uploadattachmentTxt = Utils.castView(view, R.id.uploadattachment_txt, "field 'uploadattachmentTxt'", TextView.class);
    view2131298718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.listLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, "field 'listLayout'", RelativeLayout.class);
    // uploadcontinueTxt gets no listener; taps are taken by its container uploadcontinue, bound
    // just below.
    target.uploadcontinueTxt = Utils.findRequiredViewAsType(source, R.id.uploadcontinue_txt, "field 'uploadcontinueTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.uploadcontinue, "field 'uploadcontinue' and method 'onClick'");
    target.uploadcontinue = Utils.castView(view, R.id.uploadcontinue, "field 'uploadcontinue'", RelativeLayout.class);
    view2131298720 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", LinearLayout.class);
    // btnPass and btnUnPass are LinearLayouts, not Buttons, and both send their taps to the same
    // onClick.
    view = Utils.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = Utils.castView(view, R.id.btn_pass, "field 'btnPass'", LinearLayout.class);
    view2131296434 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_UnPass, "field 'btnUnPass' and method 'onClick'");
    target.btnUnPass = Utils.castView(view, R.id.btn_UnPass, "field 'btnUnPass'", LinearLayout.class);
    view2131296415 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btnSubmit0 is only a text view; taps go to submitLayout0, which gets the listener.
    target.btnSubmit0 = Utils.findRequiredViewAsType(source, R.id.btn_submit0, "field 'btnSubmit0'", TextView.class);
    view = Utils.findRequiredView(source, R.id.submit_layout0, "field 'submitLayout0' and method 'onClick'");
    target.submitLayout0 = Utils.castView(view, R.id.submit_layout0, "field 'submitLayout0'", LinearLayout.class);
    view2131297968 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottomPass = Utils.findRequiredViewAsType(source, R.id.ll_bottom_pass, "field 'llBottomPass'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.attchmentresultTxt = Utils.findRequiredViewAsType(source, R.id.attchmentresult_txt, "field 'attchmentresultTxt'", TextView.class);
    target.timelistview = Utils.findRequiredViewAsType(source, R.id.listview_time_line, "field 'timelistview'", ListView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    // return_layout and img_close_dialog have no field on the activity; the only reference to each
    // is the view field kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_dialog, "method 'onClick'");
    view2131297027 = view;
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
    ConstructTaskDetailsActivity target = this.target;
    // A second unbind fails here with IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so any later unbind call is stopped by the check above.
    this.target = null;

    // After this point the activity's view fields read as null, so code in the activity that runs
    // after unbind must not use them.
    target.tvTitleCenter = null;
    target.dynamicTxt = null;
    target.stateTitle = null;
    target.stateTxt = null;
    target.tasknameTitle = null;
    target.tasknameTxt = null;
    target.tvChargetitle = null;
    target.tvCharge = null;
    target.tvTimetitle = null;
    target.tvTime = null;
    target.tvPriority = null;
    target.departmentmentpersonTitle = null;
    target.departmentmentpersonTxt = null;
    target.detaileddescriptionTitle = null;
    target.detaileddescriptionTxt = null;
    target.taskTypeNameTxt = null;
    target.attchmentresultList = null;
    target.doneLayout = null;
    target.edtRemarkGvAdd = null;
    target.editLayout = null;
    target.achmentslistview = null;
    target.uploadattachmentTxt = null;
    target.listLayout = null;
    target.uploadcontinueTxt = null;
    target.uploadcontinue = null;
    target.bottomLayout = null;
    target.btnPass = null;
    target.btnUnPass = null;
    target.btnSubmit0 = null;
    target.submitLayout0 = null;
    target.llBottomPass = null;
    target.contentLayout = null;
    target.attchmentresultTxt = null;
    target.timelistview = null;
    target.statusBar = null;
    target.navigationView = null;
    target.drawer = null;

    // Removing the listeners stops these views from calling onClick on an activity that has been
    // unbound.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131298718.setOnClickListener(null);
    view2131298718 = null;
    view2131298720.setOnClickListener(null);
    view2131298720 = null;
    view2131296434.setOnClickListener(null);
    view2131296434 = null;
    view2131296415.setOnClickListener(null);
    view2131296415 = null;
    view2131297968.setOnClickListener(null);
    view2131297968 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297027.setOnClickListener(null);
    view2131297027 = null;
  }
}
