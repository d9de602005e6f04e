/*
 * Shows the RFID tags passed in the "scanList" extra and asks the server which arrange point each
 * tag is bound to, then fills the list with the answer. Tapping a row with no bind id opens the
 * project help screen. Tapping a bound row starts a chain of requests: the arrange-point detail
 * gives projectSn and erpSn, those feed the user auth code request, and that result opens the
 * manage list or shows a toast. Every response comes through onSuccess, which picks its branch by
 * comparing the URL. The fields rfidInfo, apid, projectSn and erpSn carry values from one step of
 * the chain to the next. A sticky "RFIDRefresh" event clears the bind ids and sends the lookup
 * again.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.Feature;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.ConstructKeepWatchProjectHelpActivity;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchDecorateManageListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.RectificationFragmentEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ArrangePointDetailResp;
import com.ixnorio.cykjapp.model.bean.RfidBindInfoBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RfidInfoListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.rv_rfid_view)
    SwipeRecyclerView rvRfidView;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    /**
     * Holds the scanned tag strings from the latest intent. getAllList reads them again on a
     * refresh, so they must stay in step with rfidList.
     */
    private List<String> datas;
    private RfidAdapter adapter;
    /**
     * The list the adapter is created with. Rows shown later come from refreshData(rfidList).
     */
    private List<RfidBindInfoBean> bindInfoList;
    private String rfidInfo;
    private String apid;
    /**
     * One row per scanned tag, in scan order. The bind id of each row is filled in by the lookup
     * response.
     */
    private List<RfidBindInfoBean> rfidList = new ArrayList<>();//Rfid集合
    private String projectSn;
    private String erpSn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rfid_info);
        ButterKnife.bind(this);
        //注册事件
        EventBusUtil.getInstance().registerEvent(this);
        // The adapter must exist before initData runs, because the empty branch of initData
        // notifies it and the lookup callbacks refresh it.
        initAdapter();
        //页面初始化
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent in initData would still return the first intent, and the
        // new scan list would be ignored.
        setIntent(intent);
        initData();
    }

    /**
     * Builds rfidList from the scan list with empty bind ids, sets the title and visibility for
     * the found or empty case, then starts the bind lookup. The rows only reach the adapter when
     * onSuccess or onError calls refreshData.
     */
    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the intent lacks the extra, getSerializableExtra returns null, and the screen
            // falls into the no-RFID state.
            datas = (List<String>) intent.getSerializableExtra("scanList");
        }
        // Clearing is needed because initData also runs from onNewIntent. Without it, rows from an
        // earlier scan would stay in the list.
        rfidList.clear();
        if (datas != null && datas.size() > 0) {
            tvTitleCenter.setText("识别到以下RFID");
            tvNoData.setVisibility(View.GONE);
            rvRfidView.setVisibility(View.VISIBLE);
            for (String data : datas
            ) {
                RfidBindInfoBean rfidBindInfoBean = new RfidBindInfoBean();
                rfidBindInfoBean.setRfid(data);
                rfidList.add(rfidBindInfoBean);
            }

        } else {
            adapter.notifyDataSetChanged();
            tvTitleCenter.setText("未识别到任何RFID");
            tvNoData.setVisibility(View.VISIBLE);
            rvRfidView.setVisibility(View.GONE);

        }
        // Sends nothing when datas is empty, so in that case the screen keeps the no-data state
        // set above.
        getAllList();
    }

    @OnClick(R.id.return_layout)
    public void onClick() {
        finish();
    }

    private void initAdapter() {
        bindInfoList = new ArrayList<>();
        adapter = new RfidAdapter(this, bindInfoList);
        rvRfidView.setLayoutManager(new LinearLayoutManager(this));
        rvRfidView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.qianhuise), 100, 1));
        rvRfidView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads from adapter.getData() so that the position matches the row the user sees.
                // These fields are used again by the later onSuccess branches.
                rfidInfo = adapter.getData().get(position).getRfid();
                apid = adapter.getData().get(position).getBindId();
                LogUtils.d(rfidInfo + "分割" + apid);
                // An empty bind id means the tag has no arrange point, so no server chain is
                // needed and the help screen opens with the tag and the empty id.
                if (AppUtility.isEmpty(apid)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("RFID", rfidInfo);
                    bundle.putString("KeepWorkPatrolId", apid);
                    IntentUtil.get().goActivity(RfidInfoListActivity.this, ConstructKeepWatchProjectHelpActivity.class, bundle);

                } else {
                    // A bound tag starts the detail, then auth code, chain. The apid field must
                    // not change until the detail response arrives, because onSuccess matches that
                    // response by rebuilding the URL from apid.
                    getProjectId(apid);
                }
            }
        });
        rvRfidView.setAdapter(adapter);
    }

    private void getAllList() {
        if (datas != null && datas.size() > 0) {
            // Joins all scanned tags into a single request body, so one response covers the whole
            // list.
            String userIds = AppUtility.convert2str(datas.toArray(new String[datas.size()]));
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-project/getRFIDBindArrangePointIDMap"), userIds, RfidInfoListActivity.this, this);

        }
    }

    //根据布控点id查项目id
    private void getProjectId(String apid) {
        // apid is part of the path. onSuccess recognises the reply only by building the same URL
        // from the apid field.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + apid), null, RfidInfoListActivity.this, this);
    }

    public void getUserAuthCodes(String projectSn, String erpSn) {

        // The query string changes with each call, so onSuccess and onFail match this request with
        // contains on the base URL, not with equals.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode" + "?" + "erpSn=" + erpSn + "&userSn=" + AppUtility.getBuildLoginUserSig() + "&projectSn=" + projectSn), null, RfidInfoListActivity.this, this, false);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        // This branch needs an exact URL match, while the auth code branch below uses contains
        // because of its query string.
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/getRFIDBindArrangePointIDMap"), url)) {
            if (response != null) {
                // Parsing into a LinkedHashMap with OrderedField keeps the server's key order.
                // Each key is a tag and each value is its bind id.
                HashMap<Object, Object> mapList = JSON.parseObject(response, LinkedHashMap.class, Feature.OrderedField);
                List<RfidBindInfoBean> listBean = new ArrayList<>();
                for (Object rfid : mapList.keySet()
                ) {
                    RfidBindInfoBean rfidInfoBean = new RfidBindInfoBean();
                    rfidInfoBean.setRfid(rfid.toString());
                    rfidInfoBean.setBindId(mapList.get(rfid).toString());
                    listBean.add(rfidInfoBean);
                }
                // Copies bind ids onto matching rows by tag string. Rows with no matching key keep
                // their current bind id. Example: rfidList [A, B] and response {B: "7"} give B the
                // id "7", while A stays empty.
                for (int i = 0; i < rfidList.size(); i++) {
                    for (int j = 0; j < listBean.size(); j++) {

                        if (rfidList.get(i).getRfid().equals(listBean.get(j).getRfid()))
                            rfidList.get(i).setBindId(listBean.get(j).getBindId());
                    }

                }
                adapter.refreshData(rfidList);
            }
        } else if (url.equals(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + apid))) {
            if (response != null) {
                ArrangePointDetailResp arrangePointDetailResp = JSON.parseObject(response, ArrangePointDetailResp.class);
                projectSn = arrangePointDetailResp.getProjectSn();
                erpSn = arrangePointDetailResp.getErpSn();
                getUserAuthCodes(projectSn, erpSn);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode")) && response != null) {
            // The auth code reply is a JSON array, which is copied into a plain list for the
            // contains check.
            JSONArray jsonArray = JSON.parseArray(response);
            List<Object> permission = new ArrayList<>();
            for (Object object : jsonArray
            ) {
                permission.add(object);
            }
            // An empty array leads to the not-a-member toast. A non-empty array without the code
            // literal leads to the no-permission toast. Only an array that contains it opens the
            // manage list with the tag, the project ids and apid.
            if (permission.size() > 0) {
                if (permission.contains("1-0-600-300")) {
                    LogUtils.d(rfidInfo + "分割" + apid);
                    Bundle bundle = new Bundle();
                    bundle.putString("RFID", rfidInfo);
                    bundle.putString("KeepProjectSn", projectSn);
                    bundle.putString("KeepErpSn", erpSn);
                    bundle.putString("KeepWorkPatrolId", apid);
                    IntentUtil.get().goActivity(RfidInfoListActivity.this, KeepWatchDecorateManageListActivity.class, bundle);

                } else {
                    AppUtility.showVipInfoToast("暂无操作权限");
                }
            } else {

                AppUtility.showVipInfoToast("非项目成员暂无操作权限");

            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Only a failed auth code request gives the user feedback. Failures of the other requests
        // are ignored here.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode"))) {
            AppUtility.showVipInfoToast("非项目成员暂无操作权限");
        }

    }

    @Override
    public void onError(String url, Response response) {
        // Any request error still shows rfidList with the bind ids it already has, so the scanned
        // tags appear even when the lookup fails.
        adapter.refreshData(rfidList);

    }

    @Override
    public void onAfter(String url) {

    }

    /**
     * 订阅事件，接受事件
     *
     * @param event
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onReceiverEvent(RectificationFragmentEvent event) {

        // The bind ids are cleared first because the merge in onSuccess only sets matched rows.
        // Without clearing, a tag that is no longer bound would keep its old id.
        if (TextUtils.equals("RFIDRefresh", event.getType())) {
            for (int i = 0; i < rfidList.size(); i++) {
                rfidList.get(i).setBindId("");
            }
            getAllList();

        }
        // Removed for every event type, so a handled sticky event is not delivered again on the
        // next registration.
        EventBusUtil.getInstance().removeStickEvent(event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears all sticky events, not only the ones this screen handled, before unregistering.
        EventBusUtil.getInstance().removeAllStickEvent();
        EventBusUtil.getInstance().unregisterEvent(this);
    }
}
