/*
 * Connects one criminal-records row holder to the views in its item layout, and later releases
 * them. The constructor looks up four required views in the source view by id and assigns them to
 * the holder's fields. Each lookup fails if the view is missing or has the wrong type. unbind
 * clears those fields and may be called only once.
 */
package com.ixnorio.cykjapp.activity.RealNameLaboursService;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructProjectCriminalRecoedsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructProjectCriminalRecoedsAdapter.ViewHolder target;

  @UiThread
  public ConstructProjectCriminalRecoedsAdapter$ViewHolder_ViewBinding(
      ConstructProjectCriminalRecoedsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.projectnameTv = Utils.findRequiredViewAsType(source, R.id.projectname_tv, "field 'projectnameTv'", TextView.class);
    target.illegalreasonTv = Utils.findRequiredViewAsType(source, R.id.illegalreason_tv, "field 'illegalreasonTv'", TextView.class);
    target.illegaltimeTv = Utils.findRequiredViewAsType(source, R.id.illegaltime_tv, "field 'illegaltimeTv'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomlayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectCriminalRecoedsAdapter.ViewHolder target = this.target;
    // On a second unbind target is already null and this throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnameTv = null;
    target.illegalreasonTv = null;
    target.illegaltimeTv = null;
    target.bottomlayout = null;
  }
}
