/*
 * Shows a project's engineering details, such as licence number, areas, rates, the participating
 * units, duration, dates and a licence image. Data loads lazily: onCreateView binds the views and
 * marks the fragment prepared, and the first time setUserVisibleHint reports it visible, initDatas
 * sets the swipe listener and sends a GET for the current project. onSuccess parses the JSON into
 * a bean, fills the text views and loads the image; onSuccess, onFail and onError all stop the
 * swipe spinner only for swipe-started loads. Tapping the image opens a viewer once a licence id
 * has loaded.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ProjectOtherInfoInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

/**
 * 工程信息
 */

public class ConstructProjectOtherInfosFragement extends CommonBaseFragment implements HttpUtilsInterface {


    /**
     * The response callbacks also use this field to tell whether views are still bound, since
     * unbind sets it to null.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.linear)
    NestedScrollView linear;

    @BindView(R.id.tv_builderlicense)
    TextView tvBuilderlicense;
    @BindView(R.id.tv_totalArea)
    TextView tvTotalArea;
    @BindView(R.id.tv_landArea)
    TextView tvLandArea;
    @BindView(R.id.tv_floorArea)
    TextView tvFloorArea;
    @BindView(R.id.tv_undergroundArea)
    TextView tvUndergroundArea;
    @BindView(R.id.tv_volumeRate)
    TextView tvVolumeRate;
    @BindView(R.id.tv_greeningRate)
    TextView tvGreeningRate;
    @BindView(R.id.tv_auditUnit)
    TextView tvAuditUnit;
    @BindView(R.id.tv_constructionUnit)
    TextView tvConstructionUnit;
    @BindView(R.id.tv_supervisionUnit)
    TextView tvSupervisionUnit;
    @BindView(R.id.tv_surveyUnit)
    TextView tvSurveyUnit;
    @BindView(R.id.tv_buildingUnit)
    TextView tvBuildingUnit;
    @BindView(R.id.tv_alldays)
    TextView tvAllDays;
    @BindView(R.id.tv_startTime)
    TextView tvStartTime;
    @BindView(R.id.tv_completionTime)
    TextView tvCompletionTime;
    @BindView(R.id.five_body_line)
    View fiveBodyLine;
    @BindView(R.id.engineeing_line)
    View engineeingLine;
    @BindView(R.id.approval_line)
    View approvalLine;
    @BindView(R.id.img_photo)
    RoundImageView imgPhoto;
    @BindView(R.id.pic_layout)
    FrameLayout picLayout;

    /**
     * Set in onCreateView and used in onDestroyView to release the bound views.
     */
    Unbinder unbinder;
    /**
     * The field has the same name as its type; in calls such as
     * ProjectOtherInfoInfoBean.getTotalArea() the name means this field, while
     * ProjectOtherInfoInfoBean.class still names the type. It stays null until a successful
     * response.
     */
    private ProjectOtherInfoInfoBean ProjectOtherInfoInfoBean;
    /**
     * Makes sure initDatas, and so the first request, runs only once per fragment instance.
     */
    private boolean isFirst = true;

    private boolean isVisible;
    /**
     * True only while a swipe-triggered load is in flight; each callback that sees it stops the
     * spinner and resets it.
     */
    private boolean isRefresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cy_project_engineeing, container, false);
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initDatas() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag is set before the request so the response, success or failure, knows to
                // stop the spinner.
                isRefresh = true;
                getProjectInfos();
            }
        });
        getProjectInfos();

    }

    public void initViews() {
        // Tells setUserVisibleHint that the views exist, so loading can start once the fragment is
        // visible.
        isPrepared = true;

    }

    public void getProjectInfos() {
        // The current inner project id is appended to the path, so each request targets one
        // project.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectOtherInfo/" + AppUtility.getInnerProjectId()), null, this, getActivity(), true);

    }

    @Override
    public void onSuccess(String tag, String result) {
        // Returns if the views were unbound before the response came back, so no null view is
        // touched.
        if (refreshLayout == null) {
            return;
        }
        // The tag is matched with contains, so a tag carrying the project id after this path still
        // matches.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectOtherInfo/"))) {
            if (result != null) {
                ProjectOtherInfoInfoBean = JSON.parseObject(result, ProjectOtherInfoInfoBean.class);
                tvBuilderlicense.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getLicenseNum()));
                tvTotalArea.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getTotalArea()));
                tvLandArea.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getLandArea()));
                tvFloorArea.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getFloorArea()));
                tvUndergroundArea.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getUndergroundArea()));
                // Volume and greening rates fall back to the placeholder text when empty, instead
                // of going through getEmptyPersonData as the other fields do.
                tvVolumeRate.setText(AppUtility.isEmpty(ProjectOtherInfoInfoBean.getVolumeRate()) ? "暂无" : ProjectOtherInfoInfoBean.getVolumeRate());
                tvGreeningRate.setText(AppUtility.isEmpty(ProjectOtherInfoInfoBean.getGreeningRate()) ? "暂无" : ProjectOtherInfoInfoBean.getGreeningRate());
                tvAuditUnit.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getAuditUnit()));
                tvConstructionUnit.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getConstructionUnit()));
                tvSupervisionUnit.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getSupervisionUnit()));
                tvSurveyUnit.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getSurveyUnit()));
                tvBuildingUnit.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getBuildingUnit()));
                tvAllDays.setText(CommonUtils.getEmptyPersonData(ProjectOtherInfoInfoBean.getTotalDays()));
                String startTime = DateUtil.getDateToString(ProjectOtherInfoInfoBean.getStartTime(), "yyyy-MM-dd");
                String completionTime = DateUtil.getDateToString(ProjectOtherInfoInfoBean.getCompletionTime(), "yyyy-MM-dd");
                // A formatted date containing "1970" is shown as the placeholder rather than as a
                // date.
                tvStartTime.setText(startTime.contains("1970") ? "暂无" : startTime);
                tvCompletionTime.setText(completionTime.contains("1970") ? "暂无" : completionTime);
                loadLogo(ProjectOtherInfoInfoBean.getLicenseUuid());

            }
            // This runs even when result is null, so a refresh spinner never stays on after a
            // matching response.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }


    }

    @Override
    public void onFail(String tag, SimpleResponse result) {
        if (refreshLayout == null) {
            return;
        }
        // On failure only the spinner is stopped; fields keep whatever values an earlier load set.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onError(String tag, Response response) {
        if (refreshLayout == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound fields, which the null checks in the callbacks depend on.
        unbinder.unbind();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            if (isPrepared) {
                isVisible = true;
                if (isFirst) {
                    isFirst = false;
                    initDatas();
                }
            }
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    public void loadLogo(String fileInfoId) {
        // An empty licence id shows a fixed no-image icon; otherwise the image is fetched from the
        // file download path, with a default image as the fallback.
        if (AppUtility.isEmpty(fileInfoId)) {
            imgPhoto.setImageDrawable(CommonUtils.getDrawable(getActivity(), R.mipmap.icon_construct_information_noimg));
        } else {
            DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + fileInfoId, imgPhoto, getActivity(), R.mipmap.icon_cy_defaultimg_nodata);
        }
    }

    @OnClick({R.id.img_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_photo:
                // nothing to show until the project info has loaded
                if (ProjectOtherInfoInfoBean == null || AppUtility.isEmpty(ProjectOtherInfoInfoBean.getLicenseUuid())) {
                    return;
                } else {
                    Intent intent = new Intent(getActivity(), BuildShowImageActivity.class);
                    // The image path goes to the viewer through its static serviceContent field
                    // rather than the intent, so it is set before startActivity.
                    BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + ProjectOtherInfoInfoBean.getLicenseUuid();
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

}
