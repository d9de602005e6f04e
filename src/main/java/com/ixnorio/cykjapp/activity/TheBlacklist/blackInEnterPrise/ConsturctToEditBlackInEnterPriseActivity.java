/*
 * Lets the user edit a worker already on the enterprise blacklist. Name, phone and work type can
 * be changed, while the identity-card number is shown and then sent unchanged from the record.
 * Name and phone go through the shared text-input screen and work type through a chooser list,
 * each returning through onActivityResult by request code. Commit requires a phone and a work type
 * and posts the record id and values to the editErpBlackListParam4App service. On success it
 * publishes a sticky CommonEvent carrying the new values, then closes.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.blackInEnterPrise;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonFunction.ConstructCommonInputContentActivity;
import com.ixnorio.cykjapp.activity.chooseHelp.WorkTypeHelp.ConstructWorkerWorkTypeHelpListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.GetEditErpBlackListParam4App;
import com.ixnorio.cykjapp.model.bean.WorkerTypeBean;
import com.ixnorio.cykjapp.model.bean.pageWorkerBlackListInfoInEnterPriseBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;

public class ConsturctToEditBlackInEnterPriseActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.ibtn_im_home)
    ImageView ibtnImHome;

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.tv_realname)
    TextView tvRealname;
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_worknumber)
    TextView tvWorknumber;

    @BindView(R.id.rl_worknumber)
    RelativeLayout rlWorknumber;

    @BindView(R.id.rl_realname)
    RelativeLayout rlRealname;
    @BindView(R.id.rl_idcard)
    RelativeLayout rlIdcard;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;


    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Blacklist entry being edited, from the intent extra
     * "ConstructEnterPriseCriminalRecordsInEditBlackBean"; its id and card number are sent back
     * unchanged.
     */
    private pageWorkerBlackListInfoInEnterPriseBean.ListBean listBean;
    /**
     * Request wrapper reused across commits; its inner request fields are overwritten before every
     * post.
     */
    private GetEditErpBlackListParam4App GetEditErpBlackListParam4App = new GetEditErpBlackListParam4App();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_blackedit_inenterprise);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        initResource();
    }

    public void initResource() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                listBean = (pageWorkerBlackListInfoInEnterPriseBean.ListBean) getIntent().getSerializableExtra("ConstructEnterPriseCriminalRecordsInEditBlackBean");
            }
        }
        tvTitleCenter.setText("编辑黑名单");
        CommonUtils.setFakeBoldsText(tvTitleCenter);

        tvRealname.setText(CommonUtils.getEmptyData(listBean.getName()));
        tvIdcard.setText(CommonUtils.getEmptyData(listBean.getCardNum()));
        tvPhone.setText(CommonUtils.getEmptyData(listBean.getPhone()));
        tvWorknumber.setText(CommonUtils.getEmptyData(listBean.getWorkTypeName()));
        // Seeds the work-type code from the record, so a commit without choosing a new type
        // resends the existing one.
        workTypeNum = listBean.getWorkTypeNum();
    }

    /**
     * rl_idcard is bound but not listed here, so the card-number row does not respond to taps.
     */
    @OnClick({R.id.return_layout, R.id.rl_realname, R.id.rl_phone, R.id.rl_worknumber, R.id.btn_commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                finish();
                break;
            // Name input allows 20 characters and returns under request code 401.
            case R.id.rl_realname:
                String realnameText = tvRealname.getText().toString();
                Intent realnameIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                realnameIntent.putExtra("MAXLENGTH", 20);
                realnameIntent.putExtra("InputContent", realnameText);
                realnameIntent.putExtra("title", "姓名");
                realnameIntent.putExtra("hint", "请输入姓名");
                startActivityForResult(realnameIntent, 401);
                break;
            // Phone input allows 11 characters and returns under request code 405.
            case R.id.rl_phone:
                String phoneText = tvPhone.getText().toString();
                Intent phoneIntent = new Intent(this, ConstructCommonInputContentActivity.class);
                phoneIntent.putExtra("MAXLENGTH", 11);
                phoneIntent.putExtra("InputContent", phoneText);
                phoneIntent.putExtra("title", "手机号码");
                phoneIntent.putExtra("hint", "请输入手机号码");
                startActivityForResult(phoneIntent, 405);
                break;
            // Work type is picked from a list rather than typed; the result under 406 carries a
            // WorkerTypeBean instead of text.
            case R.id.rl_worknumber:
                Intent worknumberIntent = new Intent(this, ConstructWorkerWorkTypeHelpListActivity.class);
                startActivityForResult(worknumberIntent, 406);
                break;
            case R.id.btn_commit:
                toCheckResult();
                break;
        }
    }


    /**
     * Phone and work type are required and are checked in that order, so only the first missing
     * one is reported; the name may be left blank.
     */
    public void toCheckResult() {
        if (AppUtility.isEmpty(tvPhone.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入手机号码");
            return;
        }
        if (AppUtility.isEmpty(tvWorknumber.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请选择工种");
            return;
        }
        editViolationRecordAndBlackList();
    }

    public void editViolationRecordAndBlackList() {

        // erpSn comes from AppUtility.getInnerCommantId(), not from the record or the intent.
        GetEditErpBlackListParam4App.request.erpSn = AppUtility.getInnerCommantId();
        // The name is sent as shown without trimming, while the phone is trimmed.
        GetEditErpBlackListParam4App.request.name = tvRealname.getText().toString();
        GetEditErpBlackListParam4App.request.id = listBean.getId();
        GetEditErpBlackListParam4App.request.cardNum = listBean.getCardNum();
        GetEditErpBlackListParam4App.request.phone = tvPhone.getText().toString().trim();
        GetEditErpBlackListParam4App.request.workTypeNum = workTypeNum;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpBlackListParam4App"), GetEditErpBlackListParam4App.request.toMap(), this, this, true);
    }

    /**
     * Code of the chosen work type sent on commit; the shown name lives in tvWorknumber, and both
     * are updated together.
     */
    private String workTypeNum;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        // Returns early when there is no data; InputContent is read for every code but is unused
        // under 406, which reads the WorkerTypeBean extra instead.
        final String Content = data.getStringExtra("InputContent");
        switch (requestCode) {
            case 401:
                tvRealname.setText(Content);
                break;
            case 405:
                tvPhone.setText(Content);
                break;
            case 406:
                // Both the shown name and workTypeNum change here, keeping the row and the value
                // sent on commit in step.
                WorkerTypeBean workerTypeBean = (WorkerTypeBean) data.getSerializableExtra("WorkerTypeBean");
                tvWorknumber.setText(workerTypeBean.getName());
                workTypeNum = workerTypeBean.getNum();
                break;
        }
    }


    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String resultData) {
        // Only the edit path is handled.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/erpWorker/editErpBlackListParam4App"))) {
            // Sticky event carrying, in this order, the work-type name, its code, the phone, the
            // name and a source tag; the values are read again from the screen after the post
            // succeeds.
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent(tvWorknumber.getText().toString().trim(), workTypeNum, tvPhone.getText().toString().trim(), tvRealname.getText().toString(), "ConsturctToEditBlackInEnterPrise"));
            AppUtility.showVipInfoToast("操作成功");
            finish();
        }
    }

    /**
     * Errors and failures are not handled here; the screen stays open, so commit can be retried.
     */
    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onFail(String url, SimpleResponse errorData) {

    }

    @Override
    public void onAfter(String url) {

    }
}
