/*
 * Fills the five view fields of one row holder in the check-results list from that row's inflated
 * view, and clears them again on unbind. Nothing else is shared with the holder.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInProject;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructProjectInCheckResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructProjectInCheckResultsAdapter.ViewHolder target;

  @UiThread
  public ConstructProjectInCheckResultsAdapter$ViewHolder_ViewBinding(ConstructProjectInCheckResultsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required, so a row layout that lacks any of these ids, or has one of the
    // wrong class, throws during binding.
    target.projectnameTv = Utils.findRequiredViewAsType(source, R.id.projectname_tv, "field 'projectnameTv'", TextView.class);
    target.illegalreasonTv = Utils.findRequiredViewAsType(source, R.id.illegalreason_tv, "field 'illegalreasonTv'", TextView.class);
    target.illegaltimeTv = Utils.findRequiredViewAsType(source, R.id.illegaltime_tv, "field 'illegaltimeTv'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomlayout'", RelativeLayout.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'toplayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectInCheckResultsAdapter.ViewHolder target = this.target;
    // Nulling target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectnameTv = null;
    target.illegalreasonTv = null;
    target.illegaltimeTv = null;
    target.bottomlayout = null;
    target.toplayout = null;
  }
}
