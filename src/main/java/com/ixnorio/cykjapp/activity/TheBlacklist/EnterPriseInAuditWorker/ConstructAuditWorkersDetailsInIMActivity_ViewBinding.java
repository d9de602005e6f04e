/*
 * Connects the activity's annotated fields and its click handler to the views of its layout. The
 * constructor looks up each view by id and assigns it to the matching field. For the four
 * clickable ids, it also attaches a debouncing listener that forwards the click to onClick. unbind
 * reverses this: it clears the target reference, nulls every view field and removes the listeners,
 * so it may run only once per binding.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructAuditWorkersDetailsInIMActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. It is null after unbind, which is how a second unbind is detected.
   */
  private ConstructAuditWorkersDetailsInIMActivity target;

  /**
   * Views that carry click listeners are kept here as well, so unbind can detach their listeners.
   * This includes return_layout and criminalrecords_layout, which have no field in the activity.
   */
  private View agreeBtnView;

  private View refuseBtnView;

  private View returnLayoutView;

  private View criminalrecordsLayoutView;

  @UiThread
  public ConstructAuditWorkersDetailsInIMActivity_ViewBinding(
      ConstructAuditWorkersDetailsInIMActivity target) {
    // When only the activity is given, the window's decor view is the root that every id is
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAuditWorkersDetailsInIMActivity_ViewBinding(
      final ConstructAuditWorkersDetailsInIMActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type. The
    // quoted text names the field in that error message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.peosonnameLayout = Utils.findRequiredViewAsType(source, R.id.peosonname_layout, "field 'peosonnameLayout'", RelativeLayout.class);
    target.peosontypeTxt = Utils.findRequiredViewAsType(source, R.id.peosontype_txt, "field 'peosontypeTxt'", TextView.class);
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nickname_title, "field 'nicknameTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
    target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
    target.tvJoinproject = Utils.findRequiredViewAsType(source, R.id.tv_joinproject, "field 'tvJoinproject'", TextView.class);
    target.reasonTitle = Utils.findRequiredViewAsType(source, R.id.reason_title, "field 'reasonTitle'", TextView.class);
    target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
    target.reasonLayout = Utils.findRequiredViewAsType(source, R.id.reason_layout, "field 'reasonLayout'", RelativeLayout.class);
    target.tvCriminalrecords = Utils.findRequiredViewAsType(source, R.id.tv_criminalrecords, "field 'tvCriminalrecords'", TextView.class);
    target.Titleapplicationtime = Utils.findRequiredViewAsType(source, R.id.title_applicationtime, "field 'Titleapplicationtime'", TextView.class);
    target.tvApplicationtime = Utils.findRequiredViewAsType(source, R.id.tv_applicationtime, "field 'tvApplicationtime'", TextView.class);
    target.otherstateBtn = Utils.findRequiredViewAsType(source, R.id.otherstate_btn, "field 'otherstateBtn'", Button.class);
    View view;
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // kept for listener removal.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on agree is not
    // delivered to onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    // return_layout and criminalrecords_layout are click targets only, so they are looked up but
    // not stored in the activity.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.criminalrecords_layout, "method 'onClick'");
    criminalrecordsLayoutView = view;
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
    ConstructAuditWorkersDetailsInIMActivity target = this.target;
    // Clearing target right after this check makes a repeated unbind throw, instead of nulling
    // fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.roundImg = null;
    target.peosonnameTxt = null;
    target.peosonnameLayout = null;
    target.peosontypeTxt = null;
    target.nicknameTitle = null;
    target.tvName = null;
    target.realnameTitle = null;
    target.tvIdcard = null;
    target.passTitle = null;
    target.tvJoinproject = null;
    target.reasonTitle = null;
    target.tvWorktype = null;
    target.reasonLayout = null;
    target.tvCriminalrecords = null;
    target.Titleapplicationtime = null;
    target.tvApplicationtime = null;
    target.otherstateBtn = null;
    target.agreeBtn = null;
    target.refuseBtn = null;
    target.contentLayout = null;
    target.nodataimglayout = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // activity through the anonymous listeners.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    criminalrecordsLayoutView.setOnClickListener(null);
    criminalrecordsLayoutView = null;
  }
}
