/*
 * Connects each annotated view field of the payment details activity to its layout. It also sends
 * clicks on the node row and the return button to the activity's onClick, which tells them apart
 * by id. The constructor looks up every view and fails at once if a required id is missing or has
 * the wrong type. unbind reverses this by nulling each field and detaching both listeners. It
 * throws if called again after the bindings were cleared.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractPaymentLedger;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructContractPayMentListInDetailsActivity_ViewBinding implements Unbinder {
  private ConstructContractPayMentListInDetailsActivity target;

  /**
   * Node row view, kept so unbind can remove its click listener.
   */
  private View view7f09048f;

  /**
   * Return button view, kept for the same reason.
   */
  private View view7f0905d0;

  @UiThread
  public ConstructContractPayMentListInDetailsActivity_ViewBinding(
      ConstructContractPayMentListInDetailsActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractPayMentListInDetailsActivity_ViewBinding(
      final ConstructContractPayMentListInDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvSubmoney = Utils.findRequiredViewAsType(source, R.id.tv_submoney, "field 'tvSubmoney'", TextView.class);
    target.subaountLayout = Utils.findRequiredViewAsType(source, R.id.subaount_layout, "field 'subaountLayout'", RelativeLayout.class);
    target.tvAllmoney = Utils.findRequiredViewAsType(source, R.id.tv_allmoney, "field 'tvAllmoney'", TextView.class);
    target.tvSummarycanzhi = Utils.findRequiredViewAsType(source, R.id.tv_summarycanzhi, "field 'tvSummarycanzhi'", TextView.class);
    target.tvSummaryyinzhiyu = Utils.findRequiredViewAsType(source, R.id.tv_summaryyinzhiyu, "field 'tvSummaryyinzhiyu'", TextView.class);
    target.tvShijizhifu = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifu, "field 'tvShijizhifu'", TextView.class);
    target.tvShijizhifuzanbi = Utils.findRequiredViewAsType(source, R.id.tv_shijizhifuzanbi, "field 'tvShijizhifuzanbi'", TextView.class);
    target.tvTotalzhifujinerzanbi = Utils.findRequiredViewAsType(source, R.id.tv_totalzhifujinerzanbi, "field 'tvTotalzhifujinerzanbi'", TextView.class);
    // node_layout is both a field and a click target. It is found once as a plain View, then cast
    // for the field and given the listener.
    view = Utils.findRequiredView(source, R.id.node_layout, "field 'nodeLayout' and method 'onClick'");
    target.nodeLayout = Utils.castView(view, R.id.node_layout, "field 'nodeLayout'", RelativeLayout.class);
    view7f09048f = view;
    // DebouncingOnClickListener ignores clicks that follow the first one too quickly, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    view7f0905d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructContractPayMentListInDetailsActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvType = null;
    target.tvMoney = null;
    target.tvSubmoney = null;
    target.subaountLayout = null;
    target.tvAllmoney = null;
    target.tvSummarycanzhi = null;
    target.tvSummaryyinzhiyu = null;
    target.tvShijizhifu = null;
    target.tvShijizhifuzanbi = null;
    target.tvTotalzhifujinerzanbi = null;
    target.nodeLayout = null;

    // Detaching the listeners drops their references to the activity.
    view7f09048f.setOnClickListener(null);
    view7f09048f = null;
    view7f0905d0.setOnClickListener(null);
    view7f0905d0 = null;
  }
}
