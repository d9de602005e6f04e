/*
 * Hosts the task collaboration screen: a title, four fixed tabs of task fragments in a pager that
 * cannot be swiped, and a draggable add button. On creation it asks AppUtility whether the user is
 * inside a project or an enterprise, picks the matching service path and ID, and requests the task
 * list once. A reply that parses into a non-empty list of task types is stored as raw text in the
 * shared data cache. onViewClicked handles the back area and the add button, and opening the
 * create screen requires a permission check to pass.
 */
package com.ixnorio.cykjapp.activity.TaskCollaboration;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.TaskTypeInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

public class ConstructTaskMainActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.viewpagertab)
    SmartTabLayout smartTabLayout;
    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager;
    @BindView(R.id.addcoordination)
    ImageView imgAdd;

    /**
     * True when inside a project. initServiceUrl sets it, and it chooses the path, the query key
     * and the permission argument.
     */
    private Boolean inProjectIndex = false;

    /**
     * Service path without the query. onSuccess matches replies against it, so it must be set
     * before any request is sent.
     */
    private String getTaskInfoListUrl = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_taskmain);
        // Views must be bound before initView, which writes the title and makes the add button
        // draggable.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // Runs first because it sets the mode and the path that the request and later clicks
        // depend on.
        initServiceUrl();
        tvTitleCenter.setText("任务协作");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        DragViewUtil.drag(imgAdd);
        initFragment();
    }

    public void initFragment() {
        // Swiping between pages is turned off, so pages change only through the tab strip.
        scrollViewPager.setNoScroll(true);
        scrollViewPager.setCurrentItem(0);
        FragmentPagerItemAdapter tabAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(),
                FragmentPagerItems.with(this).add("全部", ConstructMyAllTaskFragement.class).
                        add("我发起", ConstructLaunchTaskFragement.class).add("我负责", ConstructTakeChargeTaskFragement.class).add("只参与", ConstructTakePartTaskFragement.class).create());
        scrollViewPager.setAdapter(tabAdapter);
        // With four tabs, a limit of 4 keeps every other tab's fragment alive, so switching tabs
        // does not recreate them.
        scrollViewPager.setOffscreenPageLimit(4);
        smartTabLayout.setViewPager(scrollViewPager);
        //设置viewPager监听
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


    private void getTaskData() {
        // Example: inside a project the request goes to service-project/getTaskInfoList?projectSn=
        // followed by the project ID; otherwise it goes to
        // service-enterprise/getTaskInfoList?erpSn= followed by the enterprise ID.
        String commantcode = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String httpInfoType = inProjectIndex ? "?projectSn=" : "?erpSn=";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getTaskInfoListUrl + httpInfoType + commantcode), null, this, this, false);
    }


    @OnClick({R.id.return_layout, R.id.addcoordination})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.addcoordination:
                // The third argument is 1 inside a project and 0 otherwise. Without permission a
                // toast is shown instead of the create screen.
                if (PermissionJugeUtils.jugeNewAuthCodes(1,1, inProjectIndex?1:0)) {
                    IntentUtil.get().goActivity(ConstructTaskMainActivity.this, ConsturctToCreateTaskCollaborationsActivity.class);
                }  else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // The request URL carries a query string, so the check is a contains match against the
        // base URL rather than equality.
        if (url.contains(HttpEnvConfig.getHttpUrl(getTaskInfoListUrl))) {
            List<TaskTypeInfoBean> list = JSON.parseArray(response, TaskTypeInfoBean.class);
            // A null or empty parse leaves the cache untouched; only a non-empty reply replaces
            // it, and it is stored as the raw JSON text.
            if (list != null && list.size() > 0) {
                CommonDataCacheManager.getInstance().settaskTypeList(response);
            }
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

    public void initServiceUrl() {
        this.inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");
        getTaskInfoListUrl = inProjectIndex ? "service-project/getTaskInfoList" : "service-enterprise/getTaskInfoList";
        getTaskData();
    }

}
