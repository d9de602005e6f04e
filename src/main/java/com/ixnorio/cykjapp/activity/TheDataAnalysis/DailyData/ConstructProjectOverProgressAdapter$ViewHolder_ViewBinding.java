/*
 * Connects the twelve view fields of the schedule-progress row holder to views inside a row
 * layout, and later releases them. The constructor looks up each view by resource ID under the
 * row's root view and casts it to the field's type. unbind clears those fields once, after which
 * the binding can't be reused.
 */
package com.ixnorio.cykjapp.activity.TheDataAnalysis.DailyData;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructProjectOverProgressAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets this to null, which marks the binding as cleared.
   */
  private ConstructProjectOverProgressAdapter.ViewHolder target;

  @UiThread
  public ConstructProjectOverProgressAdapter$ViewHolder_ViewBinding(
      ConstructProjectOverProgressAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the ID is absent from the row layout or
    // the view has a different class, so the layout and the field types must stay in step.
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.rlPoint = Utils.findRequiredViewAsType(source, R.id.rl_point, "field 'rlPoint'", RelativeLayout.class);
    target.rlTimeline = Utils.findRequiredViewAsType(source, R.id.rlTimeline, "field 'rlTimeline'", RelativeLayout.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.processnameTxt = Utils.findRequiredViewAsType(source, R.id.processname_txt, "field 'processnameTxt'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", RoundImageView.class);
    // noDataImg is bound to the img_default_tip container, which is a RelativeLayout, not an image
    // view.
    target.noDataImg = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'noDataImg'", RelativeLayout.class);
    target.imagelayout = Utils.findRequiredViewAsType(source, R.id.imagelayout, "field 'imagelayout'", RelativeLayout.class);
    target.plantimetxtTxt = Utils.findRequiredViewAsType(source, R.id.plantimetxt_txt, "field 'plantimetxtTxt'", TextView.class);
    target.actualtimeTxt = Utils.findRequiredViewAsType(source, R.id.actualtime_txt, "field 'actualtimeTxt'", TextView.class);
    target.llom = Utils.findRequiredViewAsType(source, R.id.llom, "field 'llom'", LinearLayout.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectOverProgressAdapter.ViewHolder target = this.target;
    // A second unbind call lands here and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling every field lets the holder drop its references to the row's views.
    target.tvLine = null;
    target.rlPoint = null;
    target.rlTimeline = null;
    target.toplayout = null;
    target.processnameTxt = null;
    target.imageView = null;
    target.noDataImg = null;
    target.imagelayout = null;
    target.plantimetxtTxt = null;
    target.actualtimeTxt = null;
    target.llom = null;
    target.code = null;
  }
}
