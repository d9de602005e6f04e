/*
 * Runs the login screen: a two-tab pager holds the password and SMS-code forms, and this activity
 * receives their input as sticky events, one tag per login type, then posts the matching login
 * request. The HTTP callbacks run a fixed chain. A successful login stores the session and token.
 * That token fetches the enterprise list, whose response triggers the project list fetch, and that
 * response starts the Tencent IM login. When IM login succeeds or its retries run out, the two
 * list flags set along the way pick the next screen. A shared Timer also backs the
 * double-press-to-exit check on back.
 */
package com.ixnorio.cykjapp.activity.LoginAndRegister;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.domain.UserBean;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.PreferencesUtils;
import com.ixnorio.cykjapp.model.GetphoneLoginInfo;
import com.ixnorio.cykjapp.model.GetpwdLoginInfo;
import com.ixnorio.cykjapp.model.bean.LoginSuccessfulBean;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.service.MyService;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.MD5Utils;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.ixnorio.cykjapp.utils.processutilsmodels.Features;
import com.ixnorio.cykjapp.utils.upgradeCheck.upGradeCheckHelperUtils;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import me.leefeng.promptlibrary.PromptDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;

/**
 * Implements HttpUtilsInterface so each request sent here reports back through onStart, onSuccess,
 * onFail and onError, which tell requests apart by checking whether the URL contains a known
 * endpoint.
 */
public class ConsturctLoginTabActivity extends CommonBaseActivity implements HttpUtilsInterface {
    //int型(0代表密码 ,1 代表短信)
    private int index = 0;
    @BindView(R.id.view_pager_tab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.logon_img)
    ImageView loginImg;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    /**
     * Created for each login request in onStart and set back to null by dialogCancle, so every
     * login attempt gets a fresh loading dialog.
     */
    private PromptDialog promptDialog;
    /**
     * Filled by onAddEvent before each login request; md5_pwd is the digest sent to the server,
     * later remembered in preferences and copied into the cached user.
     */
    private String pwd, md5_pwd, loginKey, code;
    /**
     * Set true on the first back press and reset by a timer task after 2000 ms; a second press
     * while it is still true exits the app.
     */
    private Boolean isExit = false;
    /**
     * Set from the login response; its token authorises the enterprise and project list requests,
     * so those can only run after a login has succeeded.
     */
    private LoginSuccessfulBean loginSuccessfulBean;
    /**
     * Created in initData, used only to schedule the exit-flag reset, and cancelled in onDestroy.
     */
    private Timer time;
    /**
     * Request body for the enterprise list; nothing is ever added to it and it is reset if
     * non-empty, so the body sent is always "[]".
     */
    private JSONArray JsonArray = new JSONArray();
    private GetpwdLoginInfo getpwdLoginInfo = new GetpwdLoginInfo();
    private GetphoneLoginInfo getphoneLoginInfo = new GetphoneLoginInfo();
    /*
     * 我的企业列表和我的项目列表的返回实体类
     * */
    private List<MyEnterPriseInfoBean> enterPriseInfoBeanDateList;
    /**
     * Only whether each parsed list is non-empty is used, through the two flags below, to choose
     * the landing screen.
     */
    private List<MyProjectInfoBean> projectInfoBeanDateList;
    //判断用户项目和企业的属性值都初始化为false，若是查询用户有的话则修改状态值，让用户进入主界面的时候有更多的选择
    private Boolean enterPriseInfoBoolean = false;
    private Boolean projectInfoBoolean = false;

    /**
     * Views must be bound before initData, because the animation and initFragment use the bound
     * image and pager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_logintab);
        ButterKnife.bind(this);
        EventBusUtil.getInstance().registerEvent(this);
        initData();
    }

    /**
     * When the activity is brought back with a new intent, the password tab is re-initialised; the
     * cast relies on page 0 being ConstructPasswordAuthFragement, the first page added in
     * initFragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ((ConstructPasswordAuthFragement) ((FragmentPagerItemAdapter) scrollViewPager.getAdapter()).getPage(0)).initData();
    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    private void initData() {
        time = new Timer();
        Intent intent = getIntent();
        if (intent != null) {
            // The "index" extra picks the opening tab (0 password, 1 SMS); with no extra the
            // password tab is shown.
            index = intent.getIntExtra("index", 0);
        }
        //在此处开启服务可以判断应用是在前台挂着，还是后台关闭
        startService();
        //用户登入第一次的，表示该登陆的状态值
        Features.BGK_METHOD = 2;
        AnimationUtil.settobottomLongAnimation(loginImg);
        initFragment();
    }

    /***
     * 这个地方就是默认实现密码和短信登录的适配
     */
    private void initFragment() {
        //可滑动
        scrollViewPager.setNoScroll(false);
        // The order of the pages fixes the tab indexes, password at 0 and SMS at 1, which both the
        // "index" extra and onNewIntent rely on.
        FragmentPagerItemAdapter fragmentPagerItemAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("密码登录", ConstructPasswordAuthFragement.class, new Bundler().putInt("OutSummaryNum", 1).get())
                .add("短信登录", ConstructMessageAuthFragement.class, new Bundler().putInt("StatisticsOutNum", 1).get())
                .create());
        //设置适配器
        scrollViewPager.setAdapter(fragmentPagerItemAdapter);
        smartTabLayout.setViewPager(scrollViewPager);
        //设置默认页面
        scrollViewPager.setCurrentItem(index);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 登录后回调事件 后的接受传递的参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onAddEvent(CommonEvent evnet) {
        // Tag "ConstructPasswordAuth" carries account and password, and "ConstructMessageAuth"
        // carries phone and SMS code; any other tag is only removed. Removing the sticky event at
        // the end stops it from being delivered again, for example after a new registration.
        String infoType = evnet.getTag();
        if (TextUtils.equals("ConstructPasswordAuth", infoType)) {
            LogUtil.d("密码或者注册成功回调登录");
            loginKey = evnet.getInfoOne();
            pwd = evnet.getInfoTwo();
            // If the typed text equals the digest remembered from the last password login, it is
            // sent unchanged instead of being hashed a second time; otherwise it is hashed. If
            // hashing throws, md5_pwd keeps its earlier value.
            try {
                //对传过来的密码进行MD5的加密（填入的是记住的MD5摘要时原样使用）
                md5_pwd = TextUtils.equals(pwd, PrefUtility.get("password", "")) ? pwd : MD5Utils.getIMMD5(pwd);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            //进行密码登录
            pdwLogin();
        } else if (TextUtils.equals("ConstructMessageAuth", infoType)) {
            LogUtil.d("验证码登录");
            loginKey = evnet.getInfoOne();
            code = evnet.getInfoTwo();
            phoneLogin();
        }
        EventBusUtil.getInstance().removeStickEvent(evnet);
    }

    /**
     * Fills the shared request model and posts it without a token; the reply reaches onSuccess,
     * matched by the pwdLogin URL.
     */
    public void pdwLogin() {
        getpwdLoginInfo.request.loginKey = loginKey;
        getpwdLoginInfo.request.productNum = "CY-PDT-004";
        getpwdLoginInfo.request.pwd = md5_pwd;
        /**
         * HTTP请求
         */
        HttpUtils.postRequestNoTokens(HttpEnvConfig.getHttpUrl("service-passcard/pass/pwdLogin"), getpwdLoginInfo.request.toMap(), this, this, false);
    }

    /**
     * Same flow as pdwLogin but with the phone number and SMS code, matched by the phoneLogin URL.
     */
    public void phoneLogin() {
        getphoneLoginInfo.request.authPhone = loginKey;
        getphoneLoginInfo.request.productNum = "CY-PDT-004";
        getphoneLoginInfo.request.code = code;
        HttpUtils.postRequestNoTokens(HttpEnvConfig.getHttpUrl("service-passcard/pass/phoneLogin"), getphoneLoginInfo.request.toMap(), this, this, false);
    }

    // 获取我的企业列表
    public void getMyEnterpriseListData() {
        // The login token from loginSuccessfulBean authorises this call, so it must run only after
        // a login response has been parsed.
        if (JsonArray.length() != 0) {
            try {
                JsonArray = new JSONArray("[]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpUtils.postRequestArrayWithToken(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"), JsonArray.toString(), this, this, loginSuccessfulBean.getToken(), false);
    }

    // 获取我的项目列表
    public void getMyProjectListData() {
        // Called only from the enterprise list handler, so the two lists are fetched one after the
        // other and both flags are set before TencentIMLogin runs.
        HttpUtils.getRequetsWithToken(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"), null, this, this, loginSuccessfulBean.getToken(), false);
    }

    //  App登录完成获取登录信息，判断进入主页还是创建项目的操作
    public void IndexLoadingJuge() {
        // Starts the post-login chain: enterprise list, then project list, then IM login, then
        // navigation.
        getMyEnterpriseListData();
    }

    @Override
    public void onStart(String url, Request request) {
        // The loading dialog is shown only for the two login requests; it stays up through the
        // list fetches and IM login until ToIndexPage or a failure callback dismisses it.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/pwdLogin")) || url.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/phoneLogin"))) {
            promptDialog = new PromptDialog(this);
            promptDialog.showLoading("正在登录");
        }
    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // Each branch matches the URL by substring and starts the next step of the chain.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/pwdLogin")) || url.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/phoneLogin"))) {
                // 1.登录数据集合
                loginSuccessfulBean = JSON.parseObject(response, LoginSuccessfulBean.class);
                //注册参数
                MyApplication.getInstance().initTX(loginSuccessfulBean.getImInfo().getSdkAppId());
                // Runs after parsing because it reads the bean and md5_pwd; it also caches the
                // user, saves the token and connects MQTT.
                putPreLoginCookies(loginSuccessfulBean);
                // Only password logins remember the account and digest; an SMS login leaves the
                // remembered values unchanged.
                if (url.contains(HttpEnvConfig.getHttpUrl("service-passcard/pass/pwdLogin"))) {
                    PrefUtility.put("usecount", loginKey);
                    //只记住发给服务器的MD5摘要，不保存明文密码
                    PrefUtility.put("password", md5_pwd);
                }
                // App登录完成获取登录信息，判断进入主页还是创建项目的操作
                IndexLoadingJuge();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"))) {
                //  2.获取企业信息集合
                enterPriseInfoBeanDateList = JSON.parseArray(response, MyEnterPriseInfoBean.class);
                // A null or empty list sets the flag back to false, so a repeated login does not
                // keep the result of an earlier one.
                if (enterPriseInfoBeanDateList != null && enterPriseInfoBeanDateList.size() > 0) {
                    enterPriseInfoBoolean = true;
                } else {
                    enterPriseInfoBoolean = false;
                }
                getMyProjectListData();
            } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"))) {
                //  3.获取项目信息集合
                projectInfoBeanDateList = JSON.parseArray(response, MyProjectInfoBean.class);
                if (projectInfoBeanDateList != null && projectInfoBeanDateList.size() > 0) {
                    projectInfoBoolean = true;
                } else {
                    projectInfoBoolean = false;
                }
                //  4.登录腾讯IM后再转跳
                TencentIMLogin(1);
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse resultClass) {
        // A failed or erroring request, whether login or list, only closes the loading dialog; the
        // chain stops and the user stays on this screen.
        dialogCancle();
    }

    @Override
    public void onError(String url, Response response) {
        dialogCancle();
    }

    @Override
    public void onAfter(String url) {
    }


    //设置登录状态和信息
    public void putPreLoginCookies(LoginSuccessfulBean loginBean) {
        // Copies the login response into a UserBean held by UserBeanCache, stores the token under
        // "LoginToken", then connects the MQTT client with this activity.
        UserBean user = new UserBean();
        user.setBuildLoginNickName(loginBean.getNickName());
        user.setBuildLoginRealName(loginBean.getRealName());
        user.setBuildLoginuserId(loginBean.getId());
        user.setBuildLoginportrait(loginBean.getAvatarUuid());
        user.setVerification(loginBean.isIsVerification());
        user.setBuildLoginMobile(loginBean.getAuthPhone());
        user.setBuildLoginMD5PSW(md5_pwd);
        user.setUserSig(loginBean.getUserSn());
        user.setToken(loginBean.getToken());
        user.setIsLogin(true);
        user.setSdkAppId(loginBean.getImInfo().getSdkAppId());
        user.setImUserSign(loginBean.getImInfo().getUserSig());
        UserBeanCache.getInstance().setJsonCache(user);
        //本地保存登录token
        PreferencesUtils.put(MyApplication.getContext(), "LoginToken",
                loginBean.getToken());
        //登入后注册MQTT
        GyMqttClient.getInstance().connect(this);
    }

    //关闭加载动画
    public void dialogCancle() {
        // The dialog is dismissed only while the activity is still running; the field is cleared
        // in every case, so the next onStart builds a new dialog.
        if (this != null && !isFinishing()) {
            if (promptDialog != null) {
                promptDialog.dismiss();
            }
        }
        promptDialog = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
        // Cancelling the timer drops any pending exit-flag reset, so it cannot run after the
        // activity is gone.
        time.cancel();
    }

    @Override
    public void onBackPressed() {
        // Example: a press at 0 s shows the tip and sets isExit; a second press at 1.5 s exits,
        // while one at 2.5 s finds the flag reset and shows the tip again.
        if (isExit) {
            // 退出程序
            CommonUtils.ExitApp(true, true);
        } else {
            isExit = true;
            // 显示一个Toast ，但是继续运行
            AppUtility.showVipInfoToast(getResources().getString(R.string.exit_tips));
            // 延时
            final TimerTask exitTask = new TimerTask() {
                @Override
                public void run() {
                    // 2s 之后改为false
                    isExit = false;
                }
            };
            time.schedule(exitTask, 2000);

        }
    }

    //腾讯IM通讯的登录，失败时重试，超过5次直接转跳
    public void TencentIMLogin(final int timer) {
        // timer counts attempts starting at 1, and each IM error retries with timer + 1. After the
        // fifth failed attempt, the call with 6 navigates anyway and records the IM login as
        // failed. On success the flag is stored as true, navigation happens, and then the avatar
        // is pushed.
        if (timer > 5) {
            // 实现转跳
            ToIndexPage();
            // 保存IM登录失败的状态
            putImLoginData(false);
            return;
        }
        //第一个参数是用户UserSn，第二个参数是腾讯IM的UserSig
        TUIKit.login(loginSuccessfulBean.getUserSn(), loginSuccessfulBean.getImInfo().getUserSig(), new IUIKitCallBack() {
            @Override
            public void onError(String module, final int code, final String desc) {
                // The retry goes through runOnUiThread because a later pass may dismiss the dialog
                // and start activities.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("IM登录失败, errCode = " + code + ", errInfo = " + desc + "次数" + timer);
                        TencentIMLogin(timer + 1);
                    }
                });

            }

            @Override
            public void onSuccess(Object data) {
                LogUtils.d("IM账号登录成功" + timer);
                // Writes "auto_login" to the "userInfo" preferences with commit, which saves
                // synchronously before navigation starts.
                putImLoginData(true);
                ToIndexPage();
                updateProfile();
            }
        });
    }

    //转跳到首页
    public void ToIndexPage() {
        // Enterprises take priority: any enterprise opens ConstructMyEnterpriseAndProjectActivity
        // on index 0, projects alone open it on index 1, and neither opens
        // ConsturctIndexEmptyTabActivity. Example: enterprise false and project true gives index
        // 1.
        AppUtility.showVipDoneToast("您已登入成功");
        //关闭加载动画
        dialogCancle();
        if (enterPriseInfoBoolean && projectInfoBoolean) {
            Bundle _bundle = new Bundle();
            _bundle.putInt("index", 0);
            _bundle.putBoolean("isIndex", true);
            IntentUtil.get().goActivity(ConsturctLoginTabActivity.this, ConstructMyEnterpriseAndProjectActivity.class, _bundle);
        } else if (enterPriseInfoBoolean) {
            Bundle _bundle = new Bundle();
            _bundle.putInt("index", 0);
            _bundle.putBoolean("isIndex", true);
            IntentUtil.get().goActivity(ConsturctLoginTabActivity.this, ConstructMyEnterpriseAndProjectActivity.class, _bundle);
        } else if (projectInfoBoolean) {
            Bundle _bundle = new Bundle();
            _bundle.putInt("index", 1);
            _bundle.putBoolean("isIndex", true);
            IntentUtil.get().goActivity(ConsturctLoginTabActivity.this, ConstructMyEnterpriseAndProjectActivity.class, _bundle);
        } else if (!enterPriseInfoBoolean && !projectInfoBoolean) {
            IntentUtil.get().goActivity(ConsturctLoginTabActivity.this, ConsturctIndexEmptyTabActivity.class);
        }
    }

    //sp存储 IM登录状态
    private void putImLoginData(Boolean value) {
        // 实例化SharedPreferences对象
        SharedPreferences mySharePreferences = getSharedPreferences("userInfo", MODE_PRIVATE);
        // 实例化SharedPreferences.Editor对象
        SharedPreferences.Editor editor = mySharePreferences.edit();
        // 保存是否自动登录
        editor.putBoolean("auto_login", value);
        // 提交当前数据
        editor.commit();
    }

    //更新用户的头像
    private void updateProfile() {
        //修改用户所有属性的方法都是一样的 ：属性名：传入的参数值
        //Tag_Profile_IM_Image  用户头像 String类型
        HashMap<String, Object> profileParams = new HashMap<>();
        //更新用户头像
        if (!TextUtils.isEmpty(AppUtility.getBuildLoginportrait())) {
            // Only a non-empty avatar is added; without one, an empty map is still passed to
            // modifySelfProfile.
            profileParams.put("Tag_Profile_IM_Image", AppUtility.getBuildLoginportrait());
        }
        //profileParams就是要修改的参数
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParams, new TIMCallBack() {
            // Failures are only logged; navigation has already happened, so they do not affect the
            // login flow.
            @Override
            public void onError(int code, String desc) {
                //错误码code和错误描述desc，可用于定位请求失败原因
                LogUtils.d("Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.d("modifySelfProfile success");
            }
        });
    }


    //检查版本更新
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including when the user returns from another screen.
        upGradeCheckHelperUtils.upGradeCheck(ConsturctLoginTabActivity.this);
    }

    /**
     * 开启本地前台服务当应用在后台自动弹出
     */
    private void startService() {
        //开启本地服务保持应用在前台
        Features.showForeground = true; //是否开启前台服务
        Intent intent = new Intent(this, MyService.class);
        startService(intent);
    }
}
