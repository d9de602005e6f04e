/*
 * Runs a loading screen that decides where the app opens after startup. It first starts a
 * background service and the IM SDK. It then chains two requests: the enterprise list, and only
 * after that returns, the project list. When the project list arrives it starts the IM login,
 * which retries on its own, and then routes the user. The target is an enterprise or project list
 * or home page, chosen from whether either list has entries and from the saved page state; when
 * both lists are empty it opens the empty index screen. A failed or errored request clears saved
 * preferences and returns to login.
 */
package com.ixnorio.cykjapp.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.activity.LoginAndRegister.ConsturctLoginTabActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.service.MyService;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.utils.processutilsmodels.Features;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class ConstructProcessingExcessiveActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Request body for the enterprise list; it is sent as an empty JSON array.
     */
    private JSONArray JsonArray=new JSONArray();
    /**
     * Filled by onSuccess from the enterprise response; stays null until parsed, and
     * isCompanyExists treats null as not found.
     */
    private List<MyEnterPriseInfoBean>enterPriseInfoBeanDateList;
    /**
     * Filled by onSuccess from the project response; null is treated as not found by
     * isProjectExists.
     */
    private List<MyProjectInfoBean>projectInfoBeanDateList;
    /**
     * True only when the enterprise list came back with at least one entry; read with
     * projectInfoBoolean to choose between home routing and the empty index.
     */
    private Boolean enterPriseInfoBoolean=false;
    private Boolean projectInfoBoolean=false;
    /**
     * Taken from the "Type" extra; stays 0 when the intent has no extras or no such key.
     */
    private int type;

    /**
     * 数据初始化
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.common_index_loading);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Starts the service and IM SDK before any request, so both are running whatever route is
        // taken later.
        startService();
        Features.BGK_METHOD =2;
        MyApplication.getInstance().initTX(AppUtility.getBuildLoginImSdkAppId());
        Intent intentGetValue = getIntent();
        if(intentGetValue!=null){
            Bundle bundle=intentGetValue.getExtras();
            if(bundle!=null){
                type =bundle.getInt("Type",0);
            }
        }
        // Begins the request chain only after the extras are read.
        IndexLoadingJuge();
    }
    /**
     * 开始加载首页所需数据
     */
    public void IndexLoadingJuge() {
        getMyEnterpriseListData();
    }
    /**
     * 请求企业列表
     */
    public void getMyEnterpriseListData() {
        // Swaps in a new empty array whenever the current one holds anything, so the body posted
        // is "[]".
        if(JsonArray.length()!=0){
            try {
                JsonArray=new JSONArray("[]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The activity is passed as the callback, so the reply lands in onSuccess, onFail or
        // onError together with this URL.
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"),JsonArray.toString(),this,ConstructProcessingExcessiveActivity.this,false);
    }
    /**
     * 请求项目列表
     */
    public void getMyProjectListData() {
        // Called only from onSuccess once the enterprise list has returned, so the two requests
        // never overlap; it is sent with no parameters.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"),null,this,ConstructProcessingExcessiveActivity.this,false);

    }
    @Override
    public void onStart(String url, Request request) {
    }
    @Override
    public void onSuccess(String url, String response) {
        // A null body is ignored: nothing is routed and the loading screen stays up.
        if(response!=null){
            // Responses are told apart by whether the URL contains the full endpoint URL for each
            // service.
            if(url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"))){
                enterPriseInfoBeanDateList= JSON.parseArray(response, MyEnterPriseInfoBean.class);
                // An empty list or one that failed to parse counts as false.
                enterPriseInfoBoolean=enterPriseInfoBeanDateList!=null&&enterPriseInfoBeanDateList.size()>0;
                getMyProjectListData();
            }else if(url.contains(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"))){
                projectInfoBeanDateList= JSON.parseArray(response, MyProjectInfoBean.class);
                projectInfoBoolean=projectInfoBeanDateList!=null&&projectInfoBeanDateList.size()>0;
                // IM login starts before navigation and continues in the background with its
                // attempt count starting at 1.
                TencentIMLogin(1);
                // With entries in either list, routing uses the saved page state. A state of -1
                // goes to ListJump, and so does any value other than 0 or 1. State 0 opens the
                // saved enterprise home (case 4) if that enterprise is still listed, else the
                // enterprise list (case 2). State 1 does the same for projects with case 3 or case
                // 1. Example: state 1 with a saved project id missing from the list calls
                // ToTheCorrespondingPage(1).
                if(enterPriseInfoBoolean||projectInfoBoolean){
                    //跳转至首页
                    int currentApkStates =AppUtility.getCurrentApkStates();
                    int getcurrentPagesStates= AppUtility.getcurrentPagesStates();
                    if(getcurrentPagesStates==-1){
                        ListJump(currentApkStates);
                    }else {
                        if(getcurrentPagesStates==0){
                            //企业
                            if(isCompanyExists(AppUtility.getInnerCommantId())){
                                ToTheCorrespondingPage(4);
                            }else {
                                ToTheCorrespondingPage(2);
                            }
                        }else if(getcurrentPagesStates==1){
                            //项目
                            if(isProjectExists(AppUtility.getInnerProjectId())){
                                ToTheCorrespondingPage(3);
                            }else {
                                ToTheCorrespondingPage(1);
                            }
                        }else {
                            ListJump(currentApkStates);
                        }
                    }
                }else {
                    //跳转至用户没有企业空index
                    IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConsturctIndexEmptyTabActivity.class);
                }
            }
        }
    }

    @Override
    public void onAfter(String url) {}

    /**
     * A failure on either request abandons the chain and sends the user to login.
     */
    @Override
    public void onFail(String url, SimpleResponse response) {
        ToBuildLogin();}

    @Override
    public void onError(String url, Response response) {
        ToBuildLogin();}
    /**
     * Clears saved preference data first, so the login screen does not reuse old session values.
     */
    private void ToBuildLogin(){
        //清除
        PrefPutDataSourceUtilits.clearPutPrefData();
        IntentUtil.get().goActivity(this, ConsturctLoginTabActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CacheActivity.finishActivity();
    }
    /**
     * 判断企业是否在企业列表中
     */
    public Boolean isCompanyExists(String erpSn){
        // Compares the id with each entry's erpSn through TextUtils.equals, stopping at the first
        // match; a null id matches only an entry whose erpSn is also null.
        Boolean juge=false;
        if(enterPriseInfoBeanDateList==null){
            return juge;
        }
        for (MyEnterPriseInfoBean workInfo : enterPriseInfoBeanDateList) {
            if (TextUtils.equals(erpSn,workInfo.getErpSn())) {
                juge=true;
                break;
            }
        }
        return juge;
    }
    /**
     * 判断项目是否在项目列表中
     */
    public Boolean isProjectExists(String projectSn){
        // Same scan as isCompanyExists, matching against each entry's projectSn.
        Boolean juge=false;
        if(projectInfoBeanDateList==null){
            return juge;
        }
        for (MyProjectInfoBean workInfo : projectInfoBeanDateList) {
            if (TextUtils.equals(projectSn,workInfo.getProjectSn())) {
                juge=true;
                break;
            }
        }
        return juge;
    }
    /**
     * 跳转至对应的页面
     * 0进公司列表  1进项目列表 2进公司列表 3进项目首页 4进公司首页
     */
    public void ToTheCorrespondingPage(int JumpType) {
        // Cases 0 and 2 and the default build the same bundle, opening the enterprise-and-project
        // list on tab 0; case 1 opens it on tab 1. Case 3 opens the project home and case 4 the
        // company home, both with the saved ids and names. Every branch sets isIndex to true.
        switch (JumpType) {
            case 0:
                //跳转至企业列表
                Bundle bundle = new Bundle();
                bundle.putInt("index", 0);
                bundle.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructMyEnterpriseAndProjectActivity.class, bundle);
                break;
            case 1:
                //跳转至项目列表
                Bundle bundleProject = new Bundle();
                bundleProject.putInt("index", 1);
                bundleProject.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructMyEnterpriseAndProjectActivity.class, bundleProject);
                break;
            case 2:
                //跳转至企业列表
                Bundle bundleCompanyList = new Bundle();
                bundleCompanyList.putInt("index", 0);
                bundleCompanyList.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructMyEnterpriseAndProjectActivity.class, bundleCompanyList);
                break;
            case 3:
                //跳转至项目首页
                Bundle bundleItem = new Bundle();
                bundleItem.putString("InnerProjectId", AppUtility.getInnerProjectId());
                bundleItem.putString("InnerProjectName", AppUtility.getInnerProjectName());
                bundleItem.putString("InnerCompanyId", AppUtility.getInnerCommantId());
                bundleItem.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructProjectCommonModulesActivity.class, bundleItem);
                break;
            case 4:
                //跳转至公司首页
                Bundle bundleCompnayIndex = new Bundle();
                bundleCompnayIndex.putString("erpSn", AppUtility.getInnerCommantId());
                bundleCompnayIndex.putString("erpName", AppUtility.getInnerCompanyName());
                bundleCompnayIndex.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructCompanyCommonModulesActivity.class, bundleCompnayIndex);
                break;
            default:
                //跳转至企业列表
                Bundle bundleDefault = new Bundle();
                bundleDefault.putInt("index", 0);
                bundleDefault.putBoolean("isIndex", true);
                IntentUtil.get().goActivity(ConstructProcessingExcessiveActivity.this, ConstructMyEnterpriseAndProjectActivity.class, bundleDefault);
                break;
        }
    }
    /**
     * 按当前应用状态跳转至项目列表或企业列表
     */
    public void ListJump(int currentStates){
        // App state 21 or -1 opens the project list, and any other value opens the enterprise
        // list; for example, state 5 calls ToTheCorrespondingPage(0).
        if(currentStates == 21 || currentStates ==-1){
            ToTheCorrespondingPage(1);
        }else {
            ToTheCorrespondingPage(0);
        }
    }
    /**
     * 登录腾讯IM，失败时重试，超过5次后放弃
     */
    public void TencentIMLogin(final int timer){
        // Attempts 1 through 5 try to log in; the sixth call stores auto_login as false and stops.
        if(timer>5){
            putImLoginData(false);
            return;
        }
        TUIKit.login(AppUtility.getBuildLoginUserSig(), AppUtility.getBuildLoginImUserSign(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                LogUtils.d("IM账号登录成功");
                // On success, auto_login is stored as true and then the profile picture is pushed.
                putImLoginData(true);
                updateProfile();
            }

            @Override
            public void onError(String module, final int errCode, final String errMsg) {
                // The retry is posted to the UI thread, and each failure schedules the next
                // attempt with the count raised by one.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("IM登录失败, errCode = " + errCode + ", errInfo = " + errMsg+ "次数"+ timer);
                        TencentIMLogin(timer+1);
                    }
                });
            }
        });
    }

    private void putImLoginData(Boolean autoLogin){
        // Writes into the private "userInfo" preferences and uses commit, which writes at once.
        SharedPreferences.Editor editor = getSharedPreferences("userInfo", MODE_PRIVATE).edit();
        editor.putBoolean("auto_login", autoLogin);
        editor.commit();
    }

    private void updateProfile() {
        HashMap<String, Object> profileMap = new HashMap<>();
        //设置头像
        if (!TextUtils.isEmpty(AppUtility.getBuildLoginportrait())) {
            profileMap.put("Tag_Profile_IM_Image", AppUtility.getBuildLoginportrait());
        }
        // The result is only logged; a failure neither retries nor changes navigation.
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                LogUtils.d( "Error code = " + code + ", desc = " + desc);
            }

            @Override
            public void onSuccess() {
                LogUtils.d( "modifySelfProfile success");
            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Connects the MQTT client on every resume, not only when the screen is first created.
        GyMqttClient.getInstance().connect(this);
    }
    private void startService(){
        //启动服务
        Features.showForeground = true;
        Intent userServiceIntent = new Intent(this, MyService.class);
        startService(userServiceIntent);

    }
}
