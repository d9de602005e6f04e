/*
 * Fills the six view fields of one list-row holder from the row's view, and nulls them again on
 * unbind. It sets no click listeners, so unbind only has to clear fields. A holder's binding may
 * be unbound only once.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructRelevantLayoutPointsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructRelevantLayoutPointsAdapter.ViewHolder target;

  @UiThread
  public ConstructRelevantLayoutPointsAdapter$ViewHolder_ViewBinding(
      ConstructRelevantLayoutPointsAdapter.ViewHolder target, View source) {
    // The target is kept only so unbind can reach the holder and detect a repeated call.
    this.target = target;

    // Every lookup is required: if the row layout lacks any of these ids, or holds a view of a
    // different type there, construction throws.
    target.tvLayoutPointName = Utils.findRequiredViewAsType(source, R.id.tv_LayoutPointName, "field 'tvLayoutPointName'", TextView.class);
    target.tvLayoutPointType = Utils.findRequiredViewAsType(source, R.id.tv_LayoutPointType, "field 'tvLayoutPointType'", TextView.class);
    target.tvLayoutPointWareNo = Utils.findRequiredViewAsType(source, R.id.tv_LayoutPointWareNo, "field 'tvLayoutPointWareNo'", TextView.class);
    target.floorCb = Utils.findRequiredViewAsType(source, R.id.floor_cb, "field 'floorCb'", CheckBox.class);
    target.llCheckBox = Utils.findRequiredViewAsType(source, R.id.ll_checkBox, "field 'llCheckBox'", LinearLayout.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructRelevantLayoutPointsAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of succeeding
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLayoutPointName = null;
    target.tvLayoutPointType = null;
    target.tvLayoutPointWareNo = null;
    target.floorCb = null;
    target.llCheckBox = null;
    target.swipeRoot = null;
  }
}
