/*
 * Connects ConstructPatrolWriteActivity's view fields and its click handler to the views of its
 * layout. The constructor finds each required view by id and checks its type before assigning it
 * to the activity. It also gives fifteen clickable views a debounced listener, and each of those
 * listeners forwards the clicked view to target.onClick. unbind reverses this work. It may run
 * only once: it nulls the activity's view fields, then detaches every listener and drops the
 * binding's own view references.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.StretchScrollView;
import com.ixnorio.cykjapp.view.progress.SmoothCheckBox;

public class ConstructPatrolWriteActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private ConstructPatrolWriteActivity target;

  /**
   * These fields keep the views that received click listeners, so unbind can detach the listeners
   * even for views that have no matching field on the activity.
   */
  private View tvFinishView;
  private View hintPeople1View;
  private View flPeople1View;
  private View hintPeople2View;
  private View hintPeople3View;
  private View flPeople3View;
  private View flQuestionView;
  private View imgdelModelView;
  private View returnLayoutView;
  private View flLocationView;
  private View flPeople2View;
  private View flTimeView;
  private View flModuleView;
  private View moduleImgView;
  private View attachmentFilelayoutView;

  /**
   * Uses the window's decor view as the root to search, so the layout must already be set on the
   * activity when this runs, or the required-view lookups throw.
   */
  @UiThread
  public ConstructPatrolWriteActivity_ViewBinding(ConstructPatrolWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructPatrolWriteActivity_ViewBinding(final ConstructPatrolWriteActivity target, View source) {
    this.target = target;

    View view;
    // Finds a view and casts it to the declared type in one call. These views are only assigned to
    // activity fields and get no listener.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.hintTime = Utils.findRequiredViewAsType(source, R.id.hint_time, "field 'hintTime'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvHintQuestion = Utils.findRequiredViewAsType(source, R.id.tv_hint_question, "field 'tvHintQuestion'", TextView.class);
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.rvQuestionView = Utils.findRequiredViewAsType(source, R.id.rv_question_des, "field 'rvQuestionView'", RecyclerView.class);
    target.tvproblemTitle = Utils.findRequiredViewAsType(source, R.id.tv_problem_title, "field 'tvproblemTitle'", TextView.class);
    target.radioGeneral = Utils.findRequiredViewAsType(source, R.id.radio_general, "field 'radioGeneral'", RadioButton.class);
    target.radioSerious = Utils.findRequiredViewAsType(source, R.id.radio_serious, "field 'radioSerious'", RadioButton.class);
    target.groupLevel = Utils.findRequiredViewAsType(source, R.id.group_level, "field 'groupLevel'", RadioGroup.class);
    // Views that are both a field and a click target are found once as a plain View, cast into the
    // activity field, and also kept in a local field for unbind.
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onClick'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", Button.class);
    tvFinishView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing one to
    // doClick. The anonymous listener captures target, so the view holds a reference to the
    // activity until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same target.onClick and passes the clicked
        // view. The activity's single handler therefore receives all fifteen click sources.
        target.onClick(p0);
      }
    });
    target.tvPeople1 = Utils.findRequiredViewAsType(source, R.id.tv_people1, "field 'tvPeople1'", TextView.class);
    target.gridviewPeople1 = Utils.findRequiredViewAsType(source, R.id.gridview_people1, "field 'gridviewPeople1'", OtherGridView.class);
    target.llPeople1 = Utils.findRequiredViewAsType(source, R.id.ll_people1, "field 'llPeople1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_people1, "field 'hintPeople1' and method 'onClick'");
    target.hintPeople1 = Utils.castView(view, R.id.hint_people1, "field 'hintPeople1'", TextView.class);
    hintPeople1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_people_1, "field 'flPeople1' and method 'onClick'");
    target.flPeople1 = Utils.castView(view, R.id.fl_people_1, "field 'flPeople1'", FrameLayout.class);
    flPeople1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.rlPeople1 = Utils.findRequiredViewAsType(source, R.id.rl_people1, "field 'rlPeople1'", RelativeLayout.class);
    // The field name and the id spelling differ here, and the lookup follows the id given in the
    // call.
    target.ccCB = Utils.findRequiredViewAsType(source, R.id.cy_cb, "field 'ccCB'", SmoothCheckBox.class);
    target.rectificationCB = Utils.findRequiredViewAsType(source, R.id.rectification_cb, "field 'rectificationCB'", SmoothCheckBox.class);
    target.gridviewPeople2 = Utils.findRequiredViewAsType(source, R.id.gridview_people2, "field 'gridviewPeople2'", OtherGridView.class);
    target.llPeople2 = Utils.findRequiredViewAsType(source, R.id.ll_people2, "field 'llPeople2'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_people2, "field 'hintPeople2' and method 'onClick'");
    target.hintPeople2 = Utils.castView(view, R.id.hint_people2, "field 'hintPeople2'", TextView.class);
    hintPeople2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPeople3 = Utils.findRequiredViewAsType(source, R.id.tv_people3, "field 'tvPeople3'", TextView.class);
    target.gridviewPeople3 = Utils.findRequiredViewAsType(source, R.id.gridview_people3, "field 'gridviewPeople3'", OtherGridView.class);
    target.llPeople3 = Utils.findRequiredViewAsType(source, R.id.ll_people3, "field 'llPeople3'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.hint_people3, "field 'hintPeople3' and method 'onClick'");
    target.hintPeople3 = Utils.castView(view, R.id.hint_people3, "field 'hintPeople3'", TextView.class);
    hintPeople3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_people_3, "field 'flPeople3' and method 'onClick'");
    target.flPeople3 = Utils.castView(view, R.id.fl_people_3, "field 'flPeople3'", FrameLayout.class);
    flPeople3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imageView9 = Utils.findRequiredViewAsType(source, R.id.imageView9, "field 'imageView9'", ImageView.class);
    target.rlPeople3 = Utils.findRequiredViewAsType(source, R.id.rl_people3, "field 'rlPeople3'", RelativeLayout.class);
    target.myListView = Utils.findRequiredViewAsType(source, R.id.lv_guestvip, "field 'myListView'", MyListView.class);
    target.hintLocation = Utils.findRequiredViewAsType(source, R.id.hint_location, "field 'hintLocation'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.modulenameTxt = Utils.findRequiredViewAsType(source, R.id.tv_module, "field 'modulenameTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_question, "field 'flQuestion' and method 'onClick'");
    target.flQuestion = Utils.castView(view, R.id.fl_question, "field 'flQuestion'", FrameLayout.class);
    flQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_del_model, "field 'imgdelModel' and method 'onClick'");
    target.imgdelModel = Utils.castView(view, R.id.img_del_model, "field 'imgdelModel'", ImageView.class);
    imgdelModelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
    // These last views are click targets only. The binding keeps them in its own fields, and the
    // activity receives them only as the argument to onClick.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_location, "method 'onClick'");
    flLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_people_2, "method 'onClick'");
    flPeople2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_time, "method 'onClick'");
    flTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_module, "method 'onClick'");
    flModuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.module_img, "method 'onClick'");
    moduleImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.attachment_filelayout, "method 'onClick'");
    attachmentFilelayoutView = view;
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
    ConstructPatrolWriteActivity target = this.target;
    // The target is copied to a local and then cleared, so a second call finds null and throws
    // instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field that the constructor assigned, so the activity stops holding on
    // to its view tree. The views that are click targets only had no activity field to clear.
    target.recyclerView = null;
    target.hintTime = null;
    target.tvTime = null;
    target.tvHintQuestion = null;
    target.tvTitleCenter = null;
    target.rvQuestionView = null;
    target.tvproblemTitle = null;
    target.radioGeneral = null;
    target.radioSerious = null;
    target.groupLevel = null;
    target.tvFinish = null;
    target.tvPeople1 = null;
    target.gridviewPeople1 = null;
    target.llPeople1 = null;
    target.hintPeople1 = null;
    target.flPeople1 = null;
    target.imageView7 = null;
    target.rlPeople1 = null;
    target.ccCB = null;
    target.rectificationCB = null;
    target.gridviewPeople2 = null;
    target.llPeople2 = null;
    target.hintPeople2 = null;
    target.tvPeople3 = null;
    target.gridviewPeople3 = null;
    target.llPeople3 = null;
    target.hintPeople3 = null;
    target.flPeople3 = null;
    target.imageView9 = null;
    target.rlPeople3 = null;
    target.myListView = null;
    target.hintLocation = null;
    target.tv1 = null;
    target.modulenameTxt = null;
    target.flQuestion = null;
    target.imgdelModel = null;
    target.scrollGroup = null;

    // Removing each listener releases the activity that the anonymous listener captured. Clearing
    // the field afterwards lets the binding drop its last reference to that view.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
    hintPeople1View.setOnClickListener(null);
    hintPeople1View = null;
    flPeople1View.setOnClickListener(null);
    flPeople1View = null;
    hintPeople2View.setOnClickListener(null);
    hintPeople2View = null;
    hintPeople3View.setOnClickListener(null);
    hintPeople3View = null;
    flPeople3View.setOnClickListener(null);
    flPeople3View = null;
    flQuestionView.setOnClickListener(null);
    flQuestionView = null;
    imgdelModelView.setOnClickListener(null);
    imgdelModelView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    flLocationView.setOnClickListener(null);
    flLocationView = null;
    flPeople2View.setOnClickListener(null);
    flPeople2View = null;
    flTimeView.setOnClickListener(null);
    flTimeView = null;
    flModuleView.setOnClickListener(null);
    flModuleView = null;
    moduleImgView.setOnClickListener(null);
    moduleImgView = null;
    attachmentFilelayoutView.setOnClickListener(null);
    attachmentFilelayoutView = null;
  }
}
