/*
 * Attaches FriendProfileActivity's views to its fields and routes four clickable views to the
 * activity's single onClick method, then undoes both on unbind. The one-argument constructor binds
 * against the window's decor view, so setContentView must already have run. Views that get a
 * listener are also kept in private fields here, because unbind must still reach them to remove
 * the listener after the activity's fields are cleared. The activity's onClick has to tell the
 * four sources apart by the view it receives.
 */
package com.tencent.qcloud.tim.demo.contact;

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

public class FriendProfileActivity_ViewBinding implements Unbinder {
  private FriendProfileActivity target;

  /**
   * Held only so unbind can detach its listener; the same holds for the three view fields below.
   */
  private View phoneTxtView;

  private View sendmessageBtnView;

  private View returnLayoutView;

  private View reportchangeusersTxtView;

  @UiThread
  public FriendProfileActivity_ViewBinding(FriendProfileActivity target) {
    // The decor view is the root of the whole window, so lookups search everything the activity
    // has set as its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FriendProfileActivity_ViewBinding(final FriendProfileActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: fetched once, cast for the
    // field, then given the listener.
    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.peosontypeTxt = Utils.findRequiredViewAsType(source, R.id.peosontype_txt, "field 'peosontypeTxt'", TextView.class);
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nickname_title, "field 'nicknameTitle'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
    target.phoneTxt = Utils.castView(view, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    phoneTxtView = view;
    // The debouncing listener ignores further taps after one is delivered until a task posted to
    // the main thread re-enables clicks, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.passTitle = Utils.findRequiredViewAsType(source, R.id.pass_title, "field 'passTitle'", TextView.class);
    target.passTxt = Utils.findRequiredViewAsType(source, R.id.pass_txt, "field 'passTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sendmessage_btn, "field 'sendmessageBtn' and method 'onClick'");
    target.sendmessageBtn = Utils.castView(view, R.id.sendmessage_btn, "field 'sendmessageBtn'", Button.class);
    sendmessageBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
    // The return layout and the report text view have no activity field, only a click handler, so
    // they are found without a cast.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.reportchangeusers_txt, "method 'onClick'");
    reportchangeusersTxtView = view;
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
    FriendProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field clearing and listener removal are independent here, since the listener views are held
    // in this object, not in the activity.
    target.TitleTxt = null;
    target.peosontypeTxt = null;
    target.nicknameTitle = null;
    target.nicknameTxt = null;
    target.realnameTitle = null;
    target.realnameTxt = null;
    target.phoneTitle = null;
    target.phoneTxt = null;
    target.passTitle = null;
    target.passTxt = null;
    target.sendmessageBtn = null;
    target.contentLayout = null;
    target.nodataimglayout = null;
    target.peosonnameTxt = null;
    target.roundImageView = null;

    // Listeners are removed so the detached views no longer refer back to the activity through
    // target.
    phoneTxtView.setOnClickListener(null);
    phoneTxtView = null;
    sendmessageBtnView.setOnClickListener(null);
    sendmessageBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
    reportchangeusersTxtView.setOnClickListener(null);
    reportchangeusersTxtView = null;
  }
}
