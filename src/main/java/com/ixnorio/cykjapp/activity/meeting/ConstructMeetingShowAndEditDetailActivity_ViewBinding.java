/*
 * Connects ConstructMeetingShowAndEditDetailActivity to its meeting detail layout. Each view is
 * found by resource id and assigned to one of the activity's fields. Twelve views also get a
 * debounced listener that forwards to the single onClick method, so onClick must tell them apart
 * by view id. Those twelve views are kept in fields so unbind can remove the listeners after
 * clearing the activity's view fields. A second unbind throws.
 */
package com.ixnorio.cykjapp.activity.meeting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.ixnorio.cykjapp.view.StretchScrollView;

public class ConstructMeetingShowAndEditDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind nulls it before clearing anything, so the cleared state is
   * recorded first.
   */
  private ConstructMeetingShowAndEditDetailActivity target;

  /**
   * Each of these twelve fields keeps one view that has a click listener, so unbind can detach it.
   * The count must match the setOnClickListener calls in the constructor.
   */
  private View view2131298623;

  private View view2131297784;

  private View view2131297765;

  private View view2131297760;

  private View view2131297787;

  private View view2131297783;

  private View view2131296956;

  private View view2131296854;

  private View view2131297773;

  private View view2131297575;

  private View view2131297744;

  private View view2131297090;

  @UiThread
  public ConstructMeetingShowAndEditDetailActivity_ViewBinding(
      ConstructMeetingShowAndEditDetailActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructMeetingShowAndEditDetailActivity_ViewBinding(
      final ConstructMeetingShowAndEditDetailActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups throw if a view is missing from the layout or has the wrong type. The
    // quoted field name appears in that error.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    // The right title text is both a field and a click target: one lookup, then a cast, then the
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tveditTxt' and method 'onClick'");
    target.tveditTxt = Utils.castView(view, R.id.tv_title_right, "field 'tveditTxt'", TextView.class);
    view2131298623 = view;
    // The debouncing listener drops rapid repeat taps, so one tap on the edit text reaches onClick
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The theme row gets a field but no listener, so tapping the theme does nothing here, unlike
    // the rows below.
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tv_theme, "field 'tvTheme'", TextView.class);
    target.flLocation = Utils.findRequiredViewAsType(source, R.id.fl_location, "field 'flLocation'", FrameLayout.class);
    target.rlTheme = Utils.findRequiredViewAsType(source, R.id.rl_theme, "field 'rlTheme'", RelativeLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.flState = Utils.findRequiredViewAsType(source, R.id.fl_state, "field 'flState'", FrameLayout.class);
    // The state, describe, address, type and start time rows below follow one pattern. The text
    // and frame views are plain fields, and only the enclosing row is clickable.
    view = Utils.findRequiredView(source, R.id.rl_state, "field 'rlState' and method 'onClick'");
    target.rlState = Utils.castView(view, R.id.rl_state, "field 'rlState'", RelativeLayout.class);
    view2131297784 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDescribe = Utils.findRequiredViewAsType(source, R.id.tv_describe, "field 'tvDescribe'", TextView.class);
    target.flDescribe = Utils.findRequiredViewAsType(source, R.id.fl_describe, "field 'flDescribe'", FrameLayout.class);
    // The describe row's listener forwards to the same onClick as every other row, with the row
    // view as the argument.
    view = Utils.findRequiredView(source, R.id.rl_describe, "field 'rlDescribe' and method 'onClick'");
    target.rlDescribe = Utils.castView(view, R.id.rl_describe, "field 'rlDescribe'", RelativeLayout.class);
    view2131297765 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.flAddress = Utils.findRequiredViewAsType(source, R.id.fl_address, "field 'flAddress'", FrameLayout.class);
    // The address row is clickable, but its text and frame views are plain fields.
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    view2131297760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.flType = Utils.findRequiredViewAsType(source, R.id.fl_type, "field 'flType'", FrameLayout.class);
    // The type row follows the same pattern. Only the row view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onClick'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    view2131297787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvStarttime = Utils.findRequiredViewAsType(source, R.id.tv_starttime, "field 'tvStarttime'", TextView.class);
    target.flStarttime = Utils.findRequiredViewAsType(source, R.id.fl_starttime, "field 'flStarttime'", FrameLayout.class);
    // The start time row is the last of the clickable detail rows.
    view = Utils.findRequiredView(source, R.id.rl_starttime, "field 'rlStarttime' and method 'onClick'");
    target.rlStarttime = Utils.castView(view, R.id.rl_starttime, "field 'rlStarttime'", RelativeLayout.class);
    view2131297783 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The first people group is bound only as fields. None of its views, including its row, hint
    // or grid, gets a click listener.
    target.tvPeople1 = Utils.findRequiredViewAsType(source, R.id.tv_people1, "field 'tvPeople1'", TextView.class);
    target.gridviewPeople1 = Utils.findRequiredViewAsType(source, R.id.gridview_people1, "field 'gridviewPeople1'", OtherGridView.class);
    target.llPeople1 = Utils.findRequiredViewAsType(source, R.id.ll_people1, "field 'llPeople1'", LinearLayout.class);
    target.hintPeople1 = Utils.findRequiredViewAsType(source, R.id.hint_people1, "field 'hintPeople1'", TextView.class);
    target.flPeople1 = Utils.findRequiredViewAsType(source, R.id.fl_people_1, "field 'flPeople1'", FrameLayout.class);
    target.imageView7 = Utils.findRequiredViewAsType(source, R.id.imageView7, "field 'imageView7'", ImageView.class);
    target.rlPeople1 = Utils.findRequiredViewAsType(source, R.id.rl_people1, "field 'rlPeople1'", RelativeLayout.class);
    target.tvPeople2 = Utils.findRequiredViewAsType(source, R.id.tv_people2, "field 'tvPeople2'", TextView.class);
    target.gridviewPeople2 = Utils.findRequiredViewAsType(source, R.id.gridview_people2, "field 'gridviewPeople2'", OtherGridView.class);
    target.llPeople2 = Utils.findRequiredViewAsType(source, R.id.ll_people2, "field 'llPeople2'", LinearLayout.class);
    // In the second people group, the hint, the frame and the row all get listeners. A tap on any
    // of them reaches onClick with a different view id, so onClick must handle all three ids.
    view = Utils.findRequiredView(source, R.id.hint_people2, "field 'hintPeople2' and method 'onClick'");
    target.hintPeople2 = Utils.castView(view, R.id.hint_people2, "field 'hintPeople2'", TextView.class);
    view2131296956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The frame is clickable as well as the hint inside it. Tapping the hint is handled by the
    // hint's own listener.
    view = Utils.findRequiredView(source, R.id.fl_people_2, "field 'flPeople2' and method 'onClick'");
    target.flPeople2 = Utils.castView(view, R.id.fl_people_2, "field 'flPeople2'", FrameLayout.class);
    view2131296854 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The row listener is the outermost of the three in this group.
    view = Utils.findRequiredView(source, R.id.rl_people2, "field 'rlPeople2' and method 'onClick'");
    target.rlPeople2 = Utils.castView(view, R.id.rl_people2, "field 'rlPeople2'", RelativeLayout.class);
    view2131297773 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three text views are plain fields with no listeners here.
    target.callTel = Utils.findRequiredViewAsType(source, R.id.call_tel, "field 'callTel'", TextView.class);
    target.prepareTxt = Utils.findRequiredViewAsType(source, R.id.prepare_txt, "field 'prepareTxt'", TextView.class);
    target.meetmenberTxt = Utils.findRequiredViewAsType(source, R.id.meetmenber_txt, "field 'meetmenberTxt'", TextView.class);
    // The preparation data header is clickable, while the two lists below are bound only as
    // fields.
    view = Utils.findRequiredView(source, R.id.preparedata_layout, "field 'preparedataLayout' and method 'onClick'");
    target.preparedataLayout = Utils.castView(view, R.id.preparedata_layout, "field 'preparedataLayout'", RelativeLayout.class);
    view2131297575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lvPreparedata = Utils.findRequiredViewAsType(source, R.id.lv_preparedata, "field 'lvPreparedata'", MyListView.class);
    target.lvMeetingsummary = Utils.findRequiredViewAsType(source, R.id.lv_meetingsummary, "field 'lvMeetingsummary'", MyListView.class);
    // The finish button is bound as a field only. Any click handling for it is not set up by this
    // binder.
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", Button.class);
    target.scrollGroup = Utils.findRequiredViewAsType(source, R.id.scroll_group, "field 'scrollGroup'", StretchScrollView.class);
    target.meetingsummaryLayout = Utils.findRequiredViewAsType(source, R.id.meetingsummary_layout, "field 'meetingsummaryLayout'", LinearLayout.class);
    // Seven images are bound by the showimg ids, plus two more by their own ids. None of them gets
    // a listener.
    target.imageView01 = Utils.findRequiredViewAsType(source, R.id.showimg_01, "field 'imageView01'", ImageView.class);
    target.imageView02 = Utils.findRequiredViewAsType(source, R.id.showimg_02, "field 'imageView02'", ImageView.class);
    target.imageView03 = Utils.findRequiredViewAsType(source, R.id.showimg_03, "field 'imageView03'", ImageView.class);
    target.imageView04 = Utils.findRequiredViewAsType(source, R.id.showimg_04, "field 'imageView04'", ImageView.class);
    target.imageView05 = Utils.findRequiredViewAsType(source, R.id.showimg_05, "field 'imageView05'", ImageView.class);
    target.imageView06 = Utils.findRequiredViewAsType(source, R.id.showimg_06, "field 'imageView06'", ImageView.class);
    target.imageView07 = Utils.findRequiredViewAsType(source, R.id.showimg_07, "field 'imageView07'", ImageView.class);
    target.imageView8 = Utils.findRequiredViewAsType(source, R.id.imageView8, "field 'imageView8'", ImageView.class);
    target.imageView54 = Utils.findRequiredViewAsType(source, R.id.imageView54, "field 'imageView54'", ImageView.class);
    // The return area and the inner summary area are clickable but are not assigned to any
    // activity field. Only the binder keeps them, for unbinding.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The last of the twelve listeners. Every listener forwards to the same onClick.
    view = Utils.findRequiredView(source, R.id.innermeetingsummary_layout, "method 'onClick'");
    view2131297090 = view;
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
    ConstructMeetingShowAndEditDetailActivity target = this.target;
    // Fails fast on a second call instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same order they were bound. Every field assigned in the
    // constructor is set to null here.
    target.tvTitleCenter = null;
    target.tveditTxt = null;
    target.tvTheme = null;
    target.flLocation = null;
    target.rlTheme = null;
    target.tvState = null;
    target.flState = null;
    target.rlState = null;
    target.tvDescribe = null;
    target.flDescribe = null;
    target.rlDescribe = null;
    target.tvAddress = null;
    target.flAddress = null;
    target.rlAddress = null;
    target.tvType = null;
    target.flType = null;
    target.rlType = null;
    target.tvStarttime = null;
    target.flStarttime = null;
    target.rlStarttime = null;
    target.tvPeople1 = null;
    target.gridviewPeople1 = null;
    target.llPeople1 = null;
    target.hintPeople1 = null;
    target.flPeople1 = null;
    target.imageView7 = null;
    target.rlPeople1 = null;
    target.tvPeople2 = null;
    target.gridviewPeople2 = null;
    target.llPeople2 = null;
    target.hintPeople2 = null;
    target.flPeople2 = null;
    target.rlPeople2 = null;
    target.callTel = null;
    target.prepareTxt = null;
    target.meetmenberTxt = null;
    target.preparedataLayout = null;
    target.lvPreparedata = null;
    target.lvMeetingsummary = null;
    target.tvFinish = null;
    target.scrollGroup = null;
    target.meetingsummaryLayout = null;
    target.imageView01 = null;
    target.imageView02 = null;
    target.imageView03 = null;
    target.imageView04 = null;
    target.imageView05 = null;
    target.imageView06 = null;
    target.imageView07 = null;
    target.imageView8 = null;
    target.imageView54 = null;

    // Each kept view has its listener removed, which drops the listener's reference to the
    // activity. The field is then cleared.
    view2131298623.setOnClickListener(null);
    view2131298623 = null;
    view2131297784.setOnClickListener(null);
    view2131297784 = null;
    view2131297765.setOnClickListener(null);
    view2131297765 = null;
    view2131297760.setOnClickListener(null);
    view2131297760 = null;
    view2131297787.setOnClickListener(null);
    view2131297787 = null;
    view2131297783.setOnClickListener(null);
    view2131297783 = null;
    view2131296956.setOnClickListener(null);
    view2131296956 = null;
    view2131296854.setOnClickListener(null);
    view2131296854 = null;
    view2131297773.setOnClickListener(null);
    view2131297773 = null;
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    // The return area and inner summary views are detached here too, even though the activity
    // never held them.
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297090.setOnClickListener(null);
    view2131297090 = null;
  }
}
