/*
 * Connects the views of one message row to the fields of its holder and later clears them. The
 * constructor finds each required view by id in the given row view and casts it to its field's
 * type. unbind then drops the holder reference and nulls every field, and it may run only once.
 */
package com.tencent.qcloud.tim.demo.main.inVate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructImScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructImScheduleAdapter.ViewHolder target;

  @UiThread
  public ConstructImScheduleAdapter$ViewHolder_ViewBinding(ConstructImScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so the row layout must contain all nine ids.
    target.chatTimeTv = Utils.findRequiredViewAsType(source, R.id.chat_time_tv, "field 'chatTimeTv'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", ImageView.class);
    target.titleAssiatentTitle = Utils.findRequiredViewAsType(source, R.id.title_assiatent_title, "field 'titleAssiatentTitle'", TextView.class);
    target.titleformName = Utils.findRequiredViewAsType(source, R.id.tv_chat_formname, "field 'titleformName'", TextView.class);
    target.titleChatTitle = Utils.findRequiredViewAsType(source, R.id.title_chat_title, "field 'titleChatTitle'", TextView.class);
    target.tvChatContent = Utils.findRequiredViewAsType(source, R.id.tv_chat_content, "field 'tvChatContent'", TextView.class);
    // lineview is declared as a plain View, so no cast is made here.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", LinearLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructImScheduleAdapter.ViewHolder target = this.target;
    // A second call throws, so each binding must be unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the null check above catches repeated
    // calls.
    this.target = null;

    target.chatTimeTv = null;
    target.imgLogo = null;
    target.titleAssiatentTitle = null;
    target.titleformName = null;
    target.titleChatTitle = null;
    target.tvChatContent = null;
    target.lineview = null;
    target.chatLayout = null;
    target.contentLayout = null;
  }
}
