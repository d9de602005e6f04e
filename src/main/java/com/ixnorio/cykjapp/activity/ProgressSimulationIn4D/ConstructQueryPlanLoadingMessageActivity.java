/*
 * Routes a message tap for one task of a 4D plan. It loads all tasks of the plan, keeps those
 * whose parent id equals the passed taskId, and opens the inner task list only if at least one
 * such direct child exists. When there is none, and on any failure or error, it shows a no-child
 * toast and closes. The loading layout is only a waiting screen while the request runs.
 */
package com.ixnorio.cykjapp.activity.ProgressSimulationIn4D;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.AppQueryPlanTaskBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:4D进度计划 消息跳转路由页（只跳一级子节点）
 */

public class ConstructQueryPlanLoadingMessageActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Values from the launching intent; they stay null when it carries no extras, and all three
     * are passed on unchanged.
     */
    private String planId,
            taskId, planTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_loading);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            planId = getIntent().getStringExtra("planId");
            taskId = getIntent().getStringExtra("taskId");
            planTitle = getIntent().getStringExtra("planTitle");
        }
        getInnerQueryPlanTaskData();
    }

    private void getInnerQueryPlanTaskData() {
        // planId goes into the URL as it is; the reply lists the plan's tasks.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/plan/queryPlanTask?planId=" + planId), null, this, this);
    }

    @Override
    public void onSuccess(String type, String data) {
        if (data != null) {
            List<AppQueryPlanTaskBean> json_data = JSON.parseArray(data, AppQueryPlanTaskBean.class);
            List<AppQueryPlanTaskBean> childs_data = new ArrayList<>();
            // Only direct children count: with T1 whose parent is taskId and T2 whose parent is
            // T1, only T1 is kept, and that one is enough to navigate.
            for (int i = 0; i < json_data.size(); i++) {
                if (TextUtils.equals(taskId, json_data.get(i).getTaskPid())) {
                    childs_data.add(json_data.get(i));
                }

            }
            if (childs_data != null && childs_data.size() > 0) {
                Bundle mBundle = new Bundle();
                mBundle.putString("planId", planId);
                mBundle.putString("taskId", taskId);
                mBundle.putString("planTitle", planTitle);
                // The child rows are not passed on; the next screen receives the same three ids.
                IntentUtil.get().goActivityOnfinish(this, ConstructInnerQueryPlanTaskListActivity.class, mBundle);
            } else {
                noChildTips();
                finish();
            }

        }
    }

    @Override
    public void onFail(String type, SimpleResponse response) {
        // A failed reply is handled like a plan with no children.
        noChildTips();
        finish();
    }

    @Override
    public void onError(String type, Response response) {
        noChildTips();
        finish();
    }

    @Override
    public void onAfter(String type) {

    }

    @Override
    public void onStart(String type, Request request) {

    }

    public void noChildTips() {
        AppUtility.showVipInfoToast("暂无子任务!");
    }


}
