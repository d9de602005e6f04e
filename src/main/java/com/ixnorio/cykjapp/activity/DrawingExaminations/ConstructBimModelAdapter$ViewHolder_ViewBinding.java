/*
 * Binds the twelve child views of one list row to the fields of
 * ConstructBimModelAdapter.ViewHolder and clears them again. The constructor looks up each id
 * under the row view and throws if one is absent or of the wrong type. unbind nulls every field
 * and throws if it is called twice. No listeners are attached here, because the adapter sets row
 * clicks itself.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public class ConstructBimModelAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The target is non-null only between construction and unbind, and unbind relies on that.
   */
  private ConstructBimModelAdapter.ViewHolder target;

  /**
   * The source is the inflated row view, and every id below must exist inside it.
   */
  @UiThread
  public ConstructBimModelAdapter$ViewHolder_ViewBinding(ConstructBimModelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.modelnameTxt = Utils.findRequiredViewAsType(source, R.id.modelname_txt, "field 'modelnameTxt'", TextView.class);
    target.uploadTxt = Utils.findRequiredViewAsType(source, R.id.upload_txt, "field 'uploadTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.filesizeTxt = Utils.findRequiredViewAsType(source, R.id.filesize_txt, "field 'filesizeTxt'", TextView.class);
    target.bimImg = Utils.findRequiredViewAsType(source, R.id.bim_img, "field 'bimImg'", ImageView.class);
    // The id isfolder_layout is bound to the field isImagefolderLayout, and the adapter shows it
    // only for folder rows.
    target.isImagefolderLayout = Utils.findRequiredViewAsType(source, R.id.isfolder_layout, "field 'isImagefolderLayout'", LinearLayout.class);
    target.foldTxt = Utils.findRequiredViewAsType(source, R.id.foldtxt, "field 'foldTxt'", TextView.class);
    target.folderLayout = Utils.findRequiredViewAsType(source, R.id.fold_layout, "field 'folderLayout'", LinearLayout.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    // The row root rlayout_item_root becomes parentLayout, which is the view the adapter makes
    // tappable.
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'parentLayout'", RelativeLayout.class);
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructBimModelAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.modelnameTxt = null;
    target.uploadTxt = null;
    target.timeTxt = null;
    target.filesizeTxt = null;
    target.bimImg = null;
    target.isImagefolderLayout = null;
    target.foldTxt = null;
    target.folderLayout = null;
    target.fileLayout = null;
    target.btnDelete = null;
    target.parentLayout = null;
    target.swipeRoot = null;
  }
}
