/*
 * Connects each row holder of PagePlanSimulationManagementListAdapter to the views of its item
 * layout, so onBindViewHolder can reach the folder label, the file details, the icon, the row
 * root, the swipe container and its two buttons. The constructor fills all eleven holder fields
 * from the row view, and unbind sets the same eleven back to null.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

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

public class PagePlanSimulationManagementListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private PagePlanSimulationManagementListAdapter.ViewHolder target;

    @UiThread
    public PagePlanSimulationManagementListAdapter$ViewHolder_ViewBinding(PagePlanSimulationManagementListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup is required: a view that is missing from the row layout, or is of another
        // type, fails with an error that names the field given in the quoted text.
        target.lableTxt = Utils.findRequiredViewAsType(source, R.id.lable_txt, "field 'lableTxt'", TextView.class);
        target.lableLayout = Utils.findRequiredViewAsType(source, R.id.lable_layout, "field 'lableLayout'", LinearLayout.class);
        target.filenameTxt = Utils.findRequiredViewAsType(source, R.id.filename_txt, "field 'filenameTxt'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvUploadname = Utils.findRequiredViewAsType(source, R.id.tv_uploadname, "field 'tvUploadname'", TextView.class);
        target.fileLayout = Utils.findRequiredViewAsType(source, R.id.file_layout, "field 'fileLayout'", LinearLayout.class);
        target.showImage = Utils.findRequiredViewAsType(source, R.id.showImage, "field 'showImage'", ImageView.class);
        target.rlayoutItemRoot = Utils.findRequiredViewAsType(source, R.id.rlayout_item_root, "field 'rlayoutItemRoot'", RelativeLayout.class);
        target.btnResetname = Utils.findRequiredViewAsType(source, R.id.btn_resetname, "field 'btnResetname'", Button.class);
        target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
        // swipeRoot wraps the swipe menu; the adapter enables or disables swiping per row and
        // closes the menu after a button tap.
        target.swipeRoot = Utils.findRequiredViewAsType(source, R.id.swipe_root, "field 'swipeRoot'", SwipeMenuLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PagePlanSimulationManagementListAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fields are set to null in the same order they were bound, so a cleared holder no
        // longer refers to its row views.
        target.lableTxt = null;
        target.lableLayout = null;
        target.filenameTxt = null;
        target.tvTime = null;
        target.tvUploadname = null;
        target.fileLayout = null;
        target.showImage = null;
        target.rlayoutItemRoot = null;
        target.btnResetname = null;
        target.btnDelete = null;
        target.swipeRoot = null;
    }
}
