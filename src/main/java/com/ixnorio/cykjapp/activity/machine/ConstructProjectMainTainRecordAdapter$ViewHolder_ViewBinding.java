/*
 * Looks up each view of a maintenance record row by id and assigns it to the matching ViewHolder
 * field. unbind then drops those references. Binding is done once in the constructor, and unbind
 * may be called only once afterwards.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructProjectMainTainRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConstructProjectMainTainRecordAdapter.ViewHolder target;

  @UiThread
  public ConstructProjectMainTainRecordAdapter$ViewHolder_ViewBinding(
      ConstructProjectMainTainRecordAdapter.ViewHolder target, View source) {
    // The target is kept only so unbind can null its fields later.
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type. The
    // quoted field description names the holder field in that error.
    target.stateImg = Utils.findRequiredViewAsType(source, R.id.stateImg, "field 'stateImg'", ImageView.class);
    target.maintenanceunitTxt = Utils.findRequiredViewAsType(source, R.id.maintenanceunittxt, "field 'maintenanceunitTxt'", TextView.class);
    target.mainpersonnelTxt = Utils.findRequiredViewAsType(source, R.id.mainpersonneltxt, "field 'mainpersonnelTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.statetxt, "field 'stateTxt'", TextView.class);
    target.mainopinionsTxt = Utils.findRequiredViewAsType(source, R.id.mainopinionstxt, "field 'mainopinionsTxt'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timetv, "field 'timeTv'", TextView.class);
    // Field names need not match ids: llom fills parentLayout and lv_list fills parentList, so a
    // renamed id must be changed here as well.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.llom, "field 'parentLayout'", LinearLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.toplayout, "field 'topLayout'", RelativeLayout.class);
    target.parentList = Utils.findRequiredViewAsType(source, R.id.lv_list, "field 'parentList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructProjectMainTainRecordAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the holder's hold on the row's views.
    target.stateImg = null;
    target.maintenanceunitTxt = null;
    target.mainpersonnelTxt = null;
    target.stateTxt = null;
    target.mainopinionsTxt = null;
    target.timeTv = null;
    target.parentLayout = null;
    target.topLayout = null;
    target.parentList = null;
  }
}
