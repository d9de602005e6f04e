/*
 * Shows a loading spinner while it asks the server which enterprises and projects the user has
 * joined, then routes to a follow-up screen. The enterprise list request goes out first from
 * onCreate, and its success handler sends the project list request, so the project call follows
 * the enterprise call. Both responses come back through the shared HttpUtilsInterface callbacks,
 * which tell them apart by URL. The project handler reads the enterprise flag set just before it,
 * and any failure or error closes the screen.
 */
package com.ixnorio.cykjapp.activity.CommonFunction;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.cjt2325.cameralibrary.util.LogUtil;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.ConsturctIndexEmptyTabActivity;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.MyEnterPriseInfoBean;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.progress.CircularProgressView;

import java.util.List;

import org.json.JSONArray;

public class ConstructCommonIndexLoadingActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.circularProgressView)
    CircularProgressView circularProgressView;
    private List<MyEnterPriseInfoBean> enterPriseInfoBeanDateList;//我的已加入的企业列表
    private List<MyProjectInfoBean> projectInfoBeanDateList;//我的已加入的项目列表
    private int type=0;
    private JSONArray JsonArray = new JSONArray();
    /**
     * Set true only when the enterprise response parses to a non-empty list, and read later when
     * the project response arrives to choose the next screen.
     */
    private Boolean enterPriseInfoBoolean =  false;
    private Boolean projectInfoBoolean =  false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.common_loading);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        getMyEnterpriseListData();
    }

    /**
     * 获取我的企业列表
     */
    public void getMyEnterpriseListData() {
        // The request body is this array's JSON text, so it is reset to an empty array and a
        // repeat call posts "[]" again.
        if (JsonArray.length() != 0) {
            try {
                JsonArray = new JSONArray("[]");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"), JsonArray.toString(), this, this, false);
    }

    /**
     * 获取我的项目列表
     */
    public void getMyProjectListData() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"), null, this, this, false);
    }

    @Override
    public void onSuccess(String uri, String response) {
        // A null body falls through without sending a request or navigating, so the spinner stays
        // on screen.
        if (response != null) {
            // Responses are matched by checking that the returned uri contains the full service
            // URL built by HttpEnvConfig.
            if (uri.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getMyEnterpriseList"))) {  //获取我的企业列表
                enterPriseInfoBeanDateList = JSON.parseArray(response,MyEnterPriseInfoBean.class);
                if (enterPriseInfoBeanDateList != null && enterPriseInfoBeanDateList.size() > 0) {
                    enterPriseInfoBoolean =  true;
                } else {
                    enterPriseInfoBoolean =  false;
                }
                // Sending the project request only from here means the enterprise flag is already
                // set for this round when the project result is handled.
                getMyProjectListData();
            } else if (uri.contains(HttpEnvConfig.getHttpUrl("service-project/getMyProjectListBy"))) {  //获取我的项目列表
                projectInfoBeanDateList = JSON.parseArray(response, MyProjectInfoBean.class);
                if (projectInfoBeanDateList != null && projectInfoBeanDateList.size() > 0) {
                    projectInfoBoolean =  true;
                } else {
                    projectInfoBoolean =  false;
                }
                // Both lists non-empty opens the enterprise-and-project screen with an empty
                // message, and both lists empty opens the empty tab screen.
                if (enterPriseInfoBoolean  && projectInfoBoolean) {
                    LogUtil.d("1");
                    Bundle bundle = new Bundle();
                    bundle.putString("message", "");
                    IntentUtil.get().goActivityOnfinish(this, ConstructMyEnterpriseAndProjectActivity.class, bundle);
                } else if (enterPriseInfoBoolean) {
                    LogUtil.d("2");
                } else if (projectInfoBoolean) {
                    LogUtil.d("3");
                } else if (!enterPriseInfoBoolean && !projectInfoBoolean) {
                    LogUtil.d("4");
                    //进入空的tabactivity
                    IntentUtil.get().goActivityOnfinish(this, ConsturctIndexEmptyTabActivity.class);
                }
                // Applied once the project response has been handled, whichever branch ran.
                overridePendingTransition(R.anim.anim_activity_in, R.anim.anim_activity_out);
            }

        }
    }

    /**
     * Failure and error both end this screen without opening any other.
     */
    @Override
    public void onFail(String uri, SimpleResponse response) {
        finish();
    }

    @Override
    public void onStart(String uri, Request request) {

    }

    @Override
    public void onError(String uri, Response response) {
        finish();
    }

    @Override
    public void onAfter(String uri) {

    }
}
