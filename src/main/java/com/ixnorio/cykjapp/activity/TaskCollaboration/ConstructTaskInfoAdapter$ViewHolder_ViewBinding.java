/*
 * Fills the adapter's row holder with the views of one inflated row, and later clears them again.
 * The constructor looks up each view by resource ID inside the given row view and casts it to the
 * field's type. It also keeps the holder so that unbind can find it. unbind can run only once,
 * because it empties the stored holder before it nulls the fields.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructTaskInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ConstructTaskInfoAdapter.ViewHolder target;

  @UiThread
  public ConstructTaskInfoAdapter$ViewHolder_ViewBinding(ConstructTaskInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an ID missing from the row layout, or a view of another type, makes
    // the constructor throw instead of leaving a null field. The layout and these fields must
    // therefore change together.
    target.timesTxt = Utils.findRequiredViewAsType(source, R.id.times_txt, "field 'timesTxt'", TextView.class);
    target.toplayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'toplayout'", RelativeLayout.class);
    target.lineview1 = Utils.findRequiredViewAsType(source, R.id.lineview1, "field 'lineview1'", RelativeLayout.class);
    // lineview2 is declared as a plain View, so no cast to a layout type is applied.
    target.lineview2 = Utils.findRequiredView(source, R.id.lineview2, "field 'lineview2'");
    target.lineview = Utils.findRequiredViewAsType(source, R.id.lineview, "field 'lineview'", RelativeLayout.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.typeTxt = Utils.findRequiredViewAsType(source, R.id.type_txt, "field 'typeTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.proptytitleTxt = Utils.findRequiredViewAsType(source, R.id.proptytitle_txt, "field 'proptytitleTxt'", TextView.class);
    target.proptyTxt = Utils.findRequiredViewAsType(source, R.id.propty_txt, "field 'proptyTxt'", TextView.class);
    target.bottomlayout = Utils.findRequiredViewAsType(source, R.id.bottomlayout, "field 'bottomlayout'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructTaskInfoAdapter.ViewHolder target = this.target;
    // The reference is cleared before the fields, so a repeated call fails here with
    // IllegalStateException rather than nulling an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timesTxt = null;
    target.toplayout = null;
    target.lineview1 = null;
    target.lineview2 = null;
    target.lineview = null;
    target.nameTxt = null;
    target.typeTxt = null;
    target.stateTxt = null;
    target.proptytitleTxt = null;
    target.proptyTxt = null;
    target.bottomlayout = null;
    target.btnDelete = null;
    target.rlayoutItemRoot = null;
    target.swipeRoot = null;
  }
}
