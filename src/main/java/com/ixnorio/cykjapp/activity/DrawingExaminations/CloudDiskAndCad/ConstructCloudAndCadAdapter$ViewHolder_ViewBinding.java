/*
 * Connects each view field of the file-list row holder to its view inside the row, and disconnects
 * them again. The constructor resolves eleven views by resource id through
 * Utils.findRequiredViewAsType, which fails at bind time if an id is missing from the row or names
 * a view of another type. A layout change therefore surfaces when the holder is built rather than
 * on first use. unbind nulls the same eleven fields, and the shared target reference lets it run
 * only once.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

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

public class ConstructCloudAndCadAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, and that null is how a second unbind is detected.
   */
  private ConstructCloudAndCadAdapter.ViewHolder target;

  @UiThread
  public ConstructCloudAndCadAdapter$ViewHolder_ViewBinding(ConstructCloudAndCadAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.filenameTxt = Utils.findRequiredViewAsType(source, R.id.filename_txt, "field 'filenameTxt'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvUploadname = Utils.findRequiredViewAsType(source, R.id.tv_uploadname, "field 'tvUploadname'", TextView.class);
    target.tvFilesize = Utils.findRequiredViewAsType(source, R.id.tv_filesize, "field 'tvFilesize'", TextView.class);
    target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
    target.showImage = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showImage'", ImageView.class);
    target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'lableLayout'", LinearLayout.class);
    target.lableTxt = Utils.findRequiredViewAsType(source, R.id.lable_txt, "field 'lableTxt'", TextView.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.parentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'parentLayout'", RelativeLayout.class);
    // The view under swipe_root must really be a SwipeMenuLayout, or this lookup fails when the
    // holder is created.
    target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConstructCloudAndCadAdapter.ViewHolder target = this.target;
    // Reading and clearing target before touching the fields makes a repeated call throw here
    // instead of nulling the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.filenameTxt = null;
    target.tvTime = null;
    target.tvUploadname = null;
    target.tvFilesize = null;
    target.fileLayout = null;
    target.showImage = null;
    target.lableLayout = null;
    target.lableTxt = null;
    target.btnDelete = null;
    target.parentLayout = null;
    target.swipeRoot = null;
  }
}
