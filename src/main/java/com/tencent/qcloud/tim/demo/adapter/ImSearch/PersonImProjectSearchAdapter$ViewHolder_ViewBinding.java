/*
 * Connects each view field of PersonImProjectSearchAdapter.ViewHolder to its view inside an
 * inflated row, and later clears those links. The constructor runs once per holder through
 * ButterKnife.bind and fills six typed fields from ids under the source view. unbind releases the
 * holder and nulls the same six fields, and it throws if it is called again.
 */
package com.tencent.qcloud.tim.demo.adapter.ImSearch;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class PersonImProjectSearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views; null after unbind, which is how a repeated unbind is caught.
   */
  private PersonImProjectSearchAdapter.ViewHolder target;

  @UiThread
  public PersonImProjectSearchAdapter$ViewHolder_ViewBinding(PersonImProjectSearchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the id is missing from source or has another view type, so
    // the layout must provide all six ids.
    target.roundImg = Utils.findRequiredViewAsType(source, R.id.round_img, "field 'roundImg'", RoundImageView.class);
    target.peosonnameTxt = Utils.findRequiredViewAsType(source, R.id.peosonname_txt, "field 'peosonnameTxt'", TextView.class);
    target.nodataimgLayout = Utils.findRequiredViewAsType(source, R.id.nodataimg_layout, "field 'nodataimgLayout'", RelativeLayout.class);
    target.peosonnameLayout = Utils.findRequiredViewAsType(source, R.id.peosonname_layout, "field 'peosonnameLayout'", RelativeLayout.class);
    target.tvRealname = Utils.findRequiredViewAsType(source, R.id.tv_realname, "field 'tvRealname'", TextView.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonImProjectSearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.roundImg = null;
    target.peosonnameTxt = null;
    target.nodataimgLayout = null;
    target.peosonnameLayout = null;
    target.tvRealname = null;
    target.contentLayout = null;
  }
}
