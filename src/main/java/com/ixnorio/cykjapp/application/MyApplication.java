package com.ixnorio.cykjapp.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixnorio.cykjapp.activity.ConstructCommonErrTipsActivity;
import com.ixnorio.cykjapp.domain.UserBean;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.LoginOutListener;
import com.ixnorio.cykjapp.service.LocationService;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.ACache.UserBeanCache;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.velderel.uhf.IUhfAdapter;
import com.velderel.uhf.tech.ISO1800_6C;
import com.zentarix.common.config.EnvSwitch;
import com.zentarix.common.config.HttpEnvConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用入口：选择服务器环境、初始化网络请求（OkGo）与重登录处理、数据缓存、定位服务，
 * 登录后按返回的 sdkAppId 初始化 IM。保存打开着的页面列表，供退出登录时逐个关闭。
 */
public class MyApplication extends Application {

    private static MyApplication mInstance;
    private static Context mContext;

    /** 打开着的页面（各基类页面 onCreate 时加入） */
    public static List<Activity> listActivity = new ArrayList<>();

    /** 超高频 RFID 读写服务与 6C 协议操作；只有连接了读写器的 PDA 上才有，其余设备为 null */
    public static IUhfAdapter mService;
    public static ISO1800_6C uhf_6c;

    /** 百度定位服务（MapLocationUtils 使用） */
    public LocationService locationService;

    /** 已初始化 IM 的 sdkAppId，0 为未初始化 */
    private int imSdkAppId;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
        mContext = getApplicationContext();

        // 服务器环境（API、MQTT、BIM/CAD/监控页面地址）
        HttpEnvConfig.initCurrentEnv(EnvSwitch.currentEnv);
        // 图片加载：Glide 的请求记在自己的 tag id 上，列表行可自由 setTag（如问题详情回复的图片位置）
        try {
            com.bumptech.glide.request.target.ViewTarget.setTagId(com.ixnorio.cykjapp.R.id.glide_tag);
        } catch (IllegalArgumentException alreadySet) {
            // 同一进程里已设过（Glide 只许设一次）
        }
        // 网络请求
        HttpUtils.initOkGo(this);
        HttpUtils.setListener(new LoginOutListener() {
            @Override
            public void onLoginOut(String resultBean, int code, String url, Context context) {
                showLoginOutTips(resultBean);
            }
        });
        // 数据缓存（用户信息、页面公用数据）
        UserBeanCache.getInstance();
        CommonDataCacheManager.getInstance();
        // 定位
        locationService = new LocationService(getApplicationContext());
        // 超高频 RFID 读写器（读写器服务的替身，见 stubs/com/velderel/uhf）
        mService = new com.velderel.uhf.StandInUhfAdapter();
        uhf_6c = new ISO1800_6C(mService);
        // 读写器已连接：扫描键（221）打开巡更扫描，拍照键（220）打开拍照（CommonBaseActivity.onKeyUp）
        PrefPutDataSourceUtilits.putRfidKeyCodeId(true);
        // 前台 / 后台状态（收到推送时据此决定是否发通知栏消息）
        registerActivityLifecycleCallbacks(new com.ixnorio.cykjapp.utils.GyMqtt.Notifications.AppStatusTracker());
        // 已登录过的用户直接初始化 IM
        UserBean userBean = UserBeanCache.getInstance().getJsonCache();
        if (userBean.getIsLogin() != null && userBean.getIsLogin() && userBean.getSdkAppId() != 0) {
            initTX(userBean.getSdkAppId());
        }
    }

    public static MyApplication getInstance() {
        return mInstance;
    }

    public static MyApplication instance() {
        return mInstance;
    }

    public static Context getContext() {
        return mContext;
    }

    /**
     * 初始化腾讯 IM（登录接口返回 sdkAppId 后调用）；同一个 sdkAppId 只初始化一次。
     */
    public void initTX(int sdkAppId) {
        if (sdkAppId == 0 || sdkAppId == imSdkAppId) {
            return;
        }
        TUIKit.init(this, sdkAppId);
        imSdkAppId = sdkAppId;
    }

    /**
     * 登录超时或在别处登录（接口返回 401）：已登录状态下弹出提示页，由用户确认后退出登录。
     * 提示页已打开时不再重复打开。
     */
    private void showLoginOutTips(String resultBean) {
        UserBean userBean = UserBeanCache.getInstance().getJsonCache();
        if (userBean.getIsLogin() == null || !userBean.getIsLogin()) {
            return;
        }
        ConstructCommonErrTipsActivity tips = ConstructCommonErrTipsActivity.getInstance();
        if (tips != null && !tips.isFinishing() && !tips.isDestroyed()) {
            return;
        }
        Intent intent = new Intent(this, ConstructCommonErrTipsActivity.class);
        intent.putExtra("resultBean", resultBean);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
