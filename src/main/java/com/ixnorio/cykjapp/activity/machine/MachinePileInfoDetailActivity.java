/*
 * Shows the details of one machine that the server returns for an id passed in by the caller.
 * initData reads the intent extras and sets up three adapters: check-report files, certificate
 * files and in/out records. onResume then requests the device detail every time the screen becomes
 * visible. onSuccess parses the JSON reply, fills the text fields and state icon, and splits the
 * file list by type into the two file lists. The click listeners read those same lists. The
 * title-right button opens the edit screen after an id check and a permission check.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AnimationUtil;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.view.MyListView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Passes itself to HttpUtils as the request callback, so replies arrive in the callback methods
 * below. Only onSuccess acts on a reply.
 */
public class MachinePileInfoDetailActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.device_state_img)
    ImageView devicestateImg;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_operate_person)
    TextView tvOperatePerson;
    @BindView(R.id.rcv_check_report)
    SwipeRecyclerView rcvCheckReport;
    @BindView(R.id.rcv_certification)
    SwipeRecyclerView rcvCertification;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.listview_check)
    MyListView PileListView;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.tv_device_name_t)
    TextView tvDeviceNameT;
    @BindView(R.id.tv_product_time_t)
    TextView tvProductTimeT;
    @BindView(R.id.tv_installation_date_t)
    TextView tvInstallationDateT;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.tv_operate_person_t)
    TextView tvOperatePersonT;
    @BindView(R.id.tv_check_report_t)
    TextView tvCheckReportT;
    @BindView(R.id.tv_certification_t)
    TextView tvCertificationT;
    @BindView(R.id.top)
    LinearLayout top;
    @BindView(R.id.img_title_right)
    ImageView imgTitleRight;

    private String title;

    /**
     * Files typed "1" go to checkFiles and files typed "2" go to qualifiedFiles. The adapters and
     * click listeners hold these exact list objects, so onSuccess clears and refills them in place
     * instead of assigning new lists.
     */
    private List<MachineDetailResp.ListFileBeanX> checkFiles,qualifiedFiles;
    private MachineDetailFileAdapter checkFileAdapter, qualifiedFileAdapter;
    /**
     * Read from the "id" extra. It is appended to the detail request URL and forwarded to the edit
     * screen. It stays null when there is no intent.
     */
    private String id;
    /**
     * onScene comes from the "onScene" extra, with default 0. It chooses the state icon in
     * onSuccess: 1 and 2 each have their own drawable, and any other value hides the icon. The
     * value comes from the caller, not from the server reply.
     */
    private int type,onScene;
    private ConstructPileBuildInfoAdapter constructPileBuildInfoAdapter;
    /**
     * Empty at setup. onSuccess gives the adapter the record list from the reply rather than
     * filling this list.
     */
    private List<MachineDetailResp.ListDeviceInAndOutBean> deviceInAndOutBeenLists;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pilemachine_info);
        // Binding must happen after setContentView and before initData, because initData
        // dereferences the bound views immediately.
        ButterKnife.bind(this);
        initData();
    }

    /**
     * The id is concatenated into the query string as it is. onSuccess recognizes the reply by
     * checking that its tag contains the path without the query part.
     */
    private void getDeviceDetail() {
        String url = HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy?id="+id);
        HttpUtils.getRequets(url,null, this, this);
    }

    /**
     * Must run before the first onResume request, because onSuccess writes into the lists and
     * adapters created here.
     */
    private void initData() {
        AnimationUtil.setTransparencyAnimation(scrollView);
        imgTitleRight.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Without an intent, title and id stay null. The edit button then only shows the empty-id
        // toast.
        if (intent != null) {
            title = intent.getStringExtra("title");
            id = intent.getStringExtra("id");
            type= intent.getIntExtra("DeviceType",0);
            onScene= intent.getIntExtra("onScene",0);
        }

        tvTitleCenter.setText(title);

        checkFiles = new ArrayList<>();
        deviceInAndOutBeenLists=new ArrayList<>();
        checkFileAdapter = new MachineDetailFileAdapter(this, checkFiles);
        rcvCheckReport.setLayoutManager(new LinearLayoutManager(this));
        rcvCheckReport.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The size check avoids indexing an empty list. The position comes from the
                // clicked row of the same list.
                if (checkFiles.size() > 0) {
                    // A result of -1 from jugeOnPdf opens CommonWpsFilePreViewActivity. Any other
                    // result goes to FileCommonPreViewUtils.
                    int types = FileJugeTypeUtils.jugeOnPdf(checkFiles.get(position).getFileName());
                    if (types==-1){ //点击上传wps文件
                        // Copies id, name and uuid into the bean type that the WPS preview screen
                        // reads under "CloudDiskBeans". The name is also passed as "WpsName", and
                        // module 5 is passed as "WpsModule".
                        QueryPageFileListBean.ListBean wpsFileBean = new QueryPageFileListBean.ListBean();
                        wpsFileBean.setId(checkFiles.get(position).getId());
                        wpsFileBean.setFileName(checkFiles.get(position).getFileName());
                        wpsFileBean.setFileUuid(checkFiles.get(position).getFileUuid());
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("CloudDiskBeans",wpsFileBean);
                        bundle.putString("WpsName",checkFiles.get(position).getFileName());
                        bundle.putInt("WpsModule",5);
                        IntentUtil.get().goActivity(MachinePileInfoDetailActivity.this, CommonWpsFilePreViewActivity.class,bundle);

                    }else{
                        // This path needs only the uuid and name, and passes mode 0 to setPreView.
                        CyFileInfo filePreBean = new CyFileInfo();
                        filePreBean.setFileUuid(checkFiles.get(position).getFileUuid());
                        filePreBean.setFileName(checkFiles.get(position).getFileName());
                        FileCommonPreViewUtils.setPreView(MachinePileInfoDetailActivity.this, filePreBean, 0);

                    }
                }
            }
        });
        rcvCheckReport.setAdapter(checkFileAdapter);
        qualifiedFiles = new ArrayList<>();
        qualifiedFileAdapter = new MachineDetailFileAdapter(this, qualifiedFiles);
        rcvCertification.setLayoutManager(new LinearLayoutManager(this));
        // Same routing as the check-report list, but reads from qualifiedFiles, so a click opens a
        // certificate file.
        rcvCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                if (qualifiedFiles.size() > 0) {
                    int types = FileJugeTypeUtils.jugeOnPdf(qualifiedFiles.get(position).getFileName());
                    if (types==-1){ //点击上传wps文件
                        QueryPageFileListBean.ListBean wpsFileBean = new QueryPageFileListBean.ListBean();
                        wpsFileBean.setId(qualifiedFiles.get(position).getId());
                        wpsFileBean.setFileName(qualifiedFiles.get(position).getFileName());
                        wpsFileBean.setFileUuid(qualifiedFiles.get(position).getFileUuid());
                        Bundle bundle=new Bundle();
                        bundle.putSerializable("CloudDiskBeans",wpsFileBean);
                        bundle.putString("WpsName",qualifiedFiles.get(position).getFileName());
                        bundle.putInt("WpsModule",5);
                        IntentUtil.get().goActivity(MachinePileInfoDetailActivity.this, CommonWpsFilePreViewActivity.class,bundle);

                    }else{
                        CyFileInfo filePreBean = new CyFileInfo();
                        filePreBean.setFileUuid(qualifiedFiles.get(position).getFileUuid());
                        filePreBean.setFileName(qualifiedFiles.get(position).getFileName());
                        FileCommonPreViewUtils.setPreView(MachinePileInfoDetailActivity.this, filePreBean, 0);

                    }
                }
            }
        });
        rcvCertification.setAdapter(qualifiedFileAdapter);
        constructPileBuildInfoAdapter = new ConstructPileBuildInfoAdapter(this,deviceInAndOutBeenLists);
        PileListView.setAdapter(constructPileBuildInfoAdapter);
    }


    @Override
    public void onSuccess(String tag, String result) {
        // A reply for another URL, or an empty or blank body, is ignored, so the screen keeps its
        // previous content.
        if (tag.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy"))&& StringUtils.isNotBlank(result)){
            MachineDetailResp machineDetailResp = JSON.parseObject(result, MachineDetailResp.class);
            if (machineDetailResp!=null){
                // Both file lists are hidden first. They become visible again only when the reply
                // carries at least one file, so a device without files shows neither list.
                rcvCheckReport.setVisibility(View.GONE);
                rcvCertification.setVisibility(View.GONE);
                tvDeviceName.setText(machineDetailResp.getDeviceName());
                if (onScene==1){
                    devicestateImg.setImageDrawable(CommonUtils.getDrawable(this,R.drawable.icon_construct_machine_inspace));

                }else if (onScene==2){
                    devicestateImg.setImageDrawable(CommonUtils.getDrawable(this,R.drawable.icon_construct_outspace));

                }else{
                    devicestateImg.setVisibility(View.GONE);
                }
                // An empty date shows the placeholder text. Otherwise the long value is formatted
                // with the pattern yyyy-MM-dd, so only the day part is shown. The production date
                // below follows the same rule.
                String installDateTime="";
                if (ObjectUtils.isEmpty(machineDetailResp.getInstallDate())){
                    installDateTime="暂无";
                }else{
                    installDateTime=AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getInstallDate());
                }
                tvInstallationDate.setText(installDateTime);
                tvDeviceNo.setText(machineDetailResp.getDeviceNo());

                tvDeviceType.setText(machineDetailResp.getMechanicalTypeName());
                String times="";
                if (ObjectUtils.isEmpty(machineDetailResp.getProduceDate())){
                    times="暂无";
                }else{
                    times=AppUtility.transferLongToDate("yyyy-MM-dd", machineDetailResp.getProduceDate());
                }
                tvProductTime.setText(times);
                // The placeholder text is shown when the worker info object is empty. Otherwise
                // the worker's real name is shown.
                tvOperatePerson.setText(ObjectUtils.isEmpty(machineDetailResp.getWorkerInfoSimpleInfo())?"暂无":machineDetailResp.getWorkerInfoSimpleInfo().getRealName());
                List<MachineDetailResp.ListDeviceInAndOutBean> listDeviceInAndOut = machineDetailResp.getListDeviceInAndOut();
                constructPileBuildInfoAdapter.refreshData(listDeviceInAndOut);
                List<MachineDetailResp.ListFileBeanX> listFile = machineDetailResp.getListFile();
                // Clearing before refilling keeps repeated loads from onResume from stacking
                // duplicate rows.
                checkFiles.clear();
                qualifiedFiles.clear();
                if (listFile!=null&&listFile.size()>0){
                    rcvCheckReport.setVisibility(View.VISIBLE);
                    rcvCertification.setVisibility(View.VISIBLE);

                    // Any type other than "1" or "2" is dropped. For example, files typed "1", "2"
                    // and "3" give one check report, one certificate, and one file shown in
                    // neither list.
                    for (MachineDetailResp.ListFileBeanX listFileBeanX : listFile) {
                        if (TextUtils.equals("1",listFileBeanX.getType())){
                            checkFiles.add(listFileBeanX);
                        }else if (TextUtils.equals("2",listFileBeanX.getType())){
                            qualifiedFiles.add(listFileBeanX);
                        }

                    }
                    // 检测报告
                    checkFileAdapter.refreshData(checkFiles);
                    qualifiedFileAdapter.refreshData(qualifiedFiles);

                }



            }

        }

    }

    /**
     * Errors, failures, request start and request end take no action here. The views keep whatever
     * the last successful reply put in them.
     */
    @Override
    public void onError(String tag, Response response) {

    }

    @Override
    public void onFail(String tag, SimpleResponse simpleResponse) {

    }

    @Override
    public void onStart(String tag, Request request) {

    }

    @Override
    public void onAfter(String tag) {

    }

    /**
     * Handles the back area and the title-right edit icon, which ButterKnife wires to this method.
     */
    @OnClick({R.id.return_layout,R.id.img_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
                case  R.id.img_title_right: // 编辑
                    // Without an id, a toast is shown and no screen is opened.
                    if (AppUtility.isEmpty(id)){
                        AppUtility.showVipInfoToast("设备信息为空");
                    }else{
                        // When jugeNewAuthCodes with these codes returns false, a toast is shown
                        // and the method returns before any navigation.
                        if (!PermissionJugeUtils.jugeNewAuthCodes(6,1,1)){
                            AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                            return;
                        }else{
                            // Only title and id are forwarded. The edit screen must load the rest
                            // itself.
                            Intent intent = new Intent(this, MachinePileEditActivity.class);
                            intent.putExtra("title",title);
                            intent.putExtra("id",id);
                            startActivity(intent);
                        }
                    }

                    break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Running the request here means the detail is loaded on first display and reloaded after
     * returning from the edit screen, so edits appear without restarting.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getDeviceDetail();
    }
}
