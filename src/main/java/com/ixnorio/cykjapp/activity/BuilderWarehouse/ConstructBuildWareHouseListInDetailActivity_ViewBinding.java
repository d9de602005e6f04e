/*
 * Connects the detail activity's fields to the views in its layout and routes its clicks. The
 * constructor finds each view by resource id in the given root, stores it in the matching activity
 * field, and for four views installs a listener that forwards the click to the activity's onClick.
 * unbind reverses this: it nulls every field and detaches each listener it installed. A binding
 * can be cleared only once, since a second unbind throws IllegalStateException.
 */
package com.ixnorio.cykjapp.activity.BuilderWarehouse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;

public class ConstructBuildWareHouseListInDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null once unbind runs, which marks the binding as cleared.
     */
    private ConstructBuildWareHouseListInDetailActivity target;

    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View view2131296815;
    private View view2131297883;
    private View view2131298623;
    private View view2131297744;

    @UiThread
    public ConstructBuildWareHouseListInDetailActivity_ViewBinding(ConstructBuildWareHouseListInDetailActivity target) {
        // With no explicit root, views are looked up under the window's decor view, so the layout
        // must already be set, which onCreate does by calling setContentView before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructBuildWareHouseListInDetailActivity_ViewBinding(final ConstructBuildWareHouseListInDetailActivity target, View source) {
        this.target = target;

        View view;
        // Required lookup: if the id is missing or the view has the wrong type, the binding fails
        // and names the field given in the message.
        target.TitleTxt = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'TitleTxt'", TextView.class);
        // The message names both the field and the onClick method, because this view fills a field
        // and also receives clicks.
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        view2131298623 = view;
        // The debouncing listener suppresses rapid repeat clicks before passing the view to the
        // activity's onClick, which branches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvIdcard = Utils.findRequiredViewAsType(source, R.id.tv_idcard, "field 'tvIdcard'", TextView.class);
        target.tvWorktype = Utils.findRequiredViewAsType(source, R.id.tv_worktype, "field 'tvWorktype'", TextView.class);
        target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
        target.tvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'tvSix'", TextView.class);
        target.tvDegree = Utils.findRequiredViewAsType(source, R.id.tv_degree, "field 'tvDegree'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.faceimage_layout, "field 'faceimageLayout' and method 'onClick'");
        target.faceimageLayout = Utils.castView(view, R.id.faceimage_layout, "field 'faceimageLayout'", RelativeLayout.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.shielding_message_btn, "field 'shieldingMessageBtn' and method 'onClick'");
        target.shieldingMessageBtn = Utils.castView(view, R.id.shielding_message_btn, "field 'shieldingMessageBtn'", Button.class);
        view2131297883 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.photoImg = Utils.findRequiredViewAsType(source, R.id.photo_img, "field 'photoImg'", ImageView.class);
        target.photoTxt = Utils.findRequiredViewAsType(source, R.id.photo_txt, "field 'photoTxt'", TextView.class);
        // The return area has no field of its own; it is looked up only to attach the click that
        // finishes the screen.
        view = Utils.findRequiredView(source, R.id.return_layout, "method 'onClick'");
        view2131297744 = view;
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
        // The target is copied to a local and the field nulled before clean-up, so the cleared
        // state is recorded before any view is touched.
        ConstructBuildWareHouseListInDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field releases the activity's hold on the view hierarchy.
        target.TitleTxt = null;
        target.tvTitleRight = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvIdcard = null;
        target.tvWorktype = null;
        target.tvAge = null;
        target.tvSix = null;
        target.tvDegree = null;
        target.tvAddress = null;
        target.faceimageLayout = null;
        target.contentLayout = null;
        target.shieldingMessageBtn = null;
        target.photoImg = null;
        target.photoTxt = null;

        // Each stored click view has its listener removed, dropping the anonymous listener that
        // holds the activity, and is then released.
        view2131298623.setOnClickListener(null);
        view2131298623 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
    }
}
