/*
 * Wires an InspectInfoActivity's fields to the views in its layout, routes clicks back to the
 * activity, and later undoes that wiring. The one-argument constructor searches the window's decor
 * view. The two-argument constructor looks up each id, stores the view on the target and, for
 * clickable views, keeps a private reference and attaches a DebouncingOnClickListener that
 * forwards to target.onClick or target.onTimeLIneClick. unbind may run only once after binding: it
 * nulls every bound field on the target, then removes each stored listener, so the views stop
 * pointing back at the activity.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.commonlayoutView.NineGrid.NineGridlayout;

public class InspectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The constructor sets it and unbind clears it; unbind then treats null as
   * the sign that it has already run.
   */
  private InspectInfoActivity target;

  /**
   * Kept only so unbind can remove the listener from img_left. The other *ClickView fields do the
   * same job for their own ids.
   */
  private View imgLeftClickView;

  private View relSubmitClickView;

  private View tvActionOpenClickView;

  private View tvActionCloseClickView;

  private View imgCloseDialogClickView;

  private View returnLayoutClickView;

  private View flModuleClickView;

  /**
   * The decor view is the search root, so any id in the activity's window can be found, including
   * views inside the drawer.
   */
  @UiThread
  public InspectInfoActivity_ViewBinding(InspectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectInfoActivity_ViewBinding(final InspectInfoActivity target, View source) {
    this.target = target;

    // Reused holder for each view that needs both a field and a click listener, or only a
    // listener.
    View view;
    // Each lookup throws if the id is missing or the view is of another type. The quoted text
    // names the field in that error message.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.imgNine = Utils.findRequiredViewAsType(source, R.id.img_nine, "field 'imgNine'", NineGridlayout.class);
    target.tvLocationDes = Utils.findRequiredViewAsType(source, R.id.tv_location_des, "field 'tvLocationDes'", TextView.class);
    target.tvTypeDes = Utils.findRequiredViewAsType(source, R.id.tv_type_des, "field 'tvTypeDes'", TextView.class);
    target.tvQuestionTitle = Utils.findRequiredViewAsType(source, R.id.tv_question_title, "field 'tvQuestionTitle'", TextView.class);
    target.rvQuestionView = Utils.findRequiredViewAsType(source, R.id.rv_question_des, "field 'rvQuestionView'", RecyclerView.class);
    target.flQuestion = Utils.findRequiredViewAsType(source, R.id.fl_question, "field 'flQuestion'", FrameLayout.class);
    target.tvLevelDes = Utils.findRequiredViewAsType(source, R.id.tv_level_des, "field 'tvLevelDes'", TextView.class);
    target.tvTimeDes = Utils.findRequiredViewAsType(source, R.id.tv_time_des, "field 'tvTimeDes'", TextView.class);
    target.gridViewPatro = Utils.findRequiredViewAsType(source, R.id.gridView_patro, "field 'gridViewPatro'", OtherGridView.class);
    target.gridViewRetifition = Utils.findRequiredViewAsType(source, R.id.gridView_retifition, "field 'gridViewRetifition'", OtherGridView.class);
    target.gridViewCopy = Utils.findRequiredViewAsType(source, R.id.gridView_copy, "field 'gridViewCopy'", OtherGridView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.listAcceptance = Utils.findRequiredViewAsType(source, R.id.list_acceptance, "field 'listAcceptance'", MyListView.class);
    // Clickable views are looked up once as a plain View and then cast for the field, so the field
    // and the listener share the same instance.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClickView = view;
    // The debouncing listener drops a repeat click that arrives before the previous click has
    // finished dispatching. Only then does it forward to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_submit, "field 'relSubmit' and method 'onClick'");
    target.relSubmit = Utils.castView(view, R.id.rel_submit, "field 'relSubmit'", RelativeLayout.class);
    relSubmitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvActionTitle = Utils.findRequiredViewAsType(source, R.id.tv_action_title, "field 'tvActionTitle'", TextView.class);
    // tv_action_open, tv_action_close and img_close_dialog all forward to onTimeLIneClick, so that
    // handler has to tell them apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.tv_action_open, "field 'tvActionOpen' and method 'onTimeLIneClick'");
    target.tvActionOpen = Utils.castView(view, R.id.tv_action_open, "field 'tvActionOpen'", TextView.class);
    tvActionOpenClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeLIneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_action_close, "field 'tvActionClose' and method 'onTimeLIneClick'");
    target.tvActionClose = Utils.castView(view, R.id.tv_action_close, "field 'tvActionClose'", TextView.class);
    tvActionCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeLIneClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close_dialog, "field 'imgCloseDialog' and method 'onTimeLIneClick'");
    target.imgCloseDialog = Utils.castView(view, R.id.img_close_dialog, "field 'imgCloseDialog'", ImageView.class);
    imgCloseDialogClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeLIneClick(p0);
      }
    });
    // The two timeline lists and the other fields from here to lineMiddle have no click handler,
    // so they are only stored.
    target.listviewTimeLine = Utils.findRequiredViewAsType(source, R.id.listview_time_line, "field 'listviewTimeLine'", ListView.class);
    target.listviewTimeLine2 = Utils.findRequiredViewAsType(source, R.id.listview_time_line2, "field 'listviewTimeLine2'", ListView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.statusBar = Utils.findRequiredViewAsType(source, R.id.status_bar, "field 'statusBar'", StatusBarHeightView.class);
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", LinearLayout.class);
    target.drawer = Utils.findRequiredViewAsType(source, R.id.drawer, "field 'drawer'", DrawerLayout.class);
    target.tvModelTxt = Utils.findRequiredViewAsType(source, R.id.tv_model_txt, "field 'tvModelTxt'", TextView.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_guestvip, "field 'myListView'", MyListView.class);
    // lineMiddle is bound as a plain View, with no type check or cast.
    target.lineMiddle = Utils.findRequiredView(source, R.id.line_model_middle, "field 'lineMiddle'");
    // return_layout and fl_module get listeners but no field on the activity. Their ClickView
    // fields are the only references kept to them.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_module, "method 'onClick'");
    flModuleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called once, after binding. A second call throws IllegalStateException because target
   * is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    InspectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched, so any later call fails the check above.
    this.target = null;

    // Dropping these references lets the activity be released without still holding its old view
    // tree.
    target.tvTitleCenter = null;
    target.imgNine = null;
    target.tvLocationDes = null;
    target.tvTypeDes = null;
    target.tvQuestionTitle = null;
    target.rvQuestionView = null;
    target.flQuestion = null;
    target.tvLevelDes = null;
    target.tvTimeDes = null;
    target.gridViewPatro = null;
    target.gridViewRetifition = null;
    target.gridViewCopy = null;
    target.tvEndTime = null;
    target.listAcceptance = null;
    target.imgLeft = null;
    target.tvSubmit = null;
    target.relSubmit = null;
    target.tvActionTitle = null;
    target.tvActionOpen = null;
    target.tvActionClose = null;
    target.imgCloseDialog = null;
    target.listviewTimeLine = null;
    target.listviewTimeLine2 = null;
    target.tvLine = null;
    target.statusBar = null;
    target.navigationView = null;
    target.drawer = null;
    target.tvModelTxt = null;
    target.myListView = null;
    target.lineMiddle = null;

    // Each listener is removed and then its reference is dropped. The listeners capture the
    // activity, so any listener left on a view would keep the activity reachable.
    imgLeftClickView.setOnClickListener(null);
    imgLeftClickView = null;
    relSubmitClickView.setOnClickListener(null);
    relSubmitClickView = null;
    tvActionOpenClickView.setOnClickListener(null);
    tvActionOpenClickView = null;
    tvActionCloseClickView.setOnClickListener(null);
    tvActionCloseClickView = null;
    imgCloseDialogClickView.setOnClickListener(null);
    imgCloseDialogClickView = null;
    returnLayoutClickView.setOnClickListener(null);
    returnLayoutClickView = null;
    flModuleClickView.setOnClickListener(null);
    flModuleClickView = null;
  }
}
