/*
 * Routes logout and QR-scan results through static helpers that share two fields. Logout records
 * the calling activity, and IMLogOut turns off auto login whatever the IM result. Each AppLogOut
 * server callback then ends in ResultLoginOut, which uses that activity and clears it. A scanned
 * code either opens the scan-login page or starts a two-step chain: look up a company or project
 * by the code, then ask the server for the user's apply status and open the page that matches it.
 * The shared loading dialog is shown when that chain starts and is dismissed through dialogCancle
 * when a step fails or the status step succeeds.
 */
package com.ixnorio.cykjapp.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.activity.CommonFunction.ConsturctScanLoginQrCodeInfoActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctApplicationApprovedActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConsturctApplyToJoinCompanyActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyApproveSuccessfulActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.InProjectAbout.ConsturctToApplyInProjectInfoActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.capture.CaptureActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.TUIKit;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * 一些公用方法复用等
 **/
public class ThreadLocalUtils {

    /**
     * Loading dialog shared by the scan chain: AcceptTheBarcode creates and shows it, and
     * dialogCancle dismisses it and sets it back to null, so one reference is held at a time and a
     * new scan replaces any earlier one.
     */
    private static PromptDialog promptDialog;

    /**
     * Logout sets this and ResultLoginOut clears it after use, so ResultLoginOut works with the
     * activity stored by the pending Logout call, or null if none is pending.
     */
    private static Activity mactivity ;

    /**
     * 退出登录操作
     * */
    public static void Logout(Activity context, Boolean isClearData){
        // Stored before ExitApp and IMLogOut run so that a later ResultLoginOut, such as the one
        // each AppLogOut callback runs, can pass this activity to removeBadgeCount.
        mactivity = context ;
        CommonUtils.ExitApp(false,isClearData);
        //退出IM登录
        IMLogOut();
    }

    /**
     * 注销后操作
     * */
    public static void ResultLoginOut(){
        // Uses whatever Logout stored. Clearing the field afterwards drops the static reference to
        // the activity, and a second call without a new Logout passes null.
        CommonUtils.removeBadgeCount(mactivity);
        mactivity = null;
    }

    /**
     * 退出IM登录
     * */
    public static void IMLogOut(){
        // Both callbacks do the same work, so auto login is switched off and TUIKit is torn down
        // whether the IM logout succeeds or fails.
        TIMManager.getInstance().logout(new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                LogUtils.d("退出失败");

                // commit writes the auto_login flag synchronously before unInit runs; its boolean
                // result is not checked.
                SharedPreferences mySharePreferences = MyApplication.getInstance().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharePreferences.edit();
                editor.putBoolean("auto_login", false);
                editor.commit();

                TUIKit.unInit();
            }

            @Override
            public void onSuccess() {
                LogUtils.d("做退出IM操作成功");

                SharedPreferences mySharePreferences = MyApplication.getInstance().getSharedPreferences("userInfo", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = mySharePreferences.edit();
                editor.putBoolean("auto_login", false);
                editor.commit();

                TUIKit.unInit();
            }
        }) ;
    }

    /**
     * app端退出登录接口
     * */
    public static void AppLogOut(Activity context){
        // Posts to the logout endpoint with no parameters. Only a successful reply clears the
        // stored login status, but success, failure and error all end in ResultLoginOut, so the
        // badge and the stored activity are reset in each of those outcomes.
        HttpUtils.postRequest(
                HttpEnvConfig.getHttpUrl("service-passcard/pass/logOut"), null, new HttpUtilsInterface() {
                    @Override
                    public void onSuccess(String tag, String response) {

                        CommonUtils.clearUserisLoginStatu();
                        ResultLoginOut();
                    }

                    @Override
                    public void onFail(String tag, SimpleResponse response) {
                        ResultLoginOut();
                    }

                    @Override
                    public void onError(String tag, Response<String> response) {
                        ResultLoginOut();
                    }

                    @Override
                    public void onAfter(String tag) {

                    }

                    @Override
                    public void onStart(String tag, Request<String, ? extends Request> request) {

                    }
                }, context, false);
    }

    /**
     * 订阅信息
     * */
    public static void Subscribe(Activity context){
        //clientId    topic
        HttpUtils.postRequest(
                HttpEnvConfig.getHttpUrl("service-passcard/mqtt/subscribe?" + "clientid=" + AppUtility.getBuildLoginToken() +"&topic=" + AppUtility.getBuildLoginUserSig()), null, new HttpUtilsInterface() {
                    // The subscribe request sends the login token as clientid and the user sig as
                    // topic, appended to the URL as they are. Every callback is empty, so the
                    // reply and any failure are ignored.
                    @Override
                    public void onSuccess(String tag, String response) {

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
                }, context, false);
    }



    //处理接受扫码情况 qrCodeType 1 扫码登录  其他 统一二维码  context 当前页面对象
    public static void AcceptTheBarcode(String result, Activity context ,int qrCodeType){

        //扫码登陆模块 二维码
        if(qrCodeType == 1){
            // Login codes skip the lookup chain and show no loading dialog: the key is cut from
            // the raw text and handed to the scan-login page under qrCodeKey.
            String qrcode_scan_login_key = CommonUtils.stringSplitScanLoginQrCode(result) ;

            Bundle bundle = new Bundle();
            bundle.putString("qrCodeKey", qrcode_scan_login_key);
            IntentUtil.get().goActivity(context, ConsturctScanLoginQrCodeInfoActivity.class, bundle);
        }
        //统一二维码模块 第一位为0或者1的状态下  判断是出于企业模块还是项目模块
        else{
            // result must hold at least one character for substring(0,1). The first character
            // picks the module: "0..." goes to the company lookup, "1..." goes to the project
            // lookup, and anything else gets the invalid-code toast.
            if(TextUtils.equals(result.substring(0,1),"0") || TextUtils.equals(result.substring(0,1),"1")){
                // Created for this activity before either request starts; it stays visible across
                // both chained requests until dialogCancle closes it.
                promptDialog = new PromptDialog(context);

                promptDialog.showLoading("载入中..");

                //0 为企业类型 1 为项目类型
                if(TextUtils.equals(result.substring(0,1),"0")){
                    // The text from StringUtils.getLastsubString becomes the search keyword in the
                    // lookup URL path.
                    toFindCompany(StringUtils.getLastsubString(result),context);
                }else if(TextUtils.equals(result.substring(0,1),"1")){
                    toFindProject(StringUtils.getLastsubString(result),context);
                }else{
                    AppUtility.showVipInfoToast("无结果");
                }
            }else{
                AppUtility.showVipInfoToast("请使用有效二维码");
            }
        }

    }

    //根据企业申请状态跳转页面
    public static void jugeCompanyPages(Activity currActivity, String companyType, String companyId, String companyName, String companyLogo, int tag){
        //tag 为1执行关闭扫码页面
        if(tag == 1){
            // Tag 1 is passed by the status callbacks, which close the scan screen through
            // CaptureActivity's static instance before opening the next page.
            CaptureActivity.getInstance().onfinish();
        }

        // companyType is the raw status string and must not be null. For example, status "2" opens
        // the apply page with companyType "2", "-1" opens the approved page, and any other value
        // opens nothing.
        switch (companyType.toString()) {
            case "-1":
            {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("companyId", companyId);
                bundle.putString("companyLogo", companyLogo);
                // ApprovedTag is set only on the approved path; the apply path sends the status
                // string instead.
                bundle.putBoolean("ApprovedTag", true);

                IntentUtil.get().goActivity(
                        currActivity, ConsturctApplicationApprovedActivity.class, bundle);
            }
            break;

            //进入申请加入的页面
            case "0":
            case "1":
            case "2":
            case "3":
            {
                Bundle bundle = new Bundle();
                bundle.putString("companyName", companyName);
                bundle.putString("companyId", companyId);
                bundle.putString("companyLogo", companyLogo);
                bundle.putString("companyType", companyType.toString());

                IntentUtil.get().goActivity(
                        currActivity, ConsturctApplyToJoinCompanyActivity.class, bundle);
            }
            break;
        }
    }

    //根据项目申请状态跳转页面
    public static void jugeProjectyPages(Activity currActivity, String projectType, String projectId, String projectName, MyProjectInfoBean projectInfoBean, int tag){
        //tag 为1执行关闭扫码页面
        if(tag == 1){
            CaptureActivity.getInstance().onfinish();
        }

        // Same status mapping as for companies: "-1" opens the approval-success page with name and
        // id, "0" to "3" open the project info page, and other values open nothing.
        switch (projectType.toString()) {
            case "-1":
            {
                Bundle bundle = new Bundle();
                bundle.putString("projectName", projectName);
                bundle.putString("projectId", projectId);
                bundle.putBoolean("ApprovedTag", true);

                IntentUtil.get().goActivity(
                        currActivity, ConsturctToApplyApproveSuccessfulActivity.class, bundle);
            }
            break;

            //进入申请加入的页面
            case "0":
            case "1":
            case "2":
            case "3":
            {
                Bundle bundle = new Bundle();
                // The apply path passes the whole looked-up bean plus the status, while the "-1"
                // path passes only name and id.
                bundle.putSerializable("MyProjectInfoBean", projectInfoBean);
                bundle.putString("projectType", projectType.toString());
                IntentUtil.get().goActivity(
                        currActivity, ConsturctToApplyInProjectInfoActivity.class, bundle);
            }
            break;
        }
    }

    /**
     * First step of the company chain: it GETs the company by keyword in the URL path, parses the
     * body into MyEnterPriseInfoBean, and hands its erpSn, name and logo to the status query. The
     * dialog is closed here only on error or failure; success leaves it open for the second
     * request.
     */
    public static void toFindCompany(String searchKeyWords, Activity context){
        //传入关键字进行查询
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseInfoBy/" + searchKeyWords), null, new HttpUtilsInterface() {
            @Override
            public void onSuccess(String tag, String response) {
                MyEnterPriseInfoBean myEnterPriseInfoBean = JSON.parseObject(response, MyEnterPriseInfoBean.class);
                getErpUserApplyStatus(myEnterPriseInfoBean.getErpSn(),myEnterPriseInfoBean.getErpName(),myEnterPriseInfoBean.getLogo(), context);
            }

            @Override
            public void onError(String tag, Response<String> response) {
                dialogCancle(context);
            }

            @Override
            public void onFail(String tag, SimpleResponse response) {
                dialogCancle(context);
            }

            @Override
            public void onAfter(String tag) {

            }

            @Override
            public void onStart(String tag, Request<String, ? extends Request> request) {

            }
        }, context,false);
    }

    /**
     * 查询企业申请状态审批结果
     * */
    public static void getErpUserApplyStatus(String companyId,String companyName,String logo, Activity context){
        // Second step: the reply body itself is used as the status string, and erpSn is passed on
        // as companyId. The dialog is dismissed before navigation, and tag 1 closes the scan
        // screen.
        HttpUtils.postRequest(
                HttpEnvConfig.getHttpUrl("service-enterprise/getErpUserApplyStatus?erpSn=" + companyId), null, new HttpUtilsInterface() {
                    @Override
                    public void onSuccess(String tag, String response) {
                        dialogCancle(context);

                        jugeCompanyPages(context, response, companyId, companyName, logo, 1);
                    }

                    @Override
                    public void onFail(String tag, SimpleResponse response) {
                        dialogCancle(context);
                    }

                    @Override
                    public void onError(String tag, Response<String> response) {
                        dialogCancle(context);
                    }

                    @Override
                    public void onAfter(String tag) {

                    }

                    @Override
                    public void onStart(String tag, Request<String, ? extends Request> request) {

                    }
                }, context, true);

    }


    /**
     * Project counterpart of toFindCompany: the parsed MyProjectInfoBean is passed whole to the
     * status query, and the dialog stays open on success.
     */
    public static void toFindProject(String searchKeyWords, Activity context){
        //传入关键字进行查询
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectInfoBy/" + searchKeyWords), null, new HttpUtilsInterface() {
            @Override
            public void onSuccess(String tag, String response) {
                MyProjectInfoBean myProjectInfoBean = JSON.parseObject(response, MyProjectInfoBean.class);
                getProjectUserApplyStatus(context,myProjectInfoBean);
            }

            @Override
            public void onError(String tag, Response<String> response) {
                dialogCancle(context);
            }

            @Override
            public void onFail(String tag, SimpleResponse response) {
                dialogCancle(context);
            }

            @Override
            public void onAfter(String tag) {

            }

            @Override
            public void onStart(String tag, Request<String, ? extends Request> request) {

            }
        }, context,false);
    }

    /**
     * 查询项目申请状态审批结果
     * */
    public static void getProjectUserApplyStatus(Activity context,MyProjectInfoBean projectInfoBean){
        // projectSn from the bean is both the query value and the projectId given to
        // jugeProjectyPages. The bean must be non-null, since its getter runs while the URL is
        // built.
        HttpUtils.postRequest(
                HttpEnvConfig.getHttpUrl("service-project/getProjectUserApplyStatus?projectSn=" + projectInfoBean.getProjectSn()), null, new HttpUtilsInterface() {
                    @Override
                    public void onSuccess(String tag, String response) {
                        dialogCancle(context);

                        jugeProjectyPages(context, response, projectInfoBean.getProjectSn(), projectInfoBean.getProjectName(), projectInfoBean, 1);

                    }

                    @Override
                    public void onFail(String tag, SimpleResponse response) {
                        dialogCancle(context);
                    }

                    @Override
                    public void onError(String tag, Response<String> response) {
                        dialogCancle(context);
                    }

                    @Override
                    public void onAfter(String tag) {

                    }

                    @Override
                    public void onStart(String tag, Request<String, ? extends Request> request) {

                    }
                }, context, true);

    }

    /**
     * 停止等待框操作
     * */
    public static void dialogCancle(Activity context){
        // Dismisses only while the activity is alive and a dialog exists, but always clears the
        // field. A call after the activity has finished still drops the reference, and the next
        // scan builds a new dialog.
        if (context != null && !context.isFinishing() && promptDialog != null) {
            promptDialog.dismiss();
        }
        promptDialog = null;
    }

}
