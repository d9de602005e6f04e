/*
 * Connects ConstructAddressDetailInfosActivity to its layout: it resolves each annotated view into
 * the activity's fields and attaches click listeners to four views. Each listener forwards to the
 * activity's single onClick. The views that carry listeners are also kept in this object so that
 * unbind can detach them. unbind then clears every field and listener, so the views no longer
 * reference the activity.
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

public class ConstructAddressDetailInfosActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private ConstructAddressDetailInfosActivity target;

  /**
   * These four views are held only so unbind can remove their click listeners. return_layout and
   * reportchangeusers_txt have no field in the activity.
   */
  private View returnLayoutView;

  private View sendmessageBtnView;

  private View reportchangeusersTxtView;

  private View phoneTxtView;

  @UiThread
  public ConstructAddressDetailInfosActivity_ViewBinding(
      ConstructAddressDetailInfosActivity target) {
    // Uses the window's decor view as the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructAddressDetailInfosActivity_ViewBinding(
      final ConstructAddressDetailInfosActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once when the id is missing or the view has the wrong type,
    // using the quoted field name in the message.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.peosontypeTxt = Utils.findRequiredViewAsType(source, R.id.peosontype_txt, "field 'peosontypeTxt'", TextView.class);
    target.nicknameTitle = Utils.findRequiredViewAsType(source, R.id.nickname_title, "field 'nicknameTitle'", TextView.class);
    target.nicknameTxt = Utils.findRequiredViewAsType(source, R.id.nickname_txt, "field 'nicknameTxt'", TextView.class);
    target.realnameTitle = Utils.findRequiredViewAsType(source, R.id.realname_title, "field 'realnameTitle'", TextView.class);
    target.realnameTxt = Utils.findRequiredViewAsType(source, R.id.realname_txt, "field 'realnameTxt'", TextView.class);
    target.phoneTitle = Utils.findRequiredViewAsType(source, R.id.phone_title, "field 'phoneTitle'", TextView.class);
    // phone_txt is both a field and a click target, so the view is found once and then cast. Its
    // error text names both the field and the method.
    view = Utils.findRequiredView(source, R.id.phone_txt, "field 'phoneTxt' and method 'onClick'");
    target.phoneTxt = Utils.castView(view, R.id.phone_txt, "field 'phoneTxt'", TextView.class);
    phoneTxtView = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap does not open two
    // chats or two dialogs.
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
    target.roleLayout = Utils.findRequiredViewAsType(source, R.id.role_layout, "field 'roleLayout'", RelativeLayout.class);
    target.roleTxt = Utils.findRequiredViewAsType(source, R.id.role_txt, "field 'roleTxt'", TextView.class);
    target.nodataimglayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimglayout'", RelativeLayout.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.roundImageView = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImageView'", RoundImageView.class);
    // This view is needed only for its click listener, so it is looked up without a cast or a
    // field assignment.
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
    // The target is copied to a local and the field is cleared first, so a second unbind call hits
    // the check below and throws.
    ConstructAddressDetailInfosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view field drops the activity's references to the layout once the bindings are
    // released.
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
    target.roleLayout = null;
    target.roleTxt = null;
    target.nodataimglayout = null;
    target.peosonnameTxt = null;
    target.roundImageView = null;

    // Removing the listeners breaks the link from each view back to the target through the
    // anonymous listener classes.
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
