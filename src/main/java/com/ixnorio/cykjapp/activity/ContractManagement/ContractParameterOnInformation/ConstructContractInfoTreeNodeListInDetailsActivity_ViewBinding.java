/*
 * Wires ConstructContractInfoTreeNodeListInDetailsActivity to its layout. The constructor looks up
 * each required view by id and stores it in the activity's package-visible fields. It also
 * attaches debouncing click listeners that forward to the activity's onClick for the three content
 * rows and the return button. The binding keeps its own references to those four clickable views
 * so that unbind can detach their listeners. unbind clears the target and all thirteen view fields
 * it set, and a second call throws because target is already null.
 */
package com.ixnorio.cykjapp.activity.ContractManagement.ContractParameterOnInformation;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.MyListView;

public class ConstructContractInfoTreeNodeListInDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  private ConstructContractInfoTreeNodeListInDetailsActivity target;

  /**
   * These four views are kept only so that unbind can remove their click listeners. return_layout
   * has no matching field in the activity.
   */
  private View contentLayoutsView;

  private View importantLayoutView;

  private View remarkLayoutView;

  private View returnLayoutView;

  @UiThread
  public ConstructContractInfoTreeNodeListInDetailsActivity_ViewBinding(
      ConstructContractInfoTreeNodeListInDetailsActivity target) {
    // The window's decor view is the search root, so setContentView must already have run for the
    // lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConstructContractInfoTreeNodeListInDetailsActivity_ViewBinding(
      final ConstructContractInfoTreeNodeListInDetailsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's required lookups throw if the id is missing or the view is of the wrong type,
    // and the field name in the message identifies which one failed.
    target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // A view that is both a field and a click target is found once. It is cast to RelativeLayout
    // for the field, and the uncast view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.content_layouts, "field 'contentLayouts' and method 'onClick'");
    target.contentLayouts = Utils.castView(view, R.id.content_layouts, "field 'contentLayouts'", RelativeLayout.class);
    contentLayoutsView = view;
    // In ButterKnife, all DebouncingOnClickListener instances share one enabled flag. A second tap
    // on any of these views is ignored until the main thread has processed the first, so a fast
    // double tap opens one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.important_layout, "field 'importantLayout' and method 'onClick'");
    target.importantLayout = Utils.castView(view, R.id.important_layout, "field 'importantLayout'", RelativeLayout.class);
    importantLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.remark_layout, "field 'remarkLayout' and method 'onClick'");
    target.remarkLayout = Utils.castView(view, R.id.remark_layout, "field 'remarkLayout'", RelativeLayout.class);
    remarkLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.attchmentresultTxt = Utils.findRequiredViewAsType(source, R.id.attchmentresult_txt, "field 'attchmentresultTxt'", TextView.class);
    target.attchmentresultList = Utils.findRequiredViewAsType(source, R.id.attchmentresult_list, "field 'attchmentresultList'", MyListView.class);
    // return_layout is bound only for its click, so it is found without a cast or field.
    view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
    returnLayoutView = view;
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
    ConstructContractInfoTreeNodeListInDetailsActivity target = this.target;
    // After the first unbind target is null, so a repeated call fails here before touching any
    // field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.TitleTxt = null;
    target.tvName = null;
    target.tvNumber = null;
    target.tvMoney = null;
    target.contentLayouts = null;
    target.tvState = null;
    target.tvTime = null;
    target.tvUnit = null;
    target.tvType = null;
    target.importantLayout = null;
    target.remarkLayout = null;
    target.attchmentresultTxt = null;
    target.attchmentresultList = null;

    // Removing the listeners drops the anonymous classes that hold target, so the views no longer
    // reference the activity.
    contentLayoutsView.setOnClickListener(null);
    contentLayoutsView = null;
    importantLayoutView.setOnClickListener(null);
    importantLayoutView = null;
    remarkLayoutView.setOnClickListener(null);
    remarkLayoutView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
