/*
 * Shows one labour worker audit entry and lets the user approve or reject it. onCreate binds the
 * views and calls initSource, which reads the SubjectId extra and requests the entry's details.
 * onSuccess parses that reply into userInfoBeans, and initDetailInfos fills the screen from it.
 * Agree and refuse clicks go through a confirmation dialog before posting the entry's id, and a
 * successful post shows a toast and closes the screen. userInfoBeans is the shared state: the
 * qualification click and both post methods read it, so they depend on the detail reply having
 * been handled first.
 */
package com.ixnorio.cykjapp.activity.TheBlacklist.EnterPriseInAuditWorker;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.RealNameLaboursService.ConstructProjectCriminalRecordsListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.LabourPageToAuditWorkerListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DownFileCallloadingUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ImageView.RoundImageView;

/**
 * 审批名单详情
 *
 */
public class ConstructAuditWorkersDetailsInIMActivity extends CommonBaseActivity implements HttpUtilsInterface {

    //---------------------------------布局使用-------------------------------------------------------
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;                                                      //标题
    @BindView(R.id.round_img)
    RoundImageView roundImg;                                                //头像
    @BindView(R.id.peosonname_txt)
    TextView peosonnameTxt;                                                 //人员简称   ---当图片为空时显示
    @BindView(R.id.peosonname_layout)
    RelativeLayout peosonnameLayout;                                        //人员简称控件布局
    @BindView(R.id.peosontype_txt)
    TextView peosontypeTxt;                                                 //用户名称
    @BindView(R.id.nickname_title)
    TextView nicknameTitle;                                                 //第一行标题
    @BindView(R.id.tv_name)
    TextView tvName;                                                        // 姓名
    @BindView(R.id.realname_title)
    TextView realnameTitle;                                                 //第二行标题
    @BindView(R.id.tv_idcard)
    TextView tvIdcard;                                                      //证件号
    @BindView(R.id.pass_title)
    TextView passTitle;                                                    //第三行标题
    @BindView(R.id.tv_joinproject)
    TextView tvJoinproject;                                                //加入项目
    @BindView(R.id.reason_title)
    TextView reasonTitle;                                                  //第四行标题
    @BindView(R.id.tv_worktype)
    TextView tvWorktype;                                                  // 工种
    @BindView(R.id.reason_layout)
    RelativeLayout reasonLayout;                                          //从业资格控件布局
    @BindView(R.id.tv_criminalrecords)
    TextView tvCriminalrecords;                                         //从业资格行尾
    @BindView(R.id.title_applicationtime)
    TextView Titleapplicationtime;                                        //申请时间标题
    @BindView(R.id.tv_applicationtime)
    TextView tvApplicationtime;                                           //申请时间行尾
    @BindView(R.id.otherstate_btn)
    Button otherstateBtn;                                               //审批状态按钮
    @BindView(R.id.agree_btn)
    Button agreeBtn;                                                    //同意按钮
    @BindView(R.id.refuse_btn)
    Button refuseBtn;                                                   //拒绝按钮
    @BindView(R.id.content_layout)
    LinearLayout contentLayout;
    @BindView(R.id.nodataimg_layout)
    RelativeLayout nodataimglayout;
    /**
     * Id of the entry to show. It stays empty when the intent carries no SubjectId extra, and the
     * empty value is then sent as the id query value.
     */
    private String subjectId = "";
    /**
     * Detail record parsed from the lookup reply. It is null until that reply succeeds, and is
     * then read by the click handlers, both post methods and initDetailInfos.
     */
    private LabourPageToAuditWorkerListBean.ListBean userInfoBeans;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_im_blackdetail);
        // Binding must come after setContentView and before initSource, because initSource writes
        // to TitleTxt straight away.
        ButterKnife.bind(this);
        initSource();
    }


    public void initSource() {
        TitleTxt.setText("审批详情");
        Intent mIntent = getIntent();
        // A missing intent, missing extras or missing key all leave subjectId at its empty default
        // instead of failing.
        if (mIntent != null) {
            Bundle bundle = mIntent.getExtras();
            if (bundle != null) {
                subjectId = bundle.getString("SubjectId");
            }
        }
        CommonUtils.setFakeBoldsText(TitleTxt);
        getAuditWorkerById();
    }

    /***
     * 劳务工作人员-审批名单-点击详情接口
     */
    public void getAuditWorkerById() {
        // The id is appended as a query parameter. onSuccess recognises this reply with contains
        // against the same path built without the query, so the extra parameter does not break the
        // match.
        String url = HttpEnvConfig.getHttpUrl("service-project/worker/findAuditWorkerById" + "?id=" + subjectId);
        HttpUtils.getRequets(url, null, this, this, true);
    }

    @OnClick({R.id.return_layout, R.id.criminalrecords_layout, R.id.agree_btn, R.id.refuse_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.criminalrecords_layout://劳务工作人员许可-施工项目专业资格对象-查看
                Bundle bundle = new Bundle();
                // Passes the whole detail record as a Serializable extra. If the detail reply has
                // not been handled yet, this puts null.
                bundle.putSerializable("ConstructProjectCriminalRecordsBean", userInfoBeans);
                IntentUtil.get().goActivity(this, ConstructProjectCriminalRecordsListActivity.class, bundle);
                break;
            case R.id.agree_btn://同意
                showTipsDialog(0);
                break;
            case R.id.refuse_btn://拒绝
                showTipsDialog(1);
                break;
        }
    }

    /**
     * A type of 0 means agree and any other value means refuse. It picks both the dialog's
     * question and which post runs on confirm.
     */
    private void showTipsDialog(int type) {
        CommonBimDialog dialog = new CommonBimDialog(this, "提示",
                type == 0 ? "确定要同意？" : "确定要拒绝？");
        dialog.setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // Both buttons dismiss through the static CommonBimDialog call first, so the
                // dialog is closed before any request is started.
                CommonBimDialog.setLoadingDialogDismiss();
                if (type == 0) {
                    setAgreeErpProjectAuditWorker();
                } else {
                    setRefuseAgreeErpProjectAuditWorker();
                }
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String orderNum) { }
        });
    }

    /**
     * 同意劳务人员审批单
     */
    public void setAgreeErpProjectAuditWorker() {
        // Wraps the single id in a one-element array and converts it to the string body that
        // postRequestArray sends. The refuse method builds the same body and differs only in the
        // path.
        String ids = AppUtility.convert2str(new String[]{userInfoBeans.getId()});
        String url = HttpEnvConfig.getHttpUrl("service-project/worker/agreeErpProjectAuditWorker");
        HttpUtils.postRequestArray(url, ids, this, this, true);
    }

    /**
     * 拒绝劳务人员审批单
     */
    public void setRefuseAgreeErpProjectAuditWorker() {
        String ids = AppUtility.convert2str(new String[]{userInfoBeans.getId()});
        String url = HttpEnvConfig.getHttpUrl("service-project/worker/refuseAgreeErpProjectAuditWorker");
        HttpUtils.postRequestArray(url, ids, this, this, true);
    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onSuccess(String tag, String response) {
        // Agree and refuse replies are checked before the detail reply and are handled the same
        // way: success shows a toast and closes the screen without reloading the entry.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/agreeErpProjectAuditWorker")) ||
                tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/refuseAgreeErpProjectAuditWorker"))) {
            AppUtility.showVipInfoToast("操作成功");
            finish();
        } else if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/worker/findAuditWorkerById"))) {//根据id查看审批人员详情
            // A null body leaves userInfoBeans as it was and leaves the screen unfilled.
            if (response != null) {
                userInfoBeans = JSON.parseObject(response, LabourPageToAuditWorkerListBean.ListBean.class);
                initDetailInfos();
            }
        }
    }

    /**
     * Fills the fields from userInfoBeans, and the auditStatus value picks which side is shown.
     * Status "0" shows the applicant's time, avatar and name; any other status shows the
     * auditor's.
     */
    public void initDetailInfos() {
        tvName.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getName()));
        tvWorktype.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getWorkTypeName()));
        tvIdcard.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getCardNum()));
        tvJoinproject.setText(CommonUtils.getEmptyPersonData(userInfoBeans.getProjectName()));
        // deleteTime holds the formatted apply time, despite its name.
        String deleteTime = DateUtil.getDateToString(userInfoBeans.getApplyTime(), "yyyy-MM-dd");
        String auditTime = DateUtil.getDateToString(userInfoBeans.getAuditTime(), "yyyy-MM-dd");
        if (TextUtils.equals(userInfoBeans.getAuditStatus(),"0")){
            // A date whose text contains 1970 is treated as unset, and the placeholder text is
            // shown instead.
            tvApplicationtime.setText(deleteTime.contains("1970")?"暂无":deleteTime);
            Titleapplicationtime.setText("申请时间");
        }else {
            tvApplicationtime.setText(auditTime.contains("1970")?"暂无":auditTime);
            Titleapplicationtime.setText("审批时间");
        }

        String personPic=  TextUtils.equals(userInfoBeans.getAuditStatus(),"0")  ? userInfoBeans.getApplyAvatarUuid() : userInfoBeans.getAuditAvatarUuid();
        String personName=  TextUtils.equals(userInfoBeans.getAuditStatus(),"0")  ? userInfoBeans.getApplyUserName() : userInfoBeans.getAuditUserName();

        // The picture view and the placeholder view exclude each other. An empty avatar id shows
        // nodataimglayout and hides roundImg, and a non-empty id does the reverse.
        nodataimglayout.setVisibility(AppUtility.isEmpty(personPic) ? View.VISIBLE : View.GONE);
        roundImg.setVisibility(AppUtility.isEmpty(personPic) ? View.GONE : View.VISIBLE);
        if (!AppUtility.isEmpty(personPic)) {
            // The avatar is fetched as a file download by its id, with icon_head passed as the
            // default drawable.
            String apiUrlPic = "service-file/downloadFile" + "?fileInfoId=" + personPic;
            DownFileCallloadingUtil.GlideLoadPreView(apiUrlPic, roundImg, this, R.drawable.icon_head);
        } else {
            // When there is no picture, getTwoDigitsTheCharacter shortens the name into the
            // placeholder text.
            peosonnameTxt.setText(CommonUtils.getTwoDigitsTheCharacter(personName));
        }
        // The full name is set beside the avatar in both branches.
        peosontypeTxt.setText(personName);

        // Statuses "1" and "2" hide both action buttons and show a fixed state label. Any other
        // value, including "0", shows agree and refuse so the entry can still be decided.
        switch (userInfoBeans.getAuditStatus()) {
            case "1":
                agreeBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                otherstateBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setText("已同意");
                break;
            case "2":
                agreeBtn.setVisibility(View.GONE);
                refuseBtn.setVisibility(View.GONE);
                otherstateBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setText("已拒绝");
                break;
            default:
                agreeBtn.setVisibility(View.VISIBLE);
                refuseBtn.setVisibility(View.VISIBLE);
                otherstateBtn.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public void onError(String tag, Response response) {
    }

    @Override
    public void onFail(String tag, SimpleResponse response) {
    }

    @Override
    public void onAfter(String tag) {
    }
}
