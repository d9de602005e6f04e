/*
 * Shows a personal center screen inside a pull-to-zoom scroll view. Its rows open the profile,
 * password, privacy statement and feedback screens, clear the image cache and show the app
 * version, and a button logs out after a confirmation dialog. onCreate sets the layout, attaches
 * inflated header, zoom and content views to the scroll view, binds the fields, then fills in the
 * title, cache size, version and avatar and requests the user info. That request's reply comes
 * back through the HttpUtilsInterface callbacks and is parsed into centerUserInfoBean. A static
 * field exposes the current instance until that instance is destroyed.
 */
package com.ixnorio.cykjapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructFeedBackInputContentActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.informationPersonal.ConsturctModiPassWordActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CenterUserInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.GlideCacheUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;
import com.ixnorio.cykjapp.view.colorForDrawer.PullToZoomScrollViewEx;
import com.romainpiel.shimmer.ShimmerTextView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;

/**
 * The activity is its own HTTP callback: getUserInfoBy passes this as both context and listener,
 * so onStart through onAfter receive that request's events.
 */
public class VipInOrderMeetpersonCenterActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.scroll_view)
    PullToZoomScrollViewEx scrollView;
    @BindView(R.id.img_default_tip)
    ImageView imgDefaultTip;
    @BindView(R.id.nodata_layout)
    RelativeLayout nodataLayout;
    @BindView(R.id.voiceassistant_img)
    ImageView voiceassistantImg;
    @BindView(R.id.line_layout)
    RelativeLayout lineLayout;
    @BindView(R.id.leftmenu_logo_txt)
    ShimmerTextView leftmenuLogoTxt;
    @BindView(R.id.iv_leftmenu_logo)
    RoundImageView ivLeftmenuLogo;
    @BindView(R.id.return_img)
    ImageView returnImg;
    @BindView(R.id.contents_imglayout)
    RelativeLayout contentsImglayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_right2)
    TextView tvTitleRight2;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.tv_smallltitle_right)
    TextView tvSmallltitleRight;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;
    @BindView(R.id.ibtn_im_home)
    ImageView ibtnImHome;
    @BindView(R.id.msg_total_unread)
    UnreadCountTextView msgTotalUnread;
    @BindView(R.id.im_layout)
    RelativeLayout imLayout;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;
    @BindView(R.id.password_title)
    TextView passwordTitle;
    @BindView(R.id.password_btn)
    ImageButton passwordBtn;
    @BindView(R.id.passworde_view)
    View passwordeView;
    @BindView(R.id.password_layout)
    RelativeLayout passwordLayout;
    @BindView(R.id.privacystate_title)
    TextView privacystateTitle;
    @BindView(R.id.privacystate_btn)
    ImageButton privacystateBtn;
    @BindView(R.id.privacystate_view)
    View privacystateView;
    @BindView(R.id.privacystate_layout)
    RelativeLayout privacystateLayout;
    @BindView(R.id.feedback_title)
    TextView feedbackTitle;
    @BindView(R.id.feedback_btn)
    ImageButton feedbackBtn;
    @BindView(R.id.feedback_view)
    View feedbackView;
    @BindView(R.id.feedback_layout)
    RelativeLayout feedbackLayout;
    @BindView(R.id.cache_title)
    TextView cacheTitle;
    @BindView(R.id.cache_txt)
    TextView cacheTxt;
    @BindView(R.id.cache_btn)
    ImageButton cacheBtn;
    @BindView(R.id.cache_view)
    View cacheView;
    @BindView(R.id.cache_layout)
    RelativeLayout cacheLayout;
    @BindView(R.id.version_title)
    TextView versionTitle;
    @BindView(R.id.version_txt)
    TextView versionTxt;
    @BindView(R.id.version_view)
    View versionView;
    @BindView(R.id.version_layout)
    RelativeLayout versionLayout;
    @BindView(R.id.loginout_btn)
    Button loginoutBtn;
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;

    private String avatarUuid;

    /**
     * Holds the cache size text read once in initDatas; clearing the cache does not update it,
     * because that row's text is set to "0B" directly.
     */
    private String glideCacheSize;
    /**
     * Set only by onSuccess for the getUserInfoBy URL, and stays null until that reply arrives.
     */
    private CenterUserInfoBean centerUserInfoBean;
    /**
     * Holds the most recent live instance. It is set only in loadViewForCode, cleared in
     * onDestroy, and read through getInstance.
     */
    private static VipInOrderMeetpersonCenterActivity instance;

    public VipInOrderMeetpersonCenterActivity() {
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadViewForCode must run before ButterKnife.bind so the inflated header, zoom and
        // content views are already in the hierarchy when binding looks them up; a required id
        // that is missing makes binding throw.
        setContentView(R.layout.activity_cy_common_zoomview);
        loadViewForCode();
        ButterKnife.bind(this);
        // initDatas reads bound fields such as tvTitleCenter and cacheTxt, so it must come after
        // bind.
        initDatas();
    }
    private void loadViewForCode() {
        // The newest created screen replaces any older one here, and onDestroy's identity check
        // keeps an older screen from clearing it.
        instance = this;
        // A local lookup is used because the scrollView field is still unbound at this point.
        PullToZoomScrollViewEx scrollView = (PullToZoomScrollViewEx) findViewById(R.id.scroll_view);
        // Each layout is inflated with a null parent and attachToRoot false, so nothing is added
        // yet; the three setter calls below decide where each view goes.
        View headView = LayoutInflater.from(this).inflate(R.layout.profile_head_view, null, false);
        View zoomView = LayoutInflater.from(this).inflate(R.layout.vip_center_zoomview, null, false);
        View contentView=LayoutInflater.from(this).inflate(R.layout.vip_in_order_meetperson_center2, null, false);
        scrollView.setHeaderView(headView);
        scrollView.setZoomView(zoomView);
        scrollView.setScrollContentView(contentView);
    }
    public static VipInOrderMeetpersonCenterActivity getInstance() {
        return instance;
    }
    public void initDatas(){
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tvTitleCenter.setText("我的主页");
        // The size string from GlideCacheUtil is shown exactly as returned.
        glideCacheSize = GlideCacheUtil.getInstance().getCacheSize(this);
        cacheTxt.setText(glideCacheSize);

        // The version name gets a "V" prefix: a version name of 2.1.0 shows as V2.1.0.
        versionTxt.setText("V"+ AppUtility.getVersionName());

        leftmenuLogoTxt.setText("个人信息");
        // onResume calls loadPersonLogo as well, so on first start the avatar is requested twice.
        loadPersonLogo();

        getUserInfoBy();
    }

    public void loadPersonLogo() {
              // Appends the portrait file id to the download path as the fileInfoId query, and
              // passes the icon_head drawable on to the helper. Because the id is read again on
              // every call, a changed portrait id is picked up on the next onResume.
              DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId="+AppUtility.getBuildLoginportrait(), ivLeftmenuLogo, this, R.drawable.icon_head);

    }

    @Override
    protected void onDestroy() {
        // The identity check stops a screen being destroyed from clearing a newer instance that
        // has already replaced it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


    @Override
    public void onStart(String requestUrl, Request request) {

    }

    @Override
    public void onSuccess(String requestUrl, String response) {
        // The URL is matched with contains because the request URL has a searchKey query after the
        // path. A null body, or a reply for any other URL, is ignored.
        if ((response != null) && (requestUrl.contains(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy")))) {
            // fastjson maps the body onto CenterUserInfoBean; a body that is not valid JSON makes
            // parseObject throw.
            centerUserInfoBean = JSON.parseObject(response, CenterUserInfoBean.class);
        }
    }

    @Override
    public void onError(String requestUrl, Response<String> response) {

    }

    @Override
    public void onFail(String requestUrl, SimpleResponse<String> response) {
    }

    @Override
    public void onAfter(String requestUrl) {

    }

    /**
     * Each of these seven ids gets a listener in the binding class that forwards the clicked view
     * here, so the switch below can tell which row was tapped.
     */
    @OnClick({R.id.contents_imglayout, R.id.return_layout, R.id.feedback_layout, R.id.privacystate_layout, R.id.password_layout, R.id.cache_layout, R.id.loginout_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.contents_imglayout:
                IntentUtil.get().goActivity(this, VipInOrderMeetPersonalInformationActivity.class);
                break;
            case R.id.return_layout:
                this.finish();
                break;
            case R.id.password_layout:
                IntentUtil.get().goActivity(this, ConsturctModiPassWordActivity.class);
                break;
            case R.id.privacystate_layout:
                // The web view screen gets its arguments as a Bundle under the "params" extra: a
                // title, a webType of "2", and an asset file URL.
                Intent intent = new Intent(this, CommonWebViewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("title","隐私声明");
                bundle.putString("webType", "2");
                bundle.putString("url", "file:///android_asset/registerPageFiles/privacystate.txt");
                intent.putExtra("params", bundle);
                this.startActivity(intent);
                break;
            case R.id.feedback_layout:
                IntentUtil.get().goActivity(this, ConstructFeedBackInputContentActivity.class);
                break;
            //清除缓存
            case R.id.cache_layout:
                // The label is set to "0B" directly rather than measured again after clearing.
                GlideCacheUtil.getInstance().clearImageAllCache(this);
                cacheTxt.setText("0B");
                break;

            case R.id.loginout_btn:
                // Logout happens only if the user confirms in the dialog.
                showHintDialog();
                break;
        }
    }

    private void showHintDialog() {
        new CommonBimDialog(this , "",
                getResources().getString(R.string.loginout_tips))
       .setOnButtonClick(new OnDialogClickListener() {
           @Override
           public void onCancelClickListener() {
             CommonBimDialog.setLoadingDialogDismiss();
           }

           @Override
           public void onSureClickListener() {
               // On confirm the steps run in order: the dialog closes, the two logout helpers run,
               // the stored password is set to an empty string, and the login screen opens while
               // this one finishes.
               CommonBimDialog.setLoadingDialogDismiss();
               ThreadLocalUtils.AppLogOut(VipInOrderMeetpersonCenterActivity.this);
               ThreadLocalUtils.Logout(VipInOrderMeetpersonCenterActivity.this,true);
               PrefUtility.put("password", "");
               IntentUtil.get().goActivityOnfinish(VipInOrderMeetpersonCenterActivity.this, ConsturctLoginTabActivity.class);
           }

           @Override
           public void onSureWithContentClickListener(String s) {

           }
       });
    }

    //获取用户信息
    public void getUserInfoBy() {
        // The user sig is joined onto the query string as it is, with no encoding. The reply
        // reaches onSuccess above, which matches it by the same service path.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-passcard/getUserInfoBy"+"?searchKey=" + AppUtility.getBuildLoginUserSig()),null,this,this,true);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the avatar each time the screen returns to the front.
        loadPersonLogo();

    }
}
