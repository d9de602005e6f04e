/*
 * Connects a ViewHolder's two view fields to views found by id in the given source view, and
 * detaches them again when unbind is called. Lookups go through findRequiredViewAsType, so a
 * missing view or a view of the wrong type fails during construction.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ContractInfoTreeNodeManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContractInfoTreeNodeManagementAdapter.ViewHolder target;

  @UiThread
  public ContractInfoTreeNodeManagementAdapter$ViewHolder_ViewBinding(ContractInfoTreeNodeManagementAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.contrctList = Utils.findRequiredViewAsType(source, R.id.contrct_list, "field 'contrctList'", ListView.class);
    target.partilayout = Utils.findRequiredViewAsType(source, R.id.partilayout, "field 'partilayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContractInfoTreeNodeManagementAdapter.ViewHolder target = this.target;
    // A second unbind call throws, because the first call clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contrctList = null;
    target.partilayout = null;
  }
}
