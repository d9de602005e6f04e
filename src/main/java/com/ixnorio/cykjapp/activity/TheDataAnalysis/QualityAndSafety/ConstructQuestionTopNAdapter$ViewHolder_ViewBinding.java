/*
 * Fills the six view fields of ConstructQuestionTopNAdapter.ViewHolder from one row view, and
 * clears them again. Every lookup is required, so a row layout missing any of these ids makes
 * binding throw. unbind nulls the fields and the stored holder, and a second call throws
 * IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.QualityAndSafety;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructQuestionTopNAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private ConstructQuestionTopNAdapter.ViewHolder target;

  @UiThread
  public ConstructQuestionTopNAdapter$ViewHolder_ViewBinding(
      ConstructQuestionTopNAdapter.ViewHolder target, View source) {
    this.target = target;

    // Field lookups check the class, so each id must be a TextView or RelativeLayout as listed, or
    // the constructor throws.
    target.numberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'numberTv'", TextView.class);
    target.questionnameTv = Utils.findRequiredViewAsType(source, R.id.questionname_tv, "field 'questionnameTv'", TextView.class);
    target.toplayut = Utils.findRequiredViewAsType(source, R.id.toplayut, "field 'toplayut'", RelativeLayout.class);
    target.questionnumberTv = Utils.findRequiredViewAsType(source, R.id.questionnumber_tv, "field 'questionnumberTv'", TextView.class);
    target.centerlayout = Utils.findRequiredViewAsType(source, R.id.centerlayout, "field 'centerlayout'", RelativeLayout.class);
    // lineview is bound without a class check, matching the holder's plain View field; the adapter
    // toggles its visibility per row.
    target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructQuestionTopNAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so an unbind that throws midway still counts as
    // done.
    this.target = null;

    target.numberTv = null;
    target.questionnameTv = null;
    target.toplayut = null;
    target.questionnumberTv = null;
    target.centerlayout = null;
    target.lineview = null;
  }
}
