/*
 * Connects the join-company screen's fields to its layout views and sends clicks on four of them
 * to the activity's single onClick. The constructor finds each view by id, stores it in the
 * activity, and keeps its own reference to each clickable view. Unbind later uses those references
 * to remove the listeners after clearing the activity's fields. A missing id or a wrong widget
 * type makes binding throw at once.
 */
package com.ixnorio.cykjapp.activity.JoinAndCreateInCompany;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConsturctToJoinCompanyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. Null marks the bindings as cleared, so unbind rejects
   * a repeat call.
   */
  private ConsturctToJoinCompanyActivity target;

  /**
   * These hold the clickable views so their listeners can be removed even after the activity's
   * matching fields are set to null.
   */
  private View returnLayoutClickView;
  private View scanCodeImgClickView;
  private View imgCommonDeleteClickView;
  private View findBtnClickView;

  /**
   * Searches from the decor view, so setContentView must already have run before this binding is
   * created.
   */
  @UiThread
  public ConsturctToJoinCompanyActivity_ViewBinding(ConsturctToJoinCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsturctToJoinCompanyActivity_ViewBinding(final ConsturctToJoinCompanyActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
    target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
    returnLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity's scanCodeImg field is bound to the img_mybuy_search id, and its clicks start
    // the scan flow.
    view = Utils.findRequiredView(source, R.id.img_mybuy_search, "field 'scanCodeImg' and method 'onClick'");
    target.scanCodeImg = Utils.castView(view, R.id.img_mybuy_search, "field 'scanCodeImg'", ImageButton.class);
    scanCodeImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    // The delete button is both a field and a click target. The activity shows and hides it while
    // this listener stays attached.
    view = Utils.findRequiredView(source, R.id.img_common_delete, "field 'imgCommonDelete' and method 'onClick'");
    target.imgCommonDelete = Utils.castView(view, R.id.img_common_delete, "field 'imgCommonDelete'", ImageButton.class);
    imgCommonDeleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The company_view id fills the activity's companyLineView field. Only its background colour
    // is changed, so any View type is accepted.
    target.companyLineView = Utils.findRequiredView(source, R.id.company_view, "field 'companyLineView'");
    view = Utils.findRequiredView(source, R.id.find_btn, "field 'findBtn' and method 'onClick'");
    target.findBtn = Utils.castView(view, R.id.find_btn, "field 'findBtn'", Button.class);
    findBtnClickView = view;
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
    ConsturctToJoinCompanyActivity target = this.target;
    // Unbinding a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleCenter = null;
    target.returnLayout = null;
    target.scanCodeImg = null;
    target.tvTimechooce = null;
    target.etCompany = null;
    target.imgCommonDelete = null;
    target.companyLineView = null;
    target.findBtn = null;

    // Removing each listener drops the anonymous listener's hold on the activity. All four
    // references are set, because the constructor only finishes after binding every one.
    returnLayoutClickView.setOnClickListener(null);
    returnLayoutClickView = null;
    scanCodeImgClickView.setOnClickListener(null);
    scanCodeImgClickView = null;
    imgCommonDeleteClickView.setOnClickListener(null);
    imgCommonDeleteClickView = null;
    findBtnClickView.setOnClickListener(null);
    findBtnClickView = null;
  }
}
