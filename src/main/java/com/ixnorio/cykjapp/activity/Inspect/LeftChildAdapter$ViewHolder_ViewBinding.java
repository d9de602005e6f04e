/*
 * Binds the tv_child TextView into a LeftChildAdapter.ViewHolder and clears it again. The holder's
 * constructor triggers this binding by calling ButterKnife.bind.
 */
package com.ixnorio.cykjapp.activity.Inspect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class LeftChildAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LeftChildAdapter.ViewHolder target;

  @UiThread
  public LeftChildAdapter$ViewHolder_ViewBinding(LeftChildAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the item layout has no view with id tv_child, or if that view is not a TextView.
    target.tvChild = Utils.findRequiredViewAsType(source, R.id.tv_child, "field 'tvChild'", TextView.class);
  }

  /**
   * Nulls the holder's field. A second call throws because target is already null after the first.
   */
  @Override
  @CallSuper
  public void unbind() {
    LeftChildAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChild = null;
  }
}
