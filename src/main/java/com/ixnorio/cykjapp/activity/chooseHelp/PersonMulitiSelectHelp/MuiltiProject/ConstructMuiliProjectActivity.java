/*
 * Shows a loading layout, requests the project organization list once on create, caches department
 * data from the response and then opens the project department list screen. onSuccess stores the
 * departments of the organization whose project serial matches the current inner project id. It
 * also stores the departments of every organization merged into one list, and both are kept as
 * JSON in CommonDataCacheManager. onError and onFail skip the caching and navigate at once.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiProject;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ImPersonProjectOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

public class ConstructMuiliProjectActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * This is the merged department list for all organizations, and it is rebuilt on each
     * successful response.
     */
    private List<ImPersonProjectOrgBean.ProjectDepartmentsBean> CombiningDataDepartmentInfoList;

    private List<ImPersonProjectOrgBean> projectOrgList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_index_loading);
        ButterKnife.bind(this);
        initViews();
    }

    public void initViews() {
        initDatas();
    }

    /**
     * 加载数据
     */
    public void initDatas() {
        CombiningDataDepartmentInfoList = new ArrayList<>();
        projectOrgList = new ArrayList<>();
        getProjectOrgData();
    }


    /**
     * 获取项目组织数据
     */
    private void getProjectOrgData() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectOrg"), null, this, this, false);
    }


    @Override
    public void onSuccess(String url, String response) {
        // A null response or a different URL skips both the caching and the navigation, which
        // leaves the activity on the loading layout.
        if (response != null && url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectOrg"))) {
            projectOrgList = JSON.parseArray(response, ImPersonProjectOrgBean.class);
            if (projectOrgList != null && projectOrgList.size() > 0) {
                for (ImPersonProjectOrgBean projectOrg : projectOrgList) {
                    // Every matching organization writes the same cache key, so if several share
                    // the project id, the last one wins.
                    if (TextUtils.equals(projectOrg.getProjectSn(), AppUtility.getInnerProjectId())) {
                        CommonDataCacheManager.getInstance().setImProjectDepartmentsList(JSON.toJSONString(projectOrg.getProjectDepartments()));
                    }
                }

            } else {
                // On an empty or null parse, the current-project cache stores that value's JSON,
                // and the all-projects cache stores the merged list as it stands before the clear
                // below.
                CommonDataCacheManager.getInstance().setImProjectDepartmentsList(JSON.toJSONString(projectOrgList));

                CommonDataCacheManager.getInstance().setImAllProjectDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));


            }
            // Clearing first keeps earlier data out of the merge. For example, organizations with
            // 2 and 3 departments give exactly 5, and the write below replaces the one made in the
            // empty branch.
            CombiningDataDepartmentInfoList.clear();
            if (projectOrgList != null) {
                for (ImPersonProjectOrgBean projectOrg : projectOrgList) {
                    CombiningDataDepartmentInfoList.addAll(projectOrg.getProjectDepartments());
                }
            }
            CommonDataCacheManager.getInstance().setImAllProjectDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));
            toProject();

        }
    }

    @Override
    public void onError(String url, Response response) {
        toProject();
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        toProject();
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onAfter(String url) {

    }

    //跳转进入项目
    public void toProject() {
        Bundle mBundle = new Bundle();
        // The next screen receives the current inner project name under the departmentName key.
        mBundle.putString("departmentName", AppUtility.getInnerProjectName());
        IntentUtil.get().goActivityOnfinish(this, ConstructMuiliProjectDepartmentListActivity.class, mBundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
