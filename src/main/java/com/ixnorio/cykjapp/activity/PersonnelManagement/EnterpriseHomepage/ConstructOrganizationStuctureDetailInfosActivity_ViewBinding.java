/*
 * Connects the detail activity's annotated fields to views in its layout by id. It also attaches
 * click listeners to the six clickable views, each forwarding to the activity's single onClick.
 * The constructor does all lookups at once and fails fast on any missing view. unbind reverses
 * every assignment so the activity stops holding view references.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage;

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

/**
 * Holds the activity until unbind clears it. The numbered view fields keep the clickable views so
 * their listeners can be detached later.
 */
public class ConstructOrganizationStuctureDetailInfosActivity_ViewBinding implements Unbinder {
  private ConstructOrganizationStuctureDetailInfosActivity target;

  /**
   * The phone text view, kept so unbind can remove its click listener; the five fields below play
   * the same role for the other clickable views.
   */
  private View view2131297517;

  private View view2131297878;

  private View view2131297744;

  private View view2131297372;

  private View view2131297882;

  private View view2131297738;

  /**
   * Uses the window's decor view as the search root, so every lookup covers the whole activity
   * layout.
   */
  @UiThread
  public ConstructOrganizationStuctureDetailInfosActivity_ViewBinding(
      ConstructOrganizationStuctureDetailInfosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructOrganizationStuctureDetailInfosActivity_ViewBinding(
      final ConstructOrganizationStuctureDetailInfosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted description names the field in that error.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nickname_title, "field 'nicknameTitle'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    // The phone view is both a bound field and a click source. It is found once, cast to TextView
    // and stored, so the same instance gets the listener.
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
    target.phoneTxt = Utils.castView(view, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    view2131297517 = view;
    // DebouncingOnClickListener drops a click that comes in before the previous one has finished
    // being handled, which filters rapid repeated taps on these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.RoleTxt = Utils.findRequiredViewAsType(source, R.id.role_txt, "field 'RoleTxt'", TextView.class);
    target.departmentmentTitle = Utils.findRequiredViewAsType(source, R.id.departmentment_title, "field 'departmentmentTitle'", TextView.class);
    target.departmentmentTxt = Utils.findRequiredViewAsType(source, R.id.departmentment_txt, "field 'departmentmentTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendmessage_btn, "field 'sendmessageBtn' and method 'onClick'");
    target.sendmessageBtn = Utils.castView(view, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
    view2131297878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", LinearLayout.class);
    target.passTxt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'passTxt'", TextView.class);
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
    // The return, move, role and report views are bound only for clicks, so no activity field is
    // assigned for them.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view2131297744 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.moveto_othter_btn, "method 'onClick'");
    view2131297372 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.settingrole_othter_btn, "method 'onClick'");
    view2131297882 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportchangeusers_txt, "method 'onClick'");
    view2131297738 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * May be called only once: a second call finds target null and throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    ConstructOrganizationStuctureDetailInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail immediately instead of nulling fields
    // twice.
    this.target = null;

    target.TitleTxt = null;
    target.nicknameTitle = null;
    target.nicknameTxt = null;
    target.realnameTitle = null;
    target.realnameTxt = null;
    target.phoneTitle = null;
    target.phoneTxt = null;
    target.RoleTxt = null;
    target.departmentmentTitle = null;
    target.departmentmentTxt = null;
    target.sendmessageBtn = null;
    target.contentLayout = null;
    target.editLayout = null;
    target.passTxt = null;
    target.nodataimglayout = null;
    target.peosonnameTxt = null;
    target.roundImageView = null;

    // Each stored clickable view has its listener removed before its reference is dropped, so the
    // listener no longer keeps the activity reachable.
    view2131297517.setOnClickListener(null);
    view2131297517 = null;
    view2131297878.setOnClickListener(null);
    view2131297878 = null;
    view2131297744.setOnClickListener(null);
    view2131297744 = null;
    view2131297372.setOnClickListener(null);
    view2131297372 = null;
    view2131297882.setOnClickListener(null);
    view2131297882 = null;
    view2131297738.setOnClickListener(null);
    view2131297738 = null;
  }
}
