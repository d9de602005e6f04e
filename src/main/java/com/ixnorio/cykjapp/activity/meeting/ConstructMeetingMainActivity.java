/*
 * Builds the meeting management screen: a tab strip over a pager that cannot be swiped, with four
 * fragment pages in a fixed order. Before the pager is filled, initServiceUrl reads whether the
 * app is in a project or an enterprise, picks the matching endpoint and posts a request for the
 * meeting types. The activity is its own HTTP callback. When the reply for that endpoint holds a
 * non-empty list, the raw JSON is stored in the shared data cache. The add button opens the
 * meeting creation screen and the return area closes this one.
 */
package com.ixnorio.cykjapp.activity.meeting;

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
import com.ixnorio.cykjapp.model.bean.MeetingsTypeInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

public class ConstructMeetingMainActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.viewpagertab)
    SmartTabLayout smartTabLayout;

    @BindView(R.id.view_pager)
    NoScrollViewPager scrollViewPager; //ViewPager

    @BindView(R.id.addcoordination)
    ImageView imgAdd;

    /**
     * Set only by initServiceUrl. It chooses both the endpoint path and the query parameter name,
     * so it must be set before getMeetingTypeData runs.
     */
    private Boolean inProjectIndex = false;//项目 | 单位（企业）
    /**
     * Relative endpoint path. onSuccess matches replies against it, so it must not change between
     * sending the request and handling the reply.
     */
    private String getMeetingInfoListUrl = "";//会议类型

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_taskmain);
        // Binding must come before initView, because initView and initFragment use the bound views
        // straight away.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // Sets the URL fields and sends the meeting type request before any views are filled.
        initServiceUrl();
        tvTitleCenter.setText("会议管理");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        DragViewUtil.drag(imgAdd);

        initFragment();
    }

    public void initFragment() {

        scrollViewPager.setNoScroll(true);// disable viewpager move
        //设置第一个显示的页面
        scrollViewPager.setCurrentItem(0);

        // The order of the add calls fixes the page positions, from 0 for the first title to 3 for
        // the last.
        FragmentPagerItemAdapter adapter = new FragmentPagerItemAdapter(
                getSupportFragmentManager(), FragmentPagerItems.with(ConstructMeetingMainActivity.this)
                .add("准备中", ConstructPreparationInMeetingFragement.class)
                .add("已结束", ConstructHasEndedInMeetingFragement.class)
                .add("已取消", ConstructHasCancledInMeetingFragement.class)
                .add("全部", ConstructAllTypeInMeetingFragement.class)
                .create());
        scrollViewPager.setAdapter(adapter);
        // Matches the four pages added above, so every page is kept alive once created. Update it
        // if tabs are added or removed.
        int pageCount = 4;
        //缓存4个界面
        scrollViewPager.setOffscreenPageLimit(pageCount);

        // Called after setAdapter so the tab strip can take its titles from the adapter.
        smartTabLayout.setViewPager(scrollViewPager);
        scrollViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                smartTabLayout.getTabAt(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });

    }



    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Uses contains rather than equality because the request URL also carries the query
        // string. For example, a request for the project path plus "?projectSn=" and an id still
        // contains the base URL built from the path alone.
        if (url.contains(HttpEnvConfig.getHttpUrl(getMeetingInfoListUrl))) {
            //会议类型
            List<MeetingsTypeInfoBean> meetTypeInfoList = JSON.parseArray(response, MeetingsTypeInfoBean.class);
            // A null or empty list leaves whatever is already in the cache untouched.
            if (meetTypeInfoList != null && meetTypeInfoList.size() > 0) {

                // Caches the raw response string, not the parsed list, so readers of the cache
                // parse it themselves.
                CommonDataCacheManager.getInstance().setMeetTypeList(response);
            }
        }
    }

    @Override
    public void onError(String url, Response<String> response) {

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onAfter(String url) {

    }

    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex ? "项目中" : "企业中");

        // Example: in a project, the path becomes "service-project/meeting/findAllMeetingType".
        // Otherwise the enterprise path is used.
        getMeetingInfoListUrl = inProjectIndex ? "service-project/meeting/findAllMeetingType" : "service-enterprise/meeting/findAllMeetingType";
        getMeetingTypeData();
    }

    /**
     * 获取会议类型列表数据
     */
    private void getMeetingTypeData() {

        // The id and the parameter name below follow the same flag, so a project id always goes
        // with projectSn and a company id with erpSn.
        String projectOrEnterpSn = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String paramstr = inProjectIndex ? "?projectSn=" : "?erpSn=";

        // The full URL is the path, the parameter and the id, for example
        // "service-enterprise/meeting/findAllMeetingType?erpSn=" followed by the id. It is sent
        // with a null body, and the activity is passed as the callback so the reply reaches
        // onSuccess.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getMeetingInfoListUrl + paramstr + projectOrEnterpSn), null, this, this, false);

    }

    @OnClick({R.id.return_layout, R.id.addcoordination})
    public void onViewClicked(View view) {
        // Both ids are wired to this method by the view binder. Other ids fall through and do
        // nothing.
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.addcoordination:
                //添加会议
                IntentUtil.get().goActivity(ConstructMeetingMainActivity.this, ConstructToCreateMeetingActivity.class);
                break;
        }
    }

}
