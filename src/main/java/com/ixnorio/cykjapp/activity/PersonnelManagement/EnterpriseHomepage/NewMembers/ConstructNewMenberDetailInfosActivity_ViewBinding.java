/*
 * Wires the activity's fields to views found under a root view and routes clicks on phone_txt,
 * agree_btn, refuse_btn and return_layout to target.onClick through debouncing listeners. Binding
 * happens entirely in the constructor; unbind reverses it by nulling the fields and detaching the
 * listeners, and refuses to run twice.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers;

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

public class ConstructNewMenberDetailInfosActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ConstructNewMenberDetailInfosActivity target;

  /**
   * Each clickable view is kept only so unbind can remove its listener.
   */
  private View view2131297712;

  private View view2131296328;

  private View view2131297744;

  private View view2131297517;

  @UiThread
  public ConstructNewMenberDetailInfosActivity_ViewBinding(
      ConstructNewMenberDetailInfosActivity target) {
    // With no explicit root, views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructNewMenberDetailInfosActivity_ViewBinding(
      final ConstructNewMenberDetailInfosActivity target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the id is absent or the view is of another type; the quoted text names
    // the field in that error.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.peosontypeTxt = Utils.findRequiredViewAsType(source, R.id.peosontype_txt, "field 'peosontypeTxt'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    // A view that is both a field and a click source is looked up once, cast for the field, then
    // kept for unbinding.
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
    target.phoneTxt = Utils.castView(view, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    view2131297517 = view;
    // Filters rapid repeat taps before forwarding the click to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.reasonTxt = Utils.findRequiredViewAsType(source, R.id.reason_txt, "field 'reasonTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    view2131296328 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    view2131297712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.passTxt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'passTxt'", TextView.class);
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
    // The return button has no field, only a click route to onClick.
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
    ConstructNewMenberDetailInfosActivity target = this.target;
    // A second unbind throws IllegalStateException instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.peosontypeTxt = null;
    target.nicknameTxt = null;
    target.realnameTxt = null;
    target.phoneTxt = null;
    target.reasonTxt = null;
    target.agreeBtn = null;
    target.refuseBtn = null;
    target.contentLayout = null;
    target.passTxt = null;
    target.nodataimglayout = null;
    target.peosonnameTxt = null;
    target.roundImageView = null;

    // Clearing the listeners stops the views from holding the activity once unbound.
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131296328.setOnClickListener(null);
    view2131296328 = null;
    view2131297712.setOnClickListener(null);
    view2131297712 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
  }
}
