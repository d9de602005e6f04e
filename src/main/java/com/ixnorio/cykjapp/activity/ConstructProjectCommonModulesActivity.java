/*
 * Shows the current project's module groups and keeps the app pointed at that project. initData
 * reads the intent extras and saves them with page state 1. It then clears the cached auth codes,
 * draws the groups once and posts getUserAuthCode. onSuccess caches the reply and redraws; onFail
 * redraws with the cleared cache. Each group is built by setModulesGroup from modules(), which
 * filters CommonModulesUtils data by group type and, for group 2, by the personnel code prefix. On
 * the home screen, back needs two presses within two seconds to exit the app.
 */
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
 * 项目首页：当前项目的功能模块。
 * Opened with "InnerProjectId", "InnerProjectName", "InnerCompanyId" and "isIndex" (true when this
 * is the home screen). It stores the project as the current one (page state 1), loads the user's
 * auth codes in it into CommonDataCacheManager, and shows each module group of
 * AnalogDataUtils.getCommonModulesProjectData that CommonModulesUtils lets through; a module opens
 * its screen through InstructActivityUtils.
 */
public class ConstructProjectCommonModulesActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.round_ruleimg)
    ImageView roundRuleimg;
    @BindView(R.id.nodata_layout)
    RelativeLayout NoDataLayout;
    @BindView(R.id.safety_txt)
    TextView safetyTxt;
    @BindView(R.id.investment_txt)
    TextView investmentTxt;
    @BindView(R.id.progress_txt)
    TextView progressTxt;
    @BindView(R.id.statistics_txt)
    TextView statisticsTxt;
    @BindView(R.id.document_txt)
    TextView documentTxt;
    @BindView(R.id.environment_txt)
    TextView environmentTxt;
    @BindView(R.id.qualitymanager_txt)
    TextView qualitymanagerTxt;
    @BindView(R.id.environment_view)
    OtherGridView environmentView;
    @BindView(R.id.personalmanager_txt)
    TextView personalmanagerTxt;
    @BindView(R.id.dailyoffice_txt)
    TextView dailyofficeTxt;
    @BindView(R.id.systemsetting_txt)
    TextView systemsettingTxt;
    @BindView(R.id.document_view)
    OtherGridView documentView;
    @BindView(R.id.dailyoffic_view)
    OtherGridView dailyofficView;
    @BindView(R.id.safety_view)
    OtherGridView safetyView;
    @BindView(R.id.investment_view)
    OtherGridView investmentView;
    @BindView(R.id.progress_view)
    OtherGridView progressView;
    @BindView(R.id.statistics_view)
    OtherGridView statisticsView;
    @BindView(R.id.personalmanager_view)
    OtherGridView personalmanagerView;
    @BindView(R.id.qualitymanager_view)
    OtherGridView qualitymanagerView;
    @BindView(R.id.systemsetting_view)
    OtherGridView systemsettingView;
    @BindView(R.id.dailyoffice_layout)
    RelativeLayout dailyofficeLayout;
    @BindView(R.id.document_layout)
    RelativeLayout documentLayout;
    @BindView(R.id.personalmanager_layout)
    RelativeLayout personalmanagerLayout;
    @BindView(R.id.qualitymanager_layout)
    RelativeLayout qualitymanagerLayout;
    @BindView(R.id.systemsetting_layout)
    RelativeLayout systemsettingLayout;
    @BindView(R.id.safe_layout)
    RelativeLayout safetyLayout;
    @BindView(R.id.investment_layout)
    RelativeLayout investmentLayout;
    @BindView(R.id.progress_layout)
    RelativeLayout progressLayout;
    @BindView(R.id.statistics_layout)
    RelativeLayout statisticsLayout;
    @BindView(R.id.environment_layout)
    RelativeLayout environmentLayout;
    @BindView(R.id.im_layout)
    RelativeLayout imLayout;
    @BindView(R.id.msg_total_unread)
    UnreadCountTextView mMsgUnread;
    @BindView(R.id.conversation_layout)
    ConversationLayout mConversationLayout;
    @BindView(R.id.voiceassistant_img)
    ImageView voiceAssistantImg;

    /**
     * Filled from the extras in initData and empty when they are absent; the empty value is still
     * saved as the current project and sent in the auth-code URL.
     */
    private String projectId = "";
    private String projectName = "";
    private String companyId = "";
    /**
     * Set from the "isIndex" extra. It decides whether the return button and back finish this
     * screen or take the home-screen path.
     */
    private boolean isIndex = false;
    /**
     * True for two seconds after the first back press on the home screen; the Timer's background
     * thread resets it.
     */
    private Boolean isExit = false;
    /**
     * Single Timer for this screen, cancelled in onDestroy; every back press schedules its reset
     * task on it.
     */
    private Timer time = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_project_commonmodules);
        ButterKnife.bind(this);
        // initData writes to the bound views, so it must run after ButterKnife.bind.
        initData();
        CommonModulesAssistantUtils.loadDictionaries(this);
    }

    /**
     * The home screen is not closed by swiping.
     */
    @Override
    protected boolean setEnableSliding() {
        // Sliding stays on unless the activity was opened with isIndex true; a missing extra
        // counts as false.
        return !getIntent().getBooleanExtra("isIndex", false);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                projectId = bundle.getString("InnerProjectId", "");
                projectName = bundle.getString("InnerProjectName", "");
                companyId = bundle.getString("InnerCompanyId", "");
                isIndex = bundle.getBoolean("isIndex", false);
            }
        }
        //记录当前项目，下次启动直接进入
        PrefPutDataSourceUtilits.putInnerProjectId(projectId);
        PrefPutDataSourceUtilits.putInnerProjectName(projectName);
        PrefPutDataSourceUtilits.putInnerCompanyId(companyId);
        // Page state 1 marks the project home; the empty home screen writes -1 in its onResume.
        PrefPutDataSourceUtilits.putcurrentPagesStates(1);
        tvTitleCenter.getPaint().setFakeBoldText(true);
        tvTitleCenter.setText(projectName);
        // The subtitle shows the raw id: projectId "42" gives "ID:42", and a missing extra gives
        // just "ID:".
        tvTimechooce.setText("ID:" + projectId);
        roundRuleimg.setImageResource(R.mipmap.icon_construct_information);
        mConversationLayout.setVisibility(View.GONE);
        // 另一企业或项目的权限码不能沿用
        CommonDataCacheManager.getInstance().setAuthCodeInfoList("");
        // Draws the groups at once from the just-cleared cache so the screen is not blank while
        // the request runs; onSuccess or onFail draws them again.
        setModulesData();
        getUserAuthCodes();
    }

    /**
     * 获取用户在当前项目的权限码
     */
    public void getUserAuthCodes() {
        // companyId, the login signature and projectId go as erpSn, userSn and projectSn; the
        // reply comes back to this activity's callbacks, which match it by URL.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode" + "?" + "erpSn=" + companyId + "&userSn=" + AppUtility.getBuildLoginUserSig() + "&projectSn=" + projectId), null, this, this, false);
    }

    /**
     * Fills each module group from the cached auth codes; a group with no module is hidden, and
     * with none at all the empty tip shows.
     */
    private void setModulesData() {
        // count sums the module totals of every group. Zero means all groups are hidden and the
        // empty tip shows.
        int count = 0;
        count += setModulesGroup("日常协同", dailyofficeTxt, dailyofficView, dailyofficeLayout, modules(1, null, false));
        // 智慧对讲分两组：人员（1-0-200-100-…）和现场设备
        count += setModulesGroup("人员管理", personalmanagerTxt, personalmanagerView, personalmanagerLayout, modules(2, PERSONNEL_CODE, true));
        count += setModulesGroup("智慧工地", environmentTxt, environmentView, environmentLayout, modules(2, PERSONNEL_CODE, false));
        count += setModulesGroup("云资料", documentTxt, documentView, documentLayout, modules(3, null, false));
        count += setModulesGroup("进度管理", progressTxt, progressView, progressLayout, modules(4, null, false));
        count += setModulesGroup("质量管理", qualitymanagerTxt, qualitymanagerView, qualitymanagerLayout, modules(5, null, false));
        count += setModulesGroup("安全管理", safetyTxt, safetyView, safetyLayout, modules(6, null, false));
        // Groups 7 and 8 share the visa grid, group 7's modules first; the merged list size is
        // what gets counted.
        ArrayList<CommonModulesBean> investment = modules(7, null, false);
        investment.addAll(modules(8, null, false));
        count += setModulesGroup("签证管理", investmentTxt, investmentView, investmentLayout, investment);
        count += setModulesGroup("数据统计", statisticsTxt, statisticsView, statisticsLayout, modules(10, null, false));
        count += setModulesGroup("工程设置", systemsettingTxt, systemsettingView, systemsettingLayout, modules(11, null, false));
        // Checked after both draws, so the tip can disappear once the auth codes arrive.
        NoDataLayout.setVisibility(count == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 人员类模块的权限码前缀（劳务实名、出入记录、考勤、薪资、人员统计、黑名单）
     */
    private static final String PERSONNEL_CODE = "1-0-200-100-";

    /**
     * The allowed modules of one AnalogDataUtils group; with a prefix, only those whose code
     * starts with it (inPrefix) or only the others.
     */
    private ArrayList<CommonModulesBean> modules(int moduleType, String prefix, boolean inPrefix) {
        ArrayList<CommonModulesBean> result = new ArrayList<>();
        for (CommonModulesBean bean : CommonModulesUtils.getCommonModulesProjectData(moduleType)) {
            // With a null prefix every allowed bean passes. Otherwise the startsWith result must
            // equal inPrefix: a code like "1-0-200-100-7" passes when inPrefix is true and is
            // dropped when it is false.
            if (prefix == null || bean.getCodeName().startsWith(prefix) == inPrefix) {
                result.add(bean);
            }
        }
        return result;
    }

    /**
     * Returns how many modules were shown so setModulesData can total them. A new adapter and
     * click listener replace the old ones on each call; that is how the redraw after the auth-code
     * reply takes effect.
     */
    private int setModulesGroup(String title, TextView titleTxt, OtherGridView gridView, RelativeLayout layout, ArrayList<CommonModulesBean> modulesList) {
        titleTxt.setText(title);
        layout.setVisibility(modulesList.size() > 0 ? View.VISIBLE : View.GONE);
        gridView.setVisibility(modulesList.size() > 0 ? View.VISIBLE : View.GONE);
        final ConstructCommonModulesAdapter adapter = new ConstructCommonModulesAdapter(this, modulesList);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The module's name is what InstructActivityUtils receives to open its screen. The
                // position is looked up in the adapter built in this same call.
                InstructActivityUtils.setAssistantTo(ConstructProjectCommonModulesActivity.this, adapter.getItem(position).getName(), "", false);
            }
        });
        return modulesList.size();
    }

    @OnClick({R.id.return_layout, R.id.img_mybuy_search, R.id.voiceassistant_img, R.id.ibtn_im_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                toMyProjectList();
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
     * 返回我的项目列表：首页时打开列表，否则回到列表页
     */
    private void toMyProjectList() {
        // As the home screen, it opens ConstructMyEnterpriseAndProjectActivity with index 1 and
        // isIndex true, so that screen takes over the home role. Otherwise finish simply returns
        // to whatever opened this one.
        if (isIndex) {
            Bundle bundle = new Bundle();
            bundle.putInt("index", 1);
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
        // Opens the scanner for a result; onActivityResult handles what comes back.
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so every result delivered here reaches onCaptureResult
        // with its resultCode and data.
        CommonModulesAssistantUtils.onCaptureResult(this, resultCode, data);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // Matched with contains because the request URL has query parameters after the base
        // address. A null body leaves the first draw as it is.
        if (response != null && url.contains(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode"))) {
            //缓存权限码，模块和功能按它过滤
            CommonDataCacheManager.getInstance().setAuthCodeInfoList(response);
            setModulesData();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // The cache still holds the empty string set in initData, so this redraw shows only what
        // CommonModulesUtils allows without auth codes.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode"))) {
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
        // Runs on every resume, so the unread badge is followed again after returning from another
        // screen.
        CommonModulesAssistantUtils.followUnread(this, mMsgUnread);
    }

    @Override
    protected void onPause() {
        // Removes the push callback while the screen is not in front; onResume runs followUnread
        // again on return.
        GyMqttClient.getInstance().setOnPush(null);
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Off the home screen, back behaves as usual and needs no second press.
        if (!isIndex) {
            super.onBackPressed();
            return;
        }
        if (isExit) {
            // 退出程序
            CommonUtils.ExitApp(true, false);
        } else {
            // First press: show the exit tip and open a 2000 ms window. A second press inside it
            // exits; after it the task has reset isExit and the cycle starts over.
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
        // Cancelling drops any pending reset task; the Timer cannot be scheduled again after this.
        time.cancel();
        CommonModulesAssistantUtils.releaseVoiceAssistant(this);
    }
}
