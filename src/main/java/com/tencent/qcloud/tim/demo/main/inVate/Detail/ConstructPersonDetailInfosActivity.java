/*
 * Shows one member application opened from a message, going through a fetch step before the
 * inherited new-member detail screen runs. initSource reads the application id, the applicant and
 * the project flag from the intent. It picks the endpoint and requests the application record.
 * When the record arrives, onSuccess puts it into the intent and only then runs the parent's
 * initSource. Network results are split by request tag: the fetch is handled here, and any other
 * tag goes to the parent. initSource has to run before any callback, because it sets the URL that
 * the tag is compared against.
 */
package com.tencent.qcloud.tim.demo.main.inVate.Detail;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.PersonnelManagement.EnterpriseHomepage.NewMembers.ConstructNewMenberDetailInfosActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QueryUserApplyListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.lzy.okgo.model.Response;
import com.zentarix.common.config.HttpEnvConfig;

/**
 * 描述:消息助手 "新员工"（入企业/项目申请）消息的申请人详细资料
 * 打开者传入 "SubjectId"（申请记录 id）、"Operator"（申请人 userSn）、"Isproject"（项目申请为 true）。
 * 先按申请 id 取申请信息，取到后交给新成员详情页显示，并可在审核中时同意/拒绝。
 * 打开前列表页已按消息写好当前企业/项目（doJugeProjectOrEnterPrise），审核接口据此选择。
 */
public class ConstructPersonDetailInfosActivity extends ConstructNewMenberDetailInfosActivity {

    private String subjectId;//申请记录 id
    private String operator;//申请人 userSn
    private boolean isproject;//项目申请
    private String getUserApplyInfoUrl;//取申请信息的接口

    /**
     * 由父类 onCreate 在绑定视图后调用：此时还没有申请信息，先取数据，取到后再由父类填充界面。
     */
    @Override
    public void initSource() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            subjectId = getIntent().getStringExtra("SubjectId");
            operator = getIntent().getStringExtra("Operator");
            isproject = getIntent().getBooleanExtra("Isproject", false);
        }
        // The path is chosen after the extras are read, so a missing intent or extras leaves
        // isproject false and falls back to the enterprise endpoint.
        getUserApplyInfoUrl = isproject ? "service-project/getProjectUserApplyInfoById" : "service-enterprise/getErpUserApplyInfoById";
        // Without an id nothing can be fetched, so the screen closes at once and no request is
        // sent.
        if (AppUtility.isEmpty(subjectId)) {
            AppUtility.showVipInfoToast("申请信息不存在");
            finish();
            return;
        }
        // 申请信息到达前不显示资料和审核按钮
        findViewById(R.id.content_layout).setVisibility(View.GONE);
        findViewById(R.id.agree_btn).setVisibility(View.GONE);
        findViewById(R.id.refuse_btn).setVisibility(View.GONE);
        getUserApplyInfo();
    }

    public void getUserApplyInfo() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getUserApplyInfoUrl + "?id=" + subjectId), null, this, this, true);
    }

    @Override
    public void onSuccess(String requestTag, String result) {
        // The match uses contains on the URL without the id query, so it holds whether or not the
        // tag carries the query string.
        if (requestTag.contains(HttpEnvConfig.getHttpUrl(getUserApplyInfoUrl))) {
            // A null body, or JSON that parses to null, ends here with a toast, and the content
            // and buttons stay hidden.
            QueryUserApplyListBean.ListBean applyInfo = result == null ? null : JSON.parseObject(result, QueryUserApplyListBean.ListBean.class);
            if (applyInfo == null) {
                AppUtility.showVipInfoToast("申请信息不存在");
                return;
            }
            // A blank id or userSn in the response is filled from the intent values, so the record
            // handed to the parent always carries both when the intent had them.
            if (AppUtility.isEmpty(applyInfo.getId())) {
                applyInfo.setId(subjectId);
            }
            if (AppUtility.isEmpty(applyInfo.getUserSn())) {
                applyInfo.setUserSn(operator);
            }
            // 父类从 "QueryUserInfoBean" 读申请信息
            getIntent().putExtra("QueryUserInfoBean", applyInfo);
            findViewById(R.id.content_layout).setVisibility(View.VISIBLE);
            // The parent's setup runs only after the record has been stored under the key it
            // reads.
            super.initSource();
        } else {
            //同意/拒绝的结果
            super.onSuccess(requestTag, result);
        }
    }

    @Override
    public void onError(String requestTag, Response response) {
        super.onError(requestTag, response);
        AppUtility.showVipInfoToast("加载出错");
    }

    @Override
    public void onFail(String requestTag, SimpleResponse response) {
        super.onFail(requestTag, response);
        // Shows the server's message when there is one, otherwise a generic error text.
        AppUtility.showVipInfoToast(response != null && AppUtility.isNotEmpty(response.msg) ? response.msg : "加载出错");
    }
}
