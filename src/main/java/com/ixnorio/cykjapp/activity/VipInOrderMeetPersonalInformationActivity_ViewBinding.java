/*
 * Connects the activity's bound fields and its onClick handler to views found under a source view.
 * Each field is looked up by id, checked to be present and cast to its declared type. Seven
 * clickable views get a DebouncingOnClickListener that forwards the click to target.onClick, and
 * each is kept in a field so unbind can detach its listener. unbind nulls the target's fields and
 * removes the listeners, and it may run only once.
 */
package com.ixnorio.cykjapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class VipInOrderMeetPersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a second call.
   */
  private VipInOrderMeetPersonalInformationActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners.
   */
  private View nickLayout;

  private View realnameLayout;

  private View phoneLayout;

  private View passLayout;

  private View authenticationLayout;

  private View return_layout;

  private View contentsImgLayout;

  @UiThread
  public VipInOrderMeetPersonalInformationActivity_ViewBinding(
      VipInOrderMeetPersonalInformationActivity target) {
    // The decor view covers the whole window, so any view in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VipInOrderMeetPersonalInformationActivity_ViewBinding(
      final VipInOrderMeetPersonalInformationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // description text names the field in that error.
    target.titleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'titleTxt'", TextView.class);
    target.ivLeftmenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_leftmenu_logo, "field 'ivLeftmenuLogo'", RoundImageView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.nickBtn = Utils.findRequiredViewAsType(source, R.id.nick_btn, "field 'nickBtn'", ImageButton.class);
    target.nickView = Utils.findRequiredView(source, R.id.nick_view, "field 'nickView'");
    // One view is both stored in the field and given the click listener, so the description names
    // both.
    view = Utils.findRequiredView(source, R.id.nick_layout, "field 'nickLayout' and method 'onClick'");
    target.nickLayout = Utils.castView(view, R.id.nick_layout, "field 'nickLayout'", RelativeLayout.class);
    nickLayout = view;
    // DebouncingOnClickListener ignores a second click until the first has been handled, so a
    // quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the clicks apart by view id.
        target.onClick(p0);
      }
    });
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.realnameView = Utils.findRequiredView(source, R.id.realname_view, "field 'realnameView'");
    view = Utils.findRequiredView(source, R.id.realname_layout, "field 'realnameLayout' and method 'onClick'");
    target.realnameLayout = Utils.castView(view, R.id.realname_layout, "field 'realnameLayout'", RelativeLayout.class);
    realnameLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    target.phoneTxt = Utils.findRequiredViewAsType(source, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    target.phoneView = Utils.findRequiredView(source, R.id.phone_view, "field 'phoneView'");
    view = Utils.findRequiredView(source, R.id.phone_layout, "field 'phoneLayout' and method 'onClick'");
    target.phoneLayout = Utils.castView(view, R.id.phone_layout, "field 'phoneLayout'", RelativeLayout.class);
    phoneLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
    target.passTxt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'passTxt'", TextView.class);
    target.passView = Utils.findRequiredView(source, R.id.pass_view, "field 'passView'");
    view = Utils.findRequiredView(source, R.id.pass_layout, "field 'passLayout' and method 'onClick'");
    target.passLayout = Utils.castView(view, R.id.pass_layout, "field 'passLayout'", RelativeLayout.class);
    passLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.authenticationTitle = Utils.findRequiredViewAsType(source, R.id.authentication_title, "field 'authenticationTitle'", TextView.class);
    target.authenticationTxt = Utils.findRequiredViewAsType(source, R.id.authentication_txt, "field 'authenticationTxt'", TextView.class);
    target.authenticationBtn = Utils.findRequiredViewAsType(source, R.id.authentication_btn, "field 'authenticationBtn'", ImageButton.class);
    target.authenticationView = Utils.findRequiredView(source, R.id.authentication_view, "field 'authenticationView'");
    view = Utils.findRequiredView(source, R.id.authentication_layout, "field 'authenticationLayout' and method 'onClick'");
    target.authenticationLayout = Utils.castView(view, R.id.authentication_layout, "field 'authenticationLayout'", RelativeLayout.class);
    authenticationLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    // The return and image layouts have no fields in the activity and are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    return_layout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contents_imglayout, "method 'onClick'");
    contentsImgLayout = view;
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
    VipInOrderMeetPersonalInformationActivity target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled so the activity no longer holds these views.
    target.titleTxt = null;
    target.ivLeftmenuLogo = null;
    target.nicknameTxt = null;
    target.nickBtn = null;
    target.nickView = null;
    target.nickLayout = null;
    target.realnameTitle = null;
    target.realnameTxt = null;
    target.realnameView = null;
    target.realnameLayout = null;
    target.phoneTitle = null;
    target.phoneTxt = null;
    target.phoneView = null;
    target.phoneLayout = null;
    target.passTitle = null;
    target.passTxt = null;
    target.passView = null;
    target.passLayout = null;
    target.authenticationTitle = null;
    target.authenticationTxt = null;
    target.authenticationBtn = null;
    target.authenticationView = null;
    target.authenticationLayout = null;
    target.contentLayout = null;

    // Listeners are removed so the views no longer hold a reference to the activity through
    // target.
    nickLayout.setOnClickListener(null);
    nickLayout = null;
    realnameLayout.setOnClickListener(null);
    realnameLayout = null;
    phoneLayout.setOnClickListener(null);
    phoneLayout = null;
    passLayout.setOnClickListener(null);
    passLayout = null;
    authenticationLayout.setOnClickListener(null);
    authenticationLayout = null;
    return_layout.setOnClickListener(null);
    return_layout = null;
    contentsImgLayout.setOnClickListener(null);
    contentsImgLayout = null;
  }
}
