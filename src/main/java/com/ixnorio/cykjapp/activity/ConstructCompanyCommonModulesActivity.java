package com.ixnorio.cykjapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.JoinAndCreateInCompany.ConstructMyEnterpriseAndProjectActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.capture.CaptureActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.CommonModulesBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.GyMqtt.GyMqttClient;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.InstructAssistantUtils.InstructActivityUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.CommonModulesUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ACache.CommonDataCacheManager;
import com.ixnorio.cykjapp.view.OtherGridView;
import com.tencent.qcloud.tim.demo.conversation.ConstructConversationListActivity;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.zentarix.common.config.HttpEnvConfig;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 企业首页：当前企业的功能模块。
 * Opened with "erpSn", "erpName" and "isIndex" (true when this is the home screen, e.g. after
 * login or creating an enterprise; false when opened from the enterprise list). It stores the
 * enterprise as the current one (page state 0), loads the user's auth codes in it into
 * CommonDataCacheManager, and shows each module group of AnalogDataUtils.getCommonModulesCompanyData
 * that CommonModulesUtils lets through; a module opens its screen through InstructActivityUtils.
 */
public class ConstructCompanyCommonModulesActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.dailyoffice_txt)
    TextView dailyofficeTxt;
    @BindView(R.id.companypages_txt)
    TextView companypagesTxt;
    @BindView(R.id.document_txt)
    TextView documentTxt;
    @BindView(R.id.nodata_layout)
    RelativeLayout NoDataLayout;
    @BindView(R.id.round_ruleimg)
    ImageView roundRuleimg;
    @BindView(R.id.analysismanager_txt)
    TextView analysismanagerTxt;
    @BindView(R.id.labourmanager_txt)
    TextView labourmanagerTxt;
    @BindView(R.id.projectmanager_txt)
    TextView projectmanagerTxt;
    @BindView(R.id.systemsetting_txt)
    TextView systemsettingTxt;
    @BindView(R.id.document_view)
    OtherGridView documentView;
    @BindView(R.id.dailyoffic_view)
    OtherGridView dailyofficView;
    @BindView(R.id.companypages_view)
    OtherGridView companypagesmanagerView;
    @BindView(R.id.analysismanager_view)
    OtherGridView analysismanagerView;
    @BindView(R.id.labourmanager_view)
    OtherGridView labourmanagerView;
    @BindView(R.id.projectmanager_view)
    OtherGridView projectmanagerView;
    @BindView(R.id.systemsetting_view)
    OtherGridView systemsettingView;
    @BindView(R.id.dailyoffice_layout)
    RelativeLayout dailyofficeLayout;
    @BindView(R.id.companypages_layout)
    RelativeLayout companypagesLayout;
    @BindView(R.id.documents_layout)
    RelativeLayout documentLayout;
    @BindView(R.id.dataanalysis_layout)
    RelativeLayout dataanalysisLayout;
    @BindView(R.id.labormanagement_layout)
    RelativeLayout labormanagementLayout;
    @BindView(R.id.projectmanagement_layout)
    RelativeLayout projectmanagementLayout;
    @BindView(R.id.systemsetting_layout)
    RelativeLayout systemsettingLayout;
    @BindView(R.id.im_layout)
    RelativeLayout imLayout;
    @BindView(R.id.msg_total_unread)
    UnreadCountTextView mMsgUnread;
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    @BindView(R.id.voiceassistant_img)
    ImageView voiceAssistantImg;

    private String erpSn = "";
    private String erpName = "";
    private boolean isIndex = false;
    private Boolean isExit = false;
    private Timer time = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_company_commonmodules);
        ButterKnife.bind(this);
        initData();
        CommonModulesAssistantUtils.loadDictionaries(this);
    }

    /**
     * The home screen is not closed by swiping.
     */
    @Override
    protected boolean setEnableSliding() {
        return !getIntent().getBooleanExtra("isIndex", false);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                erpSn = bundle.getString("erpSn", "");
                erpName = bundle.getString("erpName", "");
                isIndex = bundle.getBoolean("isIndex", false);
            }
        }
        //记录当前企业，下次启动直接进入
        PrefPutDataSourceUtilits.putInnerCompanyId(erpSn);
        PrefPutDataSourceUtilits.putInnerCompanyName(erpName);
        PrefPutDataSourceUtilits.putcurrentPagesStates(0);
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tvTitleCenter.setText(erpName);
        tvTimechooce.setText("ID:" + erpSn);
        roundRuleimg.setImageResource(R.mipmap.icon_construct_company);
        mConversationLayout.setVisibility(View.GONE);
        // 另一企业或项目的权限码不能沿用
        CommonDataCacheManager.getInstance().setAuthCodeInfoList("");
        setModulesData();
        getUserAuthCodes();
    }

    /**
     * 获取用户在当前企业的权限码
     */
    public void getUserAuthCodes() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-enterprise/getUserAuthCode" + "?" + "erpSn=" + erpSn + "&userSn=" + AppUtility.getBuildLoginUserSig()), null, this, this, false);
    }

    /**
     * Fills each module group from the cached auth codes; a group with no module is hidden, and
     * with none at all the empty tip shows.
     */
    private void setModulesData() {
        int count = 0;
        count += setModulesGroup(1, "企业主页", companypagesTxt, companypagesmanagerView, companypagesLayout);
        count += setModulesGroup(2, "日常协同", dailyofficeTxt, dailyofficView, dailyofficeLayout);
        count += setModulesGroup(3, "资料管理", documentTxt, documentView, documentLayout);
        count += setModulesGroup(4, "统计分析", analysismanagerTxt, analysismanagerView, dataanalysisLayout);
        count += setModulesGroup(6, "劳务管理", labourmanagerTxt, labourmanagerView, labormanagementLayout);
        count += setModulesGroup(7, "黑名单管理", projectmanagerTxt, projectmanagerView, projectmanagementLayout);
        count += setModulesGroup(5, "设置管理", systemsettingTxt, systemsettingView, systemsettingLayout);
        NoDataLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    private int setModulesGroup(int moduleType, String title, TextView titleTxt, OtherGridView gridView, RelativeLayout layout) {
        ArrayList<CommonModulesBean> modulesList = CommonModulesUtils.getCommonModulesCompanyData(moduleType);
        titleTxt.setText(title);
        layout.setVisibility(modulesList.size() > 0 ? View.VISIBLE : View.GONE);
        gridView.setVisibility(modulesList.size() > 0 ? View.VISIBLE : View.GONE);
        final ConstructCommonModulesAdapter adapter = new ConstructCommonModulesAdapter(this, modulesList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                InstructActivityUtils.setAssistantTo(ConstructCompanyCommonModulesActivity.this, adapter.getItem(position).getName(), "", false);
            }
        });
        return modulesList.size();
    }

    @OnClick({R.id.return_layout, R.id.img_mybuy_search, R.id.voiceassistant_img, R.id.ibtn_im_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                toMyEnterpriseList();
                break;
            case R.id.img_mybuy_search:
                toCapture();
                break;
            case R.id.voiceassistant_img:
                CommonModulesAssistantUtils.startVoiceAssistant(this);
                break;
            case R.id.ibtn_im_home:
                IntentUtil.get().goActivity(this, ConstructConversationListActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 返回我的企业列表：首页时打开列表，否则回到列表页
     */
    private void toMyEnterpriseList() {
        if (isIndex) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 0);
            bundle.putBoolean("isIndex", true);
            IntentUtil.get().goActivityOnfinish(this, ConstructMyEnterpriseAndProjectActivity.class, bundle);
        } else {
            finish();
        }
    }

    /**
     * 扫码（统一二维码、扫码登录）
     */
    public void toCapture() {
        Intent intent = new Intent();
        intent.setClass(this, CaptureActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CommonModulesAssistantUtils.onCaptureResult(this, resultCode, data);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (response != null && url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getUserAuthCode"))) {
            //缓存权限码，模块和功能按它过滤
            CommonDataCacheManager.getInstance().setAuthCodeInfoList(response);
            setModulesData();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-enterprise/getUserAuthCode"))) {
            setModulesData();
        }
    }

    @Override
    public void onError(String url, Response response) {

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        CommonModulesAssistantUtils.followUnread(this, mMsgUnread);
    }

    @Override
    protected void onPause() {
        GyMqttClient.getInstance().setOnPush(null);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        if (!isIndex) {
            super.onBackPressed();
            return;
        }
        if (isExit) {
            // 退出程序
            CommonUtils.ExitApp(true, false);
        } else {
            isExit = true;
            AppUtility.showVipInfoToast(getResources().getString(R.string.exit_tips));
            time.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false;
                }
            }, 2000);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        time.cancel();
        CommonModulesAssistantUtils.releaseVoiceAssistant(this);
    }
}
