/*
 * Fetches the enterprise organisation list, caches department data from it, then opens the
 * department list screen. onCreate shows a loading layout and initDatas resets both lists before
 * sending a GET request. This activity is its own HTTP callback, so onSuccess parses the JSON
 * array, stores the current company's departments and a merged list of every company's departments
 * in CommonDataCacheManager, and then calls toEnterPrise. onError and onFail skip the caching and
 * call toEnterPrise directly, so the user still moves on when the request goes wrong.
 */
package com.ixnorio.cykjapp.activity.chooseHelp.PersonMulitiSelectHelp.MuiltiEnterPrise;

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
import com.ixnorio.cykjapp.model.bean.ImPersonOrgBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 多企业管理Activity
 */
public class ConstructMuiliEnterPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Parsed response, with one entry per enterprise and each entry carrying its own departments.
     */
    private List<ImPersonOrgBean> iMPersonOrgBeanDateList;
    /**
     * Departments of every enterprise concatenated into one list, which is serialized as the
     * all-departments cache entry.
     */
    private List<ImPersonOrgBean.EnterpriseDepartmentsBean> CombiningDataDepartmentInfoList;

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

    public void initDatas() {
        // Both lists must exist before the request is sent, because onSuccess clears and
        // serializes CombiningDataDepartmentInfoList.
        this.CombiningDataDepartmentInfoList = new ArrayList<>();
        this.iMPersonOrgBeanDateList = new ArrayList<>();
        getEnterpriseOrgData();
    }

    /**
     * 获取对应的部门列表,默认选中的ErpSn
     */
    private void getEnterpriseOrgData() {
        // Passing this as the callback routes the result to onSuccess, onError or onFail below,
        // where the same URL is matched again.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseOrg"), null, this, this, false);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null) {
            // The URL check ties the response to this request; a response for any other URL is
            // ignored.
            if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getEnterpriseOrg"))) {
                iMPersonOrgBeanDateList = JSON.parseArray(response, ImPersonOrgBean.class);

                //缓存当前企业的部门列表
                if (iMPersonOrgBeanDateList != null && iMPersonOrgBeanDateList.size() > 0) {
                    for (ImPersonOrgBean mImPersonOrgBean : iMPersonOrgBeanDateList) {
                        // Only the enterprise whose ErpSn equals the current inner company id has
                        // its departments cached. For example, with [A, B] where B's ErpSn
                        // matches, B's departments are stored; if several match, the last one
                        // written stays.
                        if (TextUtils.equals(mImPersonOrgBean.getErpSn(), AppUtility.getInnerCommantId())) {
                            CommonDataCacheManager.getInstance().setImDepartmentsList(JSON.toJSONString(mImPersonOrgBean.getEnterpriseDepartments()));
                        }
                    }
                } else {
                    // For a null or empty response, the (empty) parsed result is cached as the
                    // department list, and the all-departments entry is written again after the
                    // merge below.
                    CommonDataCacheManager.getInstance().setImDepartmentsList(JSON.toJSONString(iMPersonOrgBeanDateList));//存响应数据
                    CommonDataCacheManager.getInstance().setImAllDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));//存全部部门
                }
                /**
                 * 存多公司
                 */
                CombiningDataDepartmentInfoList.clear();
                if (iMPersonOrgBeanDateList != null) {
                    for (ImPersonOrgBean mImPersonOrgBean : iMPersonOrgBeanDateList) {
                        CombiningDataDepartmentInfoList.addAll(mImPersonOrgBean.getEnterpriseDepartments());
                    }
                }
                CommonDataCacheManager.getInstance().setImAllDepartmentsList(JSON.toJSONString(CombiningDataDepartmentInfoList));//存全部部门
                // Navigation comes only after both cache entries are written, so the next screen
                // can read them.
                toEnterPrise();
            }
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Errors leave the cache untouched and still move the user on to the department list.
        toEnterPrise();
    }

    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        toEnterPrise();
    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * 去多企业
     */
    public void toEnterPrise() {
        // The next screen receives the current company name under the "departmentName" key.
        Bundle bundle = new Bundle();
        bundle.putString("departmentName", AppUtility.getInnerCompanyName());
        IntentUtil.get().goActivityOnfinish(this, ConstructMuiliEnterPriseImDepartmentListActivity.class, bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
