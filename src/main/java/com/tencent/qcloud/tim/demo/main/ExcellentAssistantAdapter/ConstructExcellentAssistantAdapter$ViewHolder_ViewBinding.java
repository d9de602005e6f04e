/*
 * Looks up the six child views of one ConstructExcellentAssistantAdapter.ViewHolder row inside its
 * item view and stores them in the holder's fields. No listeners are set, so unbind() only drops
 * those references.
 */
package com.tencent.qcloud.tim.demo.main.ExcellentAssistantAdapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public class ConstructExcellentAssistantAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructExcellentAssistantAdapter.ViewHolder target;

  /**
   * There is no single-argument constructor here; the caller must pass the row's root view as
   * source.
   */
  @UiThread
  public ConstructExcellentAssistantAdapter$ViewHolder_ViewBinding(
      ConstructExcellentAssistantAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException quoting the field if the id is absent from
    // source or the view has the wrong type.
    target.newpersonPhoto = Utils.findRequiredViewAsType(source, R.id.newperson_photo, "field 'newpersonPhoto'", ImageView.class);
    target.tvImname = Utils.findRequiredViewAsType(source, R.id.tv_imname, "field 'tvImname'", TextView.class);
    target.tvPersonTimes = Utils.findRequiredViewAsType(source, R.id.tv_person_times, "field 'tvPersonTimes'", TextView.class);
    target.tvPersonMsg = Utils.findRequiredViewAsType(source, R.id.tv_person_msg, "field 'tvPersonMsg'", TextView.class);
    target.tvPersonUnreadMsg = Utils.findRequiredViewAsType(source, R.id.tv_person_unreadMsg, "field 'tvPersonUnreadMsg'", UnreadCountTextView.class);
    // No type is given, so any View with this id is accepted.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructExcellentAssistantAdapter.ViewHolder target = this.target;
    // After the first unbind() this.target is null, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.newpersonPhoto = null;
    target.tvImname = null;
    target.tvPersonTimes = null;
    target.tvPersonMsg = null;
    target.tvPersonUnreadMsg = null;
    target.lineview = null;
  }
}
