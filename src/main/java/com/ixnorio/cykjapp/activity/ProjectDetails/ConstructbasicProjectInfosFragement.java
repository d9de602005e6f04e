/*
 * Shows a project's basic details and logo, loaded from the service-project/getProjectInfo
 * endpoint for the current inner project id. onCreateView binds the views, wires pull-to-refresh
 * and starts the first request; the HttpUtilsInterface callbacks then fill the text views or only
 * end the refresh spinner. The isRefresh flag links a swipe to the callback that must stop its
 * spinner, and a null imgPhoto tells every callback that the view has been unbound. Taps on the QR
 * layout and the photo open other screens using the last parsed project info.
 */
package com.ixnorio.cykjapp.activity.ProjectDetails;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

public class ConstructbasicProjectInfosFragement extends CommonBaseFragment implements HttpUtilsInterface {

    @BindView(R.id.img_photo)
    RoundImageView imgPhoto;
    @BindView(R.id.tv_projectid)
    TextView tvProjectid;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_projectname)
    TextView tvProjectname;
    @BindView(R.id.tv_manager)
    TextView tvManager;
    @BindView(R.id.tv_project_state)
    TextView tvProjectState;
    @BindView(R.id.tv_project_type)
    TextView tvProjectType;
    @BindView(R.id.tv_project_totalmoney)
    TextView tvProjectTotalmoney;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Mirrors getUserVisibleHint as set in setUserVisibleHint.
     */
    private boolean isVisible = false;
    /**
     * True only while a swipe-triggered request is pending; the first load leaves it false, so its
     * callbacks leave the spinner alone.
     */
    private boolean isRefresh;

    /**
     * Last parsed project info; null until a successful response is parsed, and onClick checks for
     * that.
     */
    private MyProjectInfoBean myProjectInfoBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mRootView = inflater.inflate(R.layout.fragment_cy_project_basicinformation, container, false);
        // Binding must come before initDatas, which uses refreshLayout.
        unbinder = ButterKnife.bind(this, mRootView);
        initDatas();
        return mRootView;
    }

    private void initDatas() {
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the request so whichever callback answers knows to stop the spinner.
                isRefresh = true;
                getProjectInfos();
            }
        });
        // Initial load on each view creation, with isRefresh still false.
        getProjectInfos();

    }

    public void getProjectInfos() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectInfo/" + AppUtility.getInnerProjectId()), null, this, getActivity(), true);
    }

    @Override
    public void onSuccess(String url, String result) {
        // unbind sets imgPhoto to null, so a response arriving after onDestroyView returns here
        // instead of writing to released views.
        if (imgPhoto == null) {
            return;
        }
        // Matched by prefix because the project id is appended to the request URL; any other URL
        // is ignored.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectInfo/"))) {
            if (result != null) {
                // Each text goes through CommonUtils.getEmptyPersonData so missing values get that
                // helper's placeholder.
                myProjectInfoBean = JSON.parseObject(result, MyProjectInfoBean.class);
                tvProjectid.setText(CommonUtils.getEmptyPersonData(myProjectInfoBean.getProjectSn()));
                tvProjectname.setText(CommonUtils.getEmptyPersonData(myProjectInfoBean.getProjectName()));
                tvManager.setText(CommonUtils.getEmptyPersonData(myProjectInfoBean.getSuperUserRealName()));
                tvAddress.setText(CommonUtils.getEmptyPersonData(myProjectInfoBean.getAddress()));
                // Status and type codes are turned into display text by AnalogDataUtils before
                // display.
                tvProjectState.setText(CommonUtils.getEmptyPersonData(AnalogDataUtils.getprojectstatus(myProjectInfoBean.getStatus())));
                tvProjectType.setText(CommonUtils.getEmptyPersonData(AnalogDataUtils.getprojectType(myProjectInfoBean.getType())));
                // An empty investment shows 暂无; otherwise the unit 万 is appended, so a value of
                // 1200 displays as 1200万.
                tvProjectTotalmoney.setText(AppUtility.isEmpty(myProjectInfoBean.getTotalInvestment()) ? "暂无" : CommonUtils.getEmptyPersonData(myProjectInfoBean.getTotalInvestment() + "万"));
                loadLogo(myProjectInfoBean.getLogo());
            }
            // Runs even when result is null, so a swipe always ends its spinner once this URL
            // answers.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse result) {
        // Same unbound-view guard as onSuccess; a failure only ends a pending swipe refresh.
        if (imgPhoto == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    @Override
    public void onError(String url, Response result) {
        // Errors are handled like failures: after the guard, only the spinner is reset.
        if (imgPhoto == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, which the callback guards rely on to detect a destroyed view.
        unbinder.unbind();
    }


    /**
     * An empty logo id shows the local no-image icon; otherwise the image is fetched from the file
     * download endpoint by fileInfoId, with a default drawable resource passed along.
     */
    public void loadLogo(String logo) {
        if (AppUtility.isEmpty(logo)) {
            imgPhoto.setImageDrawable(CommonUtils.getDrawable(getActivity(), R.mipmap.icon_construct_information_noimg));
            return;

        }
        DownFileCallloadingUtil.GlideLoadPreView("service-file/downloadFile?fileInfoId=" + logo, imgPhoto, getActivity(), R.mipmap.icon_cy_defaultimg_nodata);
    }

    @OnClick({R.id.qrcode_layout, R.id.img_photo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.qrcode_layout:

                Bundle bundle = new Bundle();
                // The logo extra is null when project info has not loaded yet; the QR screen then
                // takes its no-logo path.
                bundle.putString("projectlogo", myProjectInfoBean == null ? null : myProjectInfoBean.getLogo());
                IntentUtil.get().goActivity(getActivity(), ConsturctProjectQRCodeInfoActivity.class, bundle);
                break;

            case R.id.img_photo:
                // Photo taps do nothing until info with a logo has loaded.
                if (myProjectInfoBean == null || AppUtility.isEmpty(myProjectInfoBean.getLogo())) {
                    return;
                }
                Intent intent = new Intent(getActivity(), BuildShowImageActivity.class);
                // The image path reaches BuildShowImageActivity through its static serviceContent
                // field, set before the activity starts, not through intent extras.
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId=" + myProjectInfoBean.getLogo();
                startActivity(intent);
                break;
        }
    }
}
