/*
 * Binds the project invitation detail screen's views and clicks to
 * ConsturctIMProjectInvstersDetailsActivity through ButterKnife. The constructor looks up each
 * required view by id, writes it into the activity's fields, and gives the agree, refuse and
 * return views a debouncing listener that forwards to target.onClick. unbind reverses this: it
 * nulls the activity fields and detaches the three listeners, and it may run only once.
 */
package com.tencent.qcloud.tim.demo.main.inVate.projectOrEnterPriseinVate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConsturctIMProjectInvstersDetailsActivity_ViewBinding implements Unbinder {
  private ConsturctIMProjectInvstersDetailsActivity target;

  private View agreeBtnView;

  private View refuseBtnView;

  private View returnLayoutView;

  @UiThread
  public ConsturctIMProjectInvstersDetailsActivity_ViewBinding(
      ConsturctIMProjectInvstersDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run, as it
    // does in onCreate before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctIMProjectInvstersDetailsActivity_ViewBinding(
      final ConsturctIMProjectInvstersDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException naming the field if the id is missing
    // from the layout or has the wrong type.
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    target.roundRuleimg = Utils.findRequiredViewAsType(source, R.id.round_ruleimg, "field 'roundRuleimg'", RoundImageView.class);
    target.projectNameTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectname, "field 'projectNameTxt'", TextView.class);
    target.projectidTxt = Utils.findRequiredViewAsType(source, R.id.tv_projectid, "field 'projectidTxt'", TextView.class);
    target.noimgTxt = Utils.findRequiredViewAsType(source, R.id.tv_nodata, "field 'noimgTxt'", TextView.class);
    target.PicLayout = Utils.findRequiredViewAsType(source, R.id.pic_layout, "field 'PicLayout'", RelativeLayout.class);
    // The agree view serves as both a field and a click source; the view is kept in agreeBtnView
    // so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onClick'");
    target.agreeBtn = Utils.castView(view, R.id.agree_btn, "field 'agreeBtn'", Button.class);
    agreeBtnView = view;
    // The debouncing listener ignores clicks that arrive before the previous click has been
    // handled, which keeps double taps from sending two operate requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.refuse_btn, "field 'refuseBtn' and method 'onClick'");
    target.refuseBtn = Utils.castView(view, R.id.refuse_btn, "field 'refuseBtn'", Button.class);
    refuseBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // return_layout is bound only for its click handler, with no activity field; the reference is
    // kept so unbind can clear the listener.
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
    ConsturctIMProjectInvstersDetailsActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.roundRuleimg = null;
    target.projectNameTxt = null;
    target.projectidTxt = null;
    target.noimgTxt = null;
    target.PicLayout = null;
    target.agreeBtn = null;
    target.refuseBtn = null;

    // Detaching the listeners stops the views from calling onClick on an activity whose fields are
    // now null.
    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    refuseBtnView.setOnClickListener(null);
    refuseBtnView = null;
    returnLayoutView.setOnClickListener(null);
    returnLayoutView = null;
  }
}
