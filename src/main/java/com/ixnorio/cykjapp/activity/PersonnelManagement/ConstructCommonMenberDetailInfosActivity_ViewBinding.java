/*
 * Connects ConstructCommonMenberDetailInfosActivity to its layout. The constructor looks up each
 * annotated view, stores it in the activity's field and attaches debounced click listeners that
 * forward to the activity's single onClick. It keeps its own references to the three clickable
 * views, so that unbind can later remove their listeners. After unbind, the activity's view fields
 * are null and a second unbind throws.
 */
package com.ixnorio.cykjapp.activity.PersonnelManagement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructCommonMenberDetailInfosActivity_ViewBinding implements Unbinder {
  private ConstructCommonMenberDetailInfosActivity target;

  private View phoneTxtView;
  private View invatorBtnView;
  private View returnLayoutView;

  @UiThread
  public ConstructCommonMenberDetailInfosActivity_ViewBinding(
      ConstructCommonMenberDetailInfosActivity target) {
    // With only the activity given, the window's decor view is used as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructCommonMenberDetailInfosActivity_ViewBinding(
      final ConstructCommonMenberDetailInfosActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    // The view is looked up once, then cast for the field, and kept in phoneTxtView so that unbind
    // can detach its listener.
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
    target.phoneTxt = Utils.castView(view, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    phoneTxtView = view;
    // The debounced listener passes the tapped view to onClick, which then switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.usersignTxt = Utils.findRequiredViewAsType(source, R.id.usersign_txt, "field 'usersignTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.invator_btn, "field 'invatorBtn' and method 'onClick'");
    target.invatorBtn = Utils.castView(view, R.id.invator_btn, "field 'invatorBtn'", Button.class);
    invatorBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
    // The return layout has no field in the activity, so it is only stored here for its listener.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructCommonMenberDetailInfosActivity target = this.target;
    // A null target means unbind already ran, so calling it twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.nicknameTxt = null;
    target.realnameTxt = null;
    target.phoneTxt = null;
    target.usersignTxt = null;
    target.invatorBtn = null;
    target.nodataimglayout = null;
    target.peosonnameTxt = null;
    target.roundImageView = null;

    // Detaching the listeners lets the views stop referring back to the activity through the
    // forwarding listeners.
    phoneTxtView.setOnClickListener(null);
    phoneTxtView = null;
    invatorBtnView.setOnClickListener(null);
    invatorBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
