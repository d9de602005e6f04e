package com.ixnorio.cykjapp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechRecognizer;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.ixnorio.cykjapp.utils.GyMqtt.GyUnReadCountUtils;
import com.ixnorio.cykjapp.utils.ThreadLocalUtils;
import com.ixnorio.cykjapp.utils.InstructAssistantUtils.InstructActivityUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.HiPermissions.HiPermission;
import com.ixnorio.cykjapp.view.HiPermissions.PermissionCallback;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;

import java.util.ArrayList;

/**
 * 企业首页、项目首页共用的功能：语音助手（voiceassistant_img）、扫码结果（img_mybuy_search）、未读消息数、字典加载。
 * The voice assistant listens once (iflytek dictation, set up as ConstructCommonInputContentActivity does) and opens
 * the screen InstructActivityUtils maps the spoken module name to, e.g. "会议管理".
 */
public class CommonModulesAssistantUtils {

    public static void startVoiceAssistant(final Activity activity) {
        HiPermission.create(MyApplication.getContext()).checkSinglePermission(Manifest.permission.RECORD_AUDIO, new PermissionCallback() {
            @Override
            public void onClose() {
                LogUtils.d("onClose");
            }

            @Override
            public void onFinish() {
                LogUtils.d("onAll");
            }

            @Override
            public void onDeny(String permission, int position) {
                AppUtility.showVipInfoToast("请开启录音权限");
            }

            @Override
            public void onGuarantee(String permission, int position) {
                listen(activity);
            }
        });
    }

    /** 正在听的识别器与开始它的首页；再次开始或该页 onDestroy（releaseVoiceAssistant）时释放 */
    private static SpeechRecognizer mIat;
    private static Activity mIatOwner;

    private static void listen(final Activity activity) {
        if (mIat != null) {
            mIat.cancel();
            mIat.destroy();
        }
        mIat = SpeechRecognizer.createRecognizer(activity, null);
        mIatOwner = activity;
        mIat.setParameter("domain", "iat");
        mIat.setParameter("language", "zh_cn");
        mIat.setParameter("accent", "mandarin");
        // 设置听写结束的静默时间，超过该时间长度未接收到语音输入，则认为音频结束
        mIat.setParameter("vad_eos", 1000 + "");
        // 不要标点，得到的就是模块名
        mIat.setParameter("ptt", "0");
        AppUtility.showVipInfoToast("请说出要打开的功能，如\"会议管理\"");
        mIat.startListening(new RecognizerListener() {
            private final StringBuilder spoken = new StringBuilder();

            @Override
            public void onVolumeChanged(int i, byte[] bytes) {

            }

            @Override
            public void onBeginOfSpeech() {
                Log.v("lk", "开始录音");
            }

            @Override
            public void onEndOfSpeech() {
                Log.v("lk", "结束录音");
            }

            @Override
            public void onResult(RecognizerResult recognizerResult, boolean isLast) {
                spoken.append(ConstructCommonInputContentActivity.parseIatResult(recognizerResult.getResultString()));
                if (isLast) {
                    String name = spoken.toString().replace("。", "").replace("，", "").trim();
                    LogUtils.d("语音助手: " + name);
                    if (AppUtility.isNotEmpty(name) && !activity.isFinishing()) {
                        InstructActivityUtils.setAssistantTo(activity, name, "", false);
                    }
                }
            }

            @Override
            public void onError(SpeechError speechError) {
                Log.e("lk", speechError.getErrorDescription());
                AppUtility.showVipInfoToast("没有听清，请再说一次");
            }

            @Override
            public void onEvent(int i, int i1, int i2, Bundle bundle) {

            }
        });
    }

    /** 首页 onDestroy：停止并释放该页开始的语音识别 */
    public static void releaseVoiceAssistant(Activity activity) {
        if (mIat != null && mIatOwner == activity) {
            mIat.cancel();
            mIat.destroy();
            mIat = null;
            mIatOwner = null;
        }
    }

    /** 扫码返回：1 = 扫码登录二维码，0 = 统一二维码 */
    public static void onCaptureResult(Activity activity, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            String code = data.getStringExtra("code");
            if (code == null) {
                AppUtility.showVipInfoToast("暂无数据,请重新扫码!!!");
                return;
            }
            ThreadLocalUtils.AcceptTheBarcode(code, activity, CommonUtils.secondMatchMethod(code, "loginGuid") ? 1 : 0);
        }
    }

    /**
     * 未读消息数：向服务器要（service-msg/msg/unReadMsgCount，result 为数量），记作桌面角标的数量并显示在 badge 上；
     * 0 时不显示。followUnread 在模块页显示时与收到推送时调用（主线程）。
     */
    public static void requestUnread(Activity activity, final TextView badge) {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(Service.Get_IM_unReadMsgCount), null, new HttpUtilsInterface() {
            @Override
            public void onSuccess(String tag, String response) {
                int count = AppUtility.getIntMoney(response);
                GyUnReadCountUtils.setBadgeCountNumber(count);
                badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
                badge.setText(count > 0 ? String.valueOf(count) : "");
            }

            @Override
            public void onFail(String tag, SimpleResponse response) {

            }

            @Override
            public void onError(String tag, Response<String> response) {

            }

            @Override
            public void onAfter(String tag) {

            }

            @Override
            public void onStart(String tag, Request<String, ? extends Request> request) {

            }
        }, activity, false);
    }

    /** 模块页显示时：要一次未读数，之后每收到推送（在 MQTT 的线程上）回到主线程再要；onPause 时 setOnPush(null) */
    public static void followUnread(final Activity activity, final TextView badge) {
        requestUnread(activity, badge);
        GyMqttClient.getInstance().setOnPush(new Runnable() {
            @Override
            public void run() {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        requestUnread(activity, badge);
                    }
                });
            }
        });
    }

    /**
     * 字典：工人类型、工种、特种工种、车辆类型，缓存到 CommonDataCacheManager，人员列表、出入详情和各筛选框从那里读。
     * The type dictionaries answer num -> name (as getWorkerWorkType does for its picker), the car types an array of
     * names.
     */
    public static void loadDictionaries(Activity activity) {
        HttpUtilsInterface cache = new HttpUtilsInterface() {
            @Override
            public void onStart(String url, Request request) {
            }

            @Override
            public void onSuccess(String url, String result) {
                if (result == null) {
                    return;
                }
                CommonDataCacheManager manager = CommonDataCacheManager.getInstance();
                if (url.equals(HttpEnvConfig.getHttpUrl(Service.Get_WorkerType))) {
                    manager.setWorkerTypeList(typeList(result));
                } else if (url.equals(HttpEnvConfig.getHttpUrl(Service.Get_getWorkerWorkType))) {
                    manager.setWorkerWorkTypeList(typeList(result));
                } else if (url.equals(HttpEnvConfig.getHttpUrl(Service.Get_WorkType))) {
                    manager.setWorkTypeList(typeList(result));
                } else if (url.equals(HttpEnvConfig.getHttpUrl(Service.Get_SpecialWorkType))) {
                    manager.setSpecialTypeList(typeList(result));
                } else if (url.equals(HttpEnvConfig.getHttpUrl(Service.GET_CarTypes))) {
                    manager.setCarTypeList(result);
                }
            }

            @Override
            public void onError(String url, Response response) {
            }

            @Override
            public void onFail(String url, SimpleResponse response) {
            }

            @Override
            public void onAfter(String url) {
            }
        };
        for (String path : new String[]{Service.Get_WorkerType, Service.Get_getWorkerWorkType, Service.Get_WorkType,
                Service.Get_SpecialWorkType, Service.GET_CarTypes}) {
            HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(path), null, cache, activity, false);
        }
    }

    /** num -> name as the JSON list of WorkerTypeBean the cache keeps ("[]" for none, so the cache holds no stale types). */
    private static String typeList(String response) {
        String pairs = AppUtility.SplitbranchCount(response);
        return JSON.toJSONString(AppUtility.isEmpty(pairs) ? new ArrayList<WorkerTypeBean>() : CommonUtils.getBranchCount(pairs));
    }
}
