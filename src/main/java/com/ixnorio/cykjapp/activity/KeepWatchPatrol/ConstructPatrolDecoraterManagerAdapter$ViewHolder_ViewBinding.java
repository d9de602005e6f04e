/*
 * Looks up the eight views of one row layout and assigns them to a
 * ConstructPatrolDecoraterManagerAdapter.ViewHolder's fields, which runs when the holder calls
 * ButterKnife.bind(this, view). unbind nulls those fields and drops the target.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructPatrolDecoraterManagerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructPatrolDecoraterManagerAdapter.ViewHolder target;

  @UiThread
  public ConstructPatrolDecoraterManagerAdapter$ViewHolder_ViewBinding(
      ConstructPatrolDecoraterManagerAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the row or the view has a different
    // type, naming the field in the message.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvmakeView = Utils.findRequiredViewAsType(source, R.id.markview_txt, "field 'tvmakeView'", TextView.class);
    target.tvStatue = Utils.findRequiredViewAsType(source, R.id.tv_statue, "field 'tvStatue'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvSourceTxt = Utils.findRequiredViewAsType(source, R.id.tv_source_txt, "field 'tvSourceTxt'", TextView.class);
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", RoundImageView.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructPatrolDecoraterManagerAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvmakeView = null;
    target.tvStatue = null;
    target.tvLocation = null;
    target.tvSource = null;
    target.tvSourceTxt = null;
    target.imgPhoto = null;
    target.partilayout = null;
  }
}
