/*
 * Connects each view in the video monitor layout to its field on
 * ConstructVideoMonitorsWebDetailsActivity by looking it up by id and casting it to the field's
 * type. Seven views get a debouncing click listener that forwards to the activity's single
 * onClick, which switches on the view id. Those seven views are kept here so that unbind can
 * detach their listeners. unbind then nulls every bound field and can run only once.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cunoraz.gifview.library.GifView;
import com.ixnorio.cykjapp.R;

public class ConstructVideoMonitorsWebDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; null after unbind, which is how a second unbind is detected.
     */
    private ConstructVideoMonitorsWebDetailsActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners.
     */
    private View viewItemIvImage;
    private View viewTvTitleRight;
    private View viewCapitalpicLayout;
    private View viewTopLayout;
    private View viewLeftTxt;
    private View viewRightTxt;
    private View viewBottomLayout;

    @UiThread
    public ConstructVideoMonitorsWebDetailsActivity_ViewBinding(ConstructVideoMonitorsWebDetailsActivity target) {
        // Binds against the window's decor view, so every id is looked up across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConstructVideoMonitorsWebDetailsActivity_ViewBinding(final ConstructVideoMonitorsWebDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field in the error raised when the id is missing from
        // the layout.
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        // This view is both a field and a click source, so it is found once and then cast, and the
        // same instance is used for both.
        view = Utils.findRequiredView(source, R.id.item_ivImage, "field 'somehowScreenImg' and method 'onClick'");
        target.somehowScreenImg = Utils.castView(view, R.id.item_ivImage, "field 'somehowScreenImg'", ImageView.class);
        viewItemIvImage = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first one has
        // been handled, so a double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.dotView = Utils.findRequiredViewAsType(source, R.id.dotView, "field 'dotView'", TextView.class);
        target.controlImage = Utils.findRequiredViewAsType(source, R.id.control_image, "field 'controlImage'", ImageView.class);
        target.gifLoadView = Utils.findRequiredViewAsType(source, R.id.playcamera_gifview, "field 'gifLoadView'", GifView.class);
        target.videoMonitorTxt = Utils.findRequiredViewAsType(source, R.id.videoMonitor_txt, "field 'videoMonitorTxt'", TextView.class);
        target.returnLayout = Utils.findRequiredViewAsType(source, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
        target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        viewTvTitleRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.progressBarCommonWeb = Utils.findRequiredViewAsType(source, R.id.progressBar_common_web, "field 'progressBarCommonWeb'", ProgressBar.class);
        target.webViewParentLayout = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_layout, "field 'webViewParentLayout'", RelativeLayout.class);
        target.rlayoutWebviewContainer = Utils.findRequiredViewAsType(source, R.id.rlayout_webview_container, "field 'rlayoutWebviewContainer'", RelativeLayout.class);
        target.blackLayout = Utils.findRequiredViewAsType(source, R.id.blacklayout, "field 'blackLayout'", RelativeLayout.class);
        target.capitalpicGifView = Utils.findRequiredViewAsType(source, R.id.capitalpic_gifview, "field 'capitalpicGifView'", GifView.class);
        // The snapshot and direction views have no field; they are found only to attach their
        // click handler and are kept for unbind.
        view = Utils.findRequiredView(source, R.id.capitalpic_layout, "method 'onClick'");
        viewCapitalpicLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.top_layout, "method 'onClick'");
        viewTopLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.left_txt, "method 'onClick'");
        viewLeftTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.right_txt, "method 'onClick'");
        viewRightTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bottom_layout, "method 'onClick'");
        viewBottomLayout = view;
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
        ConstructVideoMonitorsWebDetailsActivity target = this.target;
        // A second call fails here, because target was cleared by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitleCenter = null;
        target.somehowScreenImg = null;
        target.dotView = null;
        target.controlImage = null;
        target.gifLoadView = null;
        target.videoMonitorTxt = null;
        target.returnLayout = null;
        target.tvTitleRight = null;
        target.imgTitleRight = null;
        target.progressBarCommonWeb = null;
        target.webViewParentLayout = null;
        target.rlayoutWebviewContainer = null;
        target.blackLayout = null;
        target.capitalpicGifView = null;

        // Listeners are removed before the references are dropped, so the views no longer hold
        // handlers that call into the activity.
        viewItemIvImage.setOnClickListener(null);
        viewItemIvImage = null;
        viewTvTitleRight.setOnClickListener(null);
        viewTvTitleRight = null;
        viewCapitalpicLayout.setOnClickListener(null);
        viewCapitalpicLayout = null;
        viewTopLayout.setOnClickListener(null);
        viewTopLayout = null;
        viewLeftTxt.setOnClickListener(null);
        viewLeftTxt = null;
        viewRightTxt.setOnClickListener(null);
        viewRightTxt = null;
        viewBottomLayout.setOnClickListener(null);
        viewBottomLayout = null;
    }
}
