/*
 * Connects VipInOrderMeetpersonCenterActivity's annotated fields and its click handler to views in
 * a given view tree, and removes that connection in unbind. The constructor finds each field's
 * view by id and checks its type. For the seven clickable ids it also installs a
 * DebouncingOnClickListener that forwards to target.onClick, and keeps that view in a field of its
 * own. unbind nulls every field it set on the target and detaches those seven listeners; calling
 * it a second time throws.
 */
package com.ixnorio.cykjapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.colorForDrawer.PullToZoomScrollViewEx;
import com.romainpiel.shimmer.ShimmerTextView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

public class VipInOrderMeetpersonCenterActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind; unbind sets it to null, so a second unbind is detected and rejected.
     */
    private VipInOrderMeetpersonCenterActivity target;

    /**
     * These seven fields each hold one clickable view so unbind can remove its listener. Which
     * view goes into which field is set in the constructor below.
     */
    private View view2131296603;
    private View view2131297744;
    private View view2131297501;
    private View view2131297588;
    private View view2131296820;
    private View view2131296455;
    private View view2131297297;

    @UiThread
    public VipInOrderMeetpersonCenterActivity_ViewBinding(VipInOrderMeetpersonCenterActivity target) {
        // Searches from the window's decor view, so lookups cover the whole activity window,
        // including views the activity inflated into its scroll view before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public VipInOrderMeetpersonCenterActivity_ViewBinding(final VipInOrderMeetpersonCenterActivity target, View source) {
        this.target = target;

        // A scratch reference reused for each clickable view, which is needed both for the cast
        // and for attaching its listener.
        View view;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent or the view is not of the given type, so binding fails at once instead of leaving
        // a field null.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", PullToZoomScrollViewEx.class);
        target.imgDefaultTip = Utils.findRequiredViewAsType(source, R.id.img_default_tip, "field 'imgDefaultTip'", ImageView.class);
        target.nodataLayout = Utils.findRequiredViewAsType(source, R.id.nodata_layout, "field 'nodataLayout'", RelativeLayout.class);
        target.voiceassistantImg = Utils.findRequiredViewAsType(source, R.id.voiceassistant_img, "field 'voiceassistantImg'", ImageView.class);
        target.lineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'lineLayout'", RelativeLayout.class);
        target.leftmenuLogoTxt = Utils.findRequiredViewAsType(source, R.id.leftmenu_logo_txt, "field 'leftmenuLogoTxt'", ShimmerTextView.class);
        target.ivLeftmenuLogo = Utils.findRequiredViewAsType(source, R.id.iv_leftmenu_logo, "field 'ivLeftmenuLogo'", RoundImageView.class);
        target.returnImg = Utils.findRequiredViewAsType(source, R.id.return_img, "field 'returnImg'", ImageView.class);
        // Clickable views are found with findRequiredView and then cast in a separate step,
        // because the same uncast view also gets a listener. The description names both the field
        // and the method so an error message points at both.
        view = Utils.findRequiredView(source, R.id.contents_imglayout, "field 'contentsImglayout' and method 'onClick'");
        target.contentsImglayout = Utils.castView(view, R.id.contents_imglayout, "field 'contentsImglayout'", RelativeLayout.class);
        view2131296603 = view;
        // The debouncing listener guards against rapid repeated taps before handing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is passed through so the activity's onClick can switch on its
                // id.
                target.onClick(clicked);
            }
        });
        target.tvTitleCenter = Utils.findRequiredViewAsType(source, R.id.tv_title_center, "field 'tvTitleCenter'", TextView.class);
        target.imgCommonBack = Utils.findRequiredViewAsType(source, R.id.img_common_back, "field 'imgCommonBack'", ImageButton.class);
        // return_layout: the activity's onClick finishes the screen for this id.
        view = Utils.findRequiredView(source, R.id.return_layout, "field 'returnLayout' and method 'onClick'");
        target.returnLayout = Utils.castView(view, R.id.return_layout, "field 'returnLayout'", RelativeLayout.class);
        view2131297744 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvTitleRight2 = Utils.findRequiredViewAsType(source, R.id.tv_title_right2, "field 'tvTitleRight2'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.tvSmallltitleRight = Utils.findRequiredViewAsType(source, R.id.tv_smallltitle_right, "field 'tvSmallltitleRight'", TextView.class);
        target.imgTitleRight = Utils.findRequiredViewAsType(source, R.id.img_title_right, "field 'imgTitleRight'", ImageView.class);
        target.ibtnImHome = Utils.findRequiredViewAsType(source, R.id.ibtn_im_home, "field 'ibtnImHome'", ImageView.class);
        target.msgTotalUnread = Utils.findRequiredViewAsType(source, R.id.msg_total_unread, "field 'msgTotalUnread'", UnreadCountTextView.class);
        target.imLayout = Utils.findRequiredViewAsType(source, R.id.im_layout, "field 'imLayout'", RelativeLayout.class);
        target.imgMybuySearch = Utils.findRequiredViewAsType(source, R.id.img_mybuy_search, "field 'imgMybuySearch'", ImageButton.class);
        // lineview is declared as a plain View, so no cast or type check is needed.
        target.lineview = Utils.findRequiredView(source, R.id.lineview, "field 'lineview'");
        target.tvTimechooce = Utils.findRequiredViewAsType(source, R.id.tv_timechooce, "field 'tvTimechooce'", TextView.class);
        target.btnChoose = Utils.findRequiredViewAsType(source, R.id.btn_choose, "field 'btnChoose'", TextView.class);
        target.chooseLayout = Utils.findRequiredViewAsType(source, R.id.chooseLayout, "field 'chooseLayout'", FrameLayout.class);
        target.passwordTitle = Utils.findRequiredViewAsType(source, R.id.password_title, "field 'passwordTitle'", TextView.class);
        target.passwordBtn = Utils.findRequiredViewAsType(source, R.id.password_btn, "field 'passwordBtn'", ImageButton.class);
        target.passwordeView = Utils.findRequiredView(source, R.id.passworde_view, "field 'passwordeView'");
        // password_layout: onClick opens the password change screen for this id.
        view = Utils.findRequiredView(source, R.id.password_layout, "field 'passwordLayout' and method 'onClick'");
        target.passwordLayout = Utils.castView(view, R.id.password_layout, "field 'passwordLayout'", RelativeLayout.class);
        view2131297501 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.privacystateTitle = Utils.findRequiredViewAsType(source, R.id.privacystate_title, "field 'privacystateTitle'", TextView.class);
        target.privacystateBtn = Utils.findRequiredViewAsType(source, R.id.privacystate_btn, "field 'privacystateBtn'", ImageButton.class);
        target.privacystateView = Utils.findRequiredView(source, R.id.privacystate_view, "field 'privacystateView'");
        // privacystate_layout: onClick starts the web view screen with the privacy statement
        // arguments.
        view = Utils.findRequiredView(source, R.id.privacystate_layout, "field 'privacystateLayout' and method 'onClick'");
        target.privacystateLayout = Utils.castView(view, R.id.privacystate_layout, "field 'privacystateLayout'", RelativeLayout.class);
        view2131297588 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.feedbackTitle = Utils.findRequiredViewAsType(source, R.id.feedback_title, "field 'feedbackTitle'", TextView.class);
        target.feedbackBtn = Utils.findRequiredViewAsType(source, R.id.feedback_btn, "field 'feedbackBtn'", ImageButton.class);
        target.feedbackView = Utils.findRequiredView(source, R.id.feedback_view, "field 'feedbackView'");
        // feedback_layout: onClick opens the feedback input screen.
        view = Utils.findRequiredView(source, R.id.feedback_layout, "field 'feedbackLayout' and method 'onClick'");
        target.feedbackLayout = Utils.castView(view, R.id.feedback_layout, "field 'feedbackLayout'", RelativeLayout.class);
        view2131296820 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.cacheTitle = Utils.findRequiredViewAsType(source, R.id.cache_title, "field 'cacheTitle'", TextView.class);
        target.cacheTxt = Utils.findRequiredViewAsType(source, R.id.cache_txt, "field 'cacheTxt'", TextView.class);
        target.cacheBtn = Utils.findRequiredViewAsType(source, R.id.cache_btn, "field 'cacheBtn'", ImageButton.class);
        target.cacheView = Utils.findRequiredView(source, R.id.cache_view, "field 'cacheView'");
        // cache_layout: onClick clears the image cache and sets cacheTxt, which is bound just
        // above, to "0B".
        view = Utils.findRequiredView(source, R.id.cache_layout, "field 'cacheLayout' and method 'onClick'");
        target.cacheLayout = Utils.castView(view, R.id.cache_layout, "field 'cacheLayout'", RelativeLayout.class);
        view2131296455 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.versionTitle = Utils.findRequiredViewAsType(source, R.id.version_title, "field 'versionTitle'", TextView.class);
        target.versionTxt = Utils.findRequiredViewAsType(source, R.id.version_txt, "field 'versionTxt'", TextView.class);
        target.versionView = Utils.findRequiredView(source, R.id.version_view, "field 'versionView'");
        target.versionLayout = Utils.findRequiredViewAsType(source, R.id.version_layout, "field 'versionLayout'", RelativeLayout.class);
        // loginout_btn is cast to Button, and its click leads to the logout confirmation dialog.
        view = Utils.findRequiredView(source, R.id.loginout_btn, "field 'loginoutBtn' and method 'onClick'");
        target.loginoutBtn = Utils.castView(view, R.id.loginout_btn, "field 'loginoutBtn'", Button.class);
        view2131297297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // contentLayout is the last field bound; no listener is attached to it.
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the field to a local first so the target can still be used after this.target is
        // cleared below.
        VipInOrderMeetpersonCenterActivity target = this.target;
        // A second call finds the target already null and throws, so each binding can be undone
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each view field stops the activity from holding views past unbind, and any later
        // access to them fails with a NullPointerException instead of touching a stale view.
        target.scrollView = null;
        target.imgDefaultTip = null;
        target.nodataLayout = null;
        target.voiceassistantImg = null;
        target.lineLayout = null;
        target.leftmenuLogoTxt = null;
        target.ivLeftmenuLogo = null;
        target.returnImg = null;
        target.contentsImglayout = null;
        target.tvTitleCenter = null;
        target.imgCommonBack = null;
        target.returnLayout = null;
        target.tvTitleRight2 = null;
        target.tvTitleRight = null;
        target.tvSmallltitleRight = null;
        target.imgTitleRight = null;
        target.ibtnImHome = null;
        target.msgTotalUnread = null;
        target.imLayout = null;
        target.imgMybuySearch = null;
        target.lineview = null;
        target.tvTimechooce = null;
        target.btnChoose = null;
        target.chooseLayout = null;
        target.passwordTitle = null;
        target.passwordBtn = null;
        target.passwordeView = null;
        target.passwordLayout = null;
        target.privacystateTitle = null;
        target.privacystateBtn = null;
        target.privacystateView = null;
        target.privacystateLayout = null;
        target.feedbackTitle = null;
        target.feedbackBtn = null;
        target.feedbackView = null;
        target.feedbackLayout = null;
        target.cacheTitle = null;
        target.cacheTxt = null;
        target.cacheBtn = null;
        target.cacheView = null;
        target.cacheLayout = null;
        target.versionTitle = null;
        target.versionTxt = null;
        target.versionView = null;
        target.versionLayout = null;
        target.loginoutBtn = null;
        target.contentLayout = null;

        // Listeners are detached through the stored views, not the target's fields, because those
        // fields were nulled just above. Each stored view is then set to null.
        view2131296603.setOnClickListener(null);
        view2131296603 = null;
        view2131297744.setOnClickListener(null);
        view2131297744 = null;
        view2131297501.setOnClickListener(null);
        view2131297501 = null;
        view2131297588.setOnClickListener(null);
        view2131297588 = null;
        view2131296820.setOnClickListener(null);
        view2131296820 = null;
        view2131296455.setOnClickListener(null);
        view2131296455 = null;
        view2131297297.setOnClickListener(null);
        view2131297297 = null;
    }
}
