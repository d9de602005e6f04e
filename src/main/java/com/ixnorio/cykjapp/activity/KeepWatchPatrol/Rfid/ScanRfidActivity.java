/*
 * Runs a timed UHF RFID inventory and then decides which screen comes next. A background thread
 * calls MyApplication.uhf_6c.inventory up to 50 times, 40 ms apart, and posts a progress message
 * after each call. The callback collects the distinct tag strings in upList. When the progress
 * reaches 100, the handler sends upList to the bind-map service. If exactly one tag was scanned
 * and it is bound, the same detail, then auth code, chain as the list screen jumps straight to the
 * manage list or a prompt box. In the other outcomes the scan list opens in RfidInfoListActivity,
 * or the prompt box opens when a request fails. The scanning flag lets the close button, finish
 * and onDestroy end the loop early.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol.Rfid;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.Feature;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.KeepWatchPatrol.KeepWatchDecorateManageListActivity;
import com.ixnorio.cykjapp.application.MyApplication;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.ArrangePointDetailResp;
import com.ixnorio.cykjapp.model.bean.ReadRfidBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.velderel.uhf.tech.IUhfCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class ScanRfidActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.ivDelete)
    ImageView ivDelete;
    @BindView(R.id.lottie)
    LottieAnimationView lottie;
    @BindView(R.id.tvProgress)
    TextView tvProgress;
    @BindView(R.id.tvStatus)
    TextView tvStatus;
    /**
     * Distinct tag keys gathered by the inventory callback. getAllList sends them, and they are
     * passed to the list screen.
     */
    List<String> upList = new ArrayList<>();
    /**
     * Selects the dot pattern of the status text. It cycles 0, 1, 2, then back to 0.
     */
    int textStatus = 0;
    private String rfidInfo;
    private String apid;
    private String projectSn;
    private String erpSn;
    /**
     * Created on the main thread, so its messages update the views there. Each message with what
     * 10 carries the progress percent in arg1.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            if (msg.what == 10) {
                int percent = msg.arg1;
                // It rises by 2 per message, so percent % 20 == 0 only at 20, 40, 60 and 80. The dots
                // change four times.
                if (percent < 100) {
                    tvProgress.setText(percent + "%");
                    if (percent % 20 == 0) {
                        // Each change moves to the next dot count: one dot, then two, then three,
                        // then one again.
                        switch (textStatus) {
                            case 0:
                                tvStatus.setText("扫描RFID中.");
                                textStatus = 1;
                                break;
                            case 1:
                                tvStatus.setText("扫描RFID中..");
                                textStatus = 2;
                                break;
                            case 2:
                                tvStatus.setText("扫描RFID中...");
                                textStatus = 0;
                                break;

                            default:
                                break;
                        }
                    }
                } else if (percent == 100) {
                    tvProgress.setText("100%");
                    tvStatus.setText("扫描完成");
                    lottie.pauseAnimation();
                    getAllList();
                }
            }

        }
    };
    int count = 0;
    /**
     * Checked before each inventory call. The close button, finish and onDestroy clear it to stop
     * the loop.
     */
    boolean scanning = true;
    IUhfCallback callback = new IUhfCallback.Stub() {
        @Override
        public void doInventory(List<String> epcInfos) throws RemoteException {

            Log.d("dqw", "count111=" + epcInfos.size());
            // Each entry is logged as three fields: the first two characters, the next four, and
            // the rest. The key keeps everything after the first two characters. Example:
            // "XXPPPPEEEE" gives the key "PPPPEEEE".
            for (int i = 0; i < epcInfos.size(); i++) {
                String str = epcInfos.get(i);
                Log.d("wyt", "RSSI=" + str.substring(0, 2));
                Log.d("wyt", "PC=" + str.substring(2, 6));
                Log.d("wyt", "EPC=" + str.substring(6));
                String reg = str.substring(2, 6) + str.substring(6);
                boolean isSame = false;
                ReadRfidBean readRfidBean = new ReadRfidBean();
                readRfidBean.setEPCNo(reg);
                readRfidBean.setTIDNo("");
                // A linear search of upList. The same tag reported in several rounds is added only
                // once.
                for (String rfid : upList
                ) {
                    if (rfid.equals(reg)) {
                        isSame = true;
                    }

                }
                if (!isSame) {
                    //获取多个相同电子标签，只上传一个
                    upList.add(readRfidBean.getEPCNo());
                }
            }
        }

        @Override
        public void doTIDAndEPC(List<String> arg0) throws RemoteException {

        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_rfid);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        initView();
    }

    public void initView() {
        // Resets the flag and the list before a scan starts. If MyApplication.mService is null, no
        // thread or animation starts, so the screen stays without progress or a lookup.
        scanning = true;
        upList.clear();
        if (MyApplication.mService != null) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    while (count < 100) {
                        if (!scanning)
                            break;
                        // Each pass asks the reader for one inventory round. Results arrive
                        // through the callback, not as a return value.
                        MyApplication.uhf_6c.inventory(callback);

                        // The count is raised after the inventory call, so the messages carry 2,
                        // 4, up to 100.
                        count += 2;
                        Message msg = Message.obtain();
                        msg.what = 10;
                        msg.arg1 = count;
                        handler.sendMessage(msg);

                        try {
                            Thread.sleep(40);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    scanning = false;
                }

            }).start();

            lottie.setImageAssetsFolder("images");
            lottie.setAnimation("data.json");
            lottie.loop(true);
            lottie.playAnimation();
        }


    }


    /**
     * Sends the distinct tags to the bind-map service. An empty scan skips the request and opens
     * the list screen with the empty list, which shows its no-RFID state.
     */
    private void getAllList() {
        LogUtils.d(upList);
        if (upList != null && upList.size() > 0) {
            String userIds = AppUtility.convert2str(upList.toArray(new String[upList.size()]));
            HttpUtils.postRequestArray(HttpEnvConfig.getHttpUrl("service-project/getRFIDBindArrangePointIDMap"), userIds, ScanRfidActivity.this, this);

        } else {
            startActivity(new Intent(ScanRfidActivity.this, RfidInfoListActivity.class).putExtra("scanList", (Serializable) upList));
            finish();
        }
    }

    //根据布控点id查项目id
    private void getProjectId(String apid) {
        // The apid field is set before this call, so onSuccess can rebuild the same URL and match
        // the reply.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + apid), null, ScanRfidActivity.this, this);
    }

    public void getUserAuthCodes(String projectSn, String erpSn) {

        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode" + "?" + "erpSn=" + erpSn + "&userSn=" + AppUtility.getBuildLoginUserSig() + "&projectSn=" + projectSn), null, ScanRfidActivity.this, this, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.v("keyCode:", keyCode + "");
        // The back key closes the reader service, then the default handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK && MyApplication.mService != null) {
            MyApplication.mService.close();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.ivDelete)
    public void onViewClicked() {
        // Clears the flag before closing the service, so the loop stops calling inventory.
        scanning = false;
        if (MyApplication.mService != null) {
            MyApplication.mService.close();
        }
        finish();

    }

    @Override
    protected boolean setEnableSliding() {
        return false;
    }

    @Override
    public void finish() {
        // Stops the scan thread before the activity finishes, then pauses the animation.
        scanning = false;
        super.finish();
        lottie.pauseAnimation();

    }

    @Override
    protected void onDestroy() {
        scanning = false;
        lottie.pauseAnimation();
        super.onDestroy();
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {
        if (TextUtils.equals(HttpEnvConfig.getHttpUrl("service-project/getRFIDBindArrangePointIDMap"), url)) {
            if (response != null) {
                HashMap<Object, Object> mapList = JSON.parseObject(response, LinkedHashMap.class, Feature.OrderedField);
                // The direct path needs both a single scanned tag and a single map entry. Every
                // other result opens the list screen with the scan.
                if (upList.size() == 1) {
                    if (mapList.size() == 1) {
                        // Closes any list screen that is already open, so either the new list
                        // screen or the manage list replaces it.
                        for (Activity activity : MyApplication.listActivity
                        ) {
                            if (activity.getClass().equals(RfidInfoListActivity.class)) {
                                activity.finish();
                            }

                        }
                        boolean bound = false;
                        for (Object rfid : mapList.keySet()
                        ) {
                            // Only a non-empty bind id continues. If the single tag is unbound,
                            // the list screen opens with the scanned list.
                            if (!AppUtility.isEmpty(mapList.get(rfid).toString())) {
                                rfidInfo = rfid.toString();
                                apid = mapList.get(rfid).toString();
                                getProjectId(mapList.get(rfid).toString());
                                bound = true;
                                break;
                            }

                        }
                        // Reached when the single tag has an empty bind id, so the list screen
                        // shows it as unbound.
                        if (!bound) {
                            startActivity(new Intent(ScanRfidActivity.this, RfidInfoListActivity.class).putExtra("scanList", (Serializable) upList));
                            finish();
                        }

                    } else {
                        startActivity(new Intent(ScanRfidActivity.this, RfidInfoListActivity.class).putExtra("scanList", (Serializable) upList));
                        finish();
                    }
                } else {
                    startActivity(new Intent(ScanRfidActivity.this, RfidInfoListActivity.class).putExtra("scanList", (Serializable) upList));
                    finish();
                }

            }
        } else if (url.equals(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + apid))) {
            if (response != null) {
                ArrangePointDetailResp arrangePointDetailResp = JSON.parseObject(response, ArrangePointDetailResp.class);
                projectSn = arrangePointDetailResp.getProjectSn();
                erpSn = arrangePointDetailResp.getErpSn();
                getUserAuthCodes(projectSn, erpSn);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getUserAuthCode")) && response != null) {
            JSONArray jsonArray = JSON.parseArray(response);
            List<Object> permission = new ArrayList<>();
            for (Object object : jsonArray
            ) {
                permission.add(object);
            }
            // Three outcomes follow. If the code literal is present, the manage list opens. If
            // other codes are present, the prompt box opens with that code in the "Permission"
            // extra. If the array is empty, the prompt box opens with no extras. Each outcome
            // finishes this screen.
            if (permission.size() > 0) {
                if (permission.contains("1-0-600-300")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("RFID", rfidInfo);
                    bundle.putString("KeepProjectSn", projectSn);
                    bundle.putString("KeepErpSn", erpSn);
                    bundle.putString("KeepWorkPatrolId", apid);
                    IntentUtil.get().goActivity(ScanRfidActivity.this, KeepWatchDecorateManageListActivity.class, bundle);
                    finish();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Permission", "1-0-600-300");
                    IntentUtil.get().goActivity(ScanRfidActivity.this, RFidPromptBoxActivity.class, bundle);
                    finish();
                }
            } else {
                IntentUtil.get().goActivity(ScanRfidActivity.this, RFidPromptBoxActivity.class);
                finish();
            }
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // Any failed request, including the bind-map lookup, ends at the prompt box.
        IntentUtil.get().goActivity(ScanRfidActivity.this, RFidPromptBoxActivity.class);
        finish();

    }

    @Override
    public void onError(String url, Response response) {
        // On a request error the scan result is not lost: the list screen opens with the tags.
        startActivity(new Intent(ScanRfidActivity.this, RfidInfoListActivity.class).putExtra("scanList", (Serializable) upList));
        finish();
    }

    @Override
    public void onAfter(String url) {

    }
}
