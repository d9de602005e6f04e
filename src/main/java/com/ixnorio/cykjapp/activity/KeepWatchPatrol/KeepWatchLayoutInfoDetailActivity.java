/*
 * Shows the detail screen for one patrol arrangement point. It reads the point id, project number
 * and enable flag from the launching intent, then sends a detail request and a project-name
 * request; every reply arrives in onSuccess, which picks its branch by the request URL. When the
 * detail reply names a device, onSuccess sends a third request for that device, then fills the
 * device rows and four file lists sorted by file type. A button toggles the point between enabled
 * and disabled through a confirm dialog and a POST, after which the label flips and a sticky event
 * is posted. Tapping a file opens a preview, and tapping the model row opens the BIM web view for
 * the linked model.
 */
package com.ixnorio.cykjapp.activity.KeepWatchPatrol;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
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
import com.ixnorio.cykjapp.activity.machine.ConstructPileBuildInfoAdapter;
import com.ixnorio.cykjapp.activity.machine.MachineDetailFileAdapter;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.activity.webview.ConstructBimMobileWebViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.eventbus.CommonEvent;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.model.bean.ArrangePointDetailResp;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.MyProjectInfoBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.EventBusUtil;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.MyListView;
import com.tencent.qcloud.tim.uikit.component.UnreadCountTextView;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * [布置点详情]
 */
public class KeepWatchLayoutInfoDetailActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.msg_total_unread)
    UnreadCountTextView msgTotalUnread;
    @BindView(R.id.ibtn_im_home)
    ImageView ibtnImHome;
    @BindView(R.id.im_layout)
    RelativeLayout imLayout;
    @BindView(R.id.return_layout)
    RelativeLayout returnLayout;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.img_mybuy_search)
    ImageButton imgMybuySearch;
    @BindView(R.id.img_common_back)
    ImageButton imgCommonBack;
    @BindView(R.id.lineview)
    View lineview;
    @BindView(R.id.tv_layoutpoint_type)
    TextView tvLayoutpointType;
    @BindView(R.id.tv_layoutpoint_type0)
    TextView tvLayoutpointType0;
    @BindView(R.id.tv_layoutpoint_name)
    TextView tvLayoutpointName;
    @BindView(R.id.tv_layoutpoint_name0)
    TextView tvLayoutpointName0;
    @BindView(R.id.tv_layoutpoint_location)
    TextView tvLayoutpointLocation;
    @BindView(R.id.tv_layoutpoint_location0)
    TextView tvLayoutpointLocation0;
    @BindView(R.id.tv_layoutpoint_projectname)
    TextView tvLayoutpointProjectname;
    @BindView(R.id.tv_layoutpoint_projectname0)
    TextView tvLayoutpointProjectname0;
    @BindView(R.id.tv_rfid_wareno)
    TextView tvRfidWareno;
    @BindView(R.id.tv_module_warename)
    TextView tvModuleWarename;
    @BindView(R.id.tv_timechooce)
    TextView tvTimechooce;
    @BindView(R.id.tv_commoninfo)
    TextView tvCommoninfo;
    @BindView(R.id.chooseLayout)
    FrameLayout chooseLayout;
    /**
     * Shows the device's in/out records through constructPileBuildInfoAdapter; it is hidden when
     * the device reply's getMaintenance() is true.
     */
    @BindView(R.id.listview_check)
    MyListView PileListView;
    @BindView(R.id.deviceinfo_layout)
    LinearLayout deviceinfoLayout;
    @BindView(R.id.tv_deviceinfo)
    TextView tvDeviceinfo;
    @BindView(R.id.tv_device_name_t)
    TextView tvDeviceNameT;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.tv_device_no_t)
    TextView tvDeviceNoT;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_product_time_t)
    TextView tvProductTimeT;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_device_type_t)
    TextView tvDeviceTypeT;
    @BindView(R.id.btn_choose)
    TextView btnChoose;
    @BindView(R.id.install_unitlayout)
    RelativeLayout installUnitlayout;
    @BindView(R.id.tv_install_unit_t)
    TextView tvInstallUnitT;
    @BindView(R.id.tv_install_unit)
    TextView tvInstallUnit;
    @BindView(R.id.phone_layout)
    RelativeLayout phoneLayout;
    @BindView(R.id.tv_phone_t)
    TextView tvPhoneT;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.maintain_unitlayout)
    RelativeLayout maintainUnitlayout;
    @BindView(R.id.tv_maintain_unit_t)
    TextView tvMaintainUnitT;
    @BindView(R.id.tv_maintain_unit)
    TextView tvMaintainUnit;
    @BindView(R.id.maintain_phonelayout)
    RelativeLayout maintainPhonelayout;
    @BindView(R.id.tv_maintain_phone_t)
    TextView tvMaintainPhoneT;
    @BindView(R.id.tv_maintain_phone)
    TextView tvMaintainPhone;
    @BindView(R.id.frequency_layout)
    RelativeLayout frequencyLayout;
    @BindView(R.id.tv_frequency_t)
    TextView tvFrequencyT;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.dismantle_unitlayout)
    RelativeLayout dismantleUnitlayout;
    @BindView(R.id.tv_dismantle_unit_t)
    TextView tvDismantleUnitT;
    @BindView(R.id.tv_dismantle_unit)
    TextView tvDismantleUnit;
    @BindView(R.id.dismantle_personlayout)
    RelativeLayout dismantlePersonlayout;
    @BindView(R.id.tv_dismantle_person_t)
    TextView tvDismantlePersonT;
    @BindView(R.id.tv_dismantle_person)
    TextView tvDismantlePerson;
    @BindView(R.id.tv_check_report_t)
    TextView tvCheckReportT;
    @BindView(R.id.rcv_check_report)
    SwipeRecyclerView rcvCheckReport;
    @BindView(R.id.tv_certification_t)
    TextView tvCertificationT;
    @BindView(R.id.rcv_certification)
    SwipeRecyclerView rcvCertification;
    @BindView(R.id.tv_special_certification_t)
    TextView tvSpecialCertificationT;
    @BindView(R.id.rcv_special_certification)
    SwipeRecyclerView rcvSpecialCertification;

    @BindView(R.id.tv_check_certification_t)
    TextView tvCheckCertificationT;
    @BindView(R.id.rcv_check_certification)
    SwipeRecyclerView rcvCheckCertification;

    @BindView(R.id.tv_rcv_check)
    TextView tvRcvCheck;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.enable_txt)
    TextView enableTxt;
    TextView makeSureTxt;//_ViewBinding 以此名绑定 enable_txt
    @BindView(R.id.special_certificationlayout)
    RelativeLayout specialCertificationlayout;
    @BindView(R.id.check_certificationlayout)
    RelativeLayout checkCertificationlayout;
    @BindView(R.id.next_maintainlayout)
    RelativeLayout nextMaintainlayout;
    @BindView(R.id.recent_maintainlayout)
    RelativeLayout recentMaintainlayout;
    @BindView(R.id.dismantle_timelayout)
    RelativeLayout dismantleTimelayout;
    @BindView(R.id.play_layout)
    RelativeLayout playLayout;
    @BindView(R.id.tv_dismantle_time)
    TextView tvDismantleTime;
    @BindView(R.id.tv_dismantle_time_t)
    TextView tvDismantleTimeT;
    @BindView(R.id.tv_next_maintain_time)
    TextView tvNextMaintainTime;
    @BindView(R.id.tv_next_maintain_time_t)
    TextView tvNextMaintainTimeT;
    @BindView(R.id.tv_operate_person)
    TextView tvOperatePerson;
    @BindView(R.id.tv_operate_person_t)
    TextView tvOperatePersonT;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_recent_maintain_time)
    TextView tvRecentMaintainTime;
    @BindView(R.id.tv_recent_maintain_time_t)
    TextView tvRecentMaintainTimeT;

    /**
     * Model data from the latest detail reply, null until that reply arrives; showPreBimDetail
     * checks it with ObjectUtils.isEmpty before reading any of its fields.
     */
    private ArrangePointDetailResp.ArrangePointModelInfo pointModelInfo;
    /**
     * KeepWorkPatrolId forms the detail, enable and disable request paths, and the detail reply is
     * matched by rebuilding the exact same URL from it. isEnable only seeds the first button
     * label.
     */
    private String KeepWorkPatrolId, isEnable;
    private String erpSn;//ERP编码
    private String arrangePointTypeId;//布置点类型id
    private String projectSn;
    /**
     * Each list holds one device file type and is filled in onSuccess. It is handed to its adapter
     * at construction, and the matching click listener indexes the same list with the tapped
     * position, so the list has to stay in step with what the adapter shows.
     */
    private List<MachineDetailResp.ListFileBeanX> checkFiles, qualifiedFiles, specialMachineFiles, manufactureFiles;
    /**
     * The names do not line up with the views: checkFileAdapter feeds rcvCheckReport,
     * qualifiedFileAdapter feeds rcvCertification, specialFileAdapter feeds
     * rcvSpecialCertification and manufactureFileAdapter feeds rcvCheckCertification.
     */
    private MachineDetailFileAdapter manufactureFileAdapter, checkFileAdapter, qualifiedFileAdapter, specialFileAdapter;
    private ConstructPileBuildInfoAdapter constructPileBuildInfoAdapter;
    /**
     * Starts empty and is given to the in/out adapter; later records reach that adapter through
     * refreshData with the list taken from the device reply.
     */
    private List<MachineDetailResp.ListDeviceInAndOutBean> deviceInAndOutBeenLists;//设备出入场记录bean
    /**
     * Starts empty and is overwritten with the id from each device reply.
     */
    private String deviceId = "";//设备id

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_keepwatch_layoutinfo);
        // Binding has to happen before anything touches a view field, because initData writes to
        // the title, the button and the recyclers at once.
        ButterKnife.bind(this);
        // Every later read of enableTxt, in initResource, the enable/disable replies and the click
        // handler, uses the view left here, so this line has to run before initData.
        enableTxt = makeSureTxt;
        initData();
    }

    //布置点详情
    private void getWatchLayoutInfoDeviceDetail() {
        // GET with no parameters; the point id sits in the path. The reply is recognised in
        // onSuccess by equality with this exact URL, so the path built here and the one built
        // there must stay identical.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + KeepWorkPatrolId), null, this, this);

    }

    //项目名接口
    public void getProjectInfoBy() {
        // GET keyed by projectSn from the intent; string concatenation turns a missing extra into
        // the literal text null in the path.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getProjectInfoBy/" + projectSn), null, this, this, true);

    }

    //启用接口
    private void getEnableArrangePoint() {
        // POST with no parameters; the point id is in the path. Only a successful reply, handled
        // in onSuccess, changes the button label.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/enableArrangePoint/" + KeepWorkPatrolId), null, this, this);
    }
    //禁用接口
    private void getDisableArrangePoint() {
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/disableArrangePoint/" + KeepWorkPatrolId), null, this, this);
    }

    /**
     * The order matters. initResource must read the intent extras before the two requests build
     * their URLs, and initDeviceData must create the four file lists before any device reply can
     * fill them.
     */
    private void initData() {
        initResource();
        initDeviceData();
        getWatchLayoutInfoDeviceDetail();
        getProjectInfoBy();
    }

    public void initResource() {
        //参数
        Intent intent = getIntent();
        // A missing extra leaves its field null. A null isEnable fails the "1" comparison below,
        // so the button starts as "禁用" on the refuse background.
        if (intent != null) {
            KeepWorkPatrolId = intent.getStringExtra("KeepWorkPatrolId");
            projectSn = intent.getStringExtra("KeepProjectSn");
            erpSn = intent.getStringExtra("KeepErpSn");
            isEnable = getIntent().getStringExtra("KeepWorkisEnable");
        }
        tvTitleCenter.setText("布置点详情");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        enableTxt.setVisibility(View.VISIBLE);
        // Label and background follow isEnable: "1" gives "启用" on blue, anything else gives "禁用".
        // The click handler later picks its dialog from this label text, not from isEnable.
        enableTxt.setText(TextUtils.equals(isEnable, "1") ? "启用" : "禁用");
        enableTxt.setBackground(CommonUtils.getDrawable(this, TextUtils.equals(isEnable, "1") ? R.drawable.shape_rect_r8_blue : R.drawable.shape_rect_r8_refuse));

        // The in/out record adapter starts empty. It gets data only from a device reply whose
        // getMaintenance() is false.
        deviceInAndOutBeenLists = new ArrayList<>();
        constructPileBuildInfoAdapter = new ConstructPileBuildInfoAdapter(this, deviceInAndOutBeenLists);
        PileListView.setAdapter(constructPileBuildInfoAdapter);
    }

    /**
     * Each of the four file recyclers is set up the same way: an empty list, a
     * MachineDetailFileAdapter over it, a vertical LinearLayoutManager and a click listener that
     * previews the tapped file. All stay empty until a device reply arrives.
     */
    public void initDeviceData() {
        //检验核查报告
        checkFiles = new ArrayList<>();
        checkFileAdapter = new MachineDetailFileAdapter(this, checkFiles);
        rcvCheckReport.setLayoutManager(new LinearLayoutManager(this));
        rcvCheckReport.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Taps on an empty list are ignored; otherwise position i indexes checkFiles
                // directly.
                if (checkFiles.size() > 0) {
                    // jugeOnPdf picks the viewer from the file name: -1 opens the WPS preview
                    // screen, and any other value goes to FileCommonPreViewUtils.
                    int isOnPdf = FileJugeTypeUtils.jugeOnPdf(checkFiles.get(i).getFileName());
                    if (isOnPdf == -1) {//wps
                        // The WPS screen gets a QueryPageFileListBean.ListBean with id, name and
                        // uuid under "CloudDiskBeans", plus the name and the module number as
                        // separate extras. The other three lists build the same bundle.
                        QueryPageFileListBean.ListBean cloudDiskBean = new QueryPageFileListBean.ListBean();
                        cloudDiskBean.setId(checkFiles.get(i).getId());
                        cloudDiskBean.setFileName(checkFiles.get(i).getFileName());
                        cloudDiskBean.setFileUuid(checkFiles.get(i).getFileUuid());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CloudDiskBeans", cloudDiskBean);
                        bundle.putString("WpsName", checkFiles.get(i).getFileName());
                        bundle.putInt("WpsModule", 5);
                        IntentUtil.get().goActivity(KeepWatchLayoutInfoDetailActivity.this, CommonWpsFilePreViewActivity.class, bundle);
                    } else {//浏览器
                        // This path needs only the uuid and name, wrapped in a CyFileInfo; the
                        // trailing 0 is passed to setPreView as is.
                        CyFileInfo cloudDiskBean = new CyFileInfo();
                        cloudDiskBean.setFileUuid(checkFiles.get(i).getFileUuid());
                        cloudDiskBean.setFileName(checkFiles.get(i).getFileName());
                        FileCommonPreViewUtils.setPreView(KeepWatchLayoutInfoDetailActivity.this,
                                cloudDiskBean, 0);
                    }
                }
            }
        });
        rcvCheckReport.setAdapter(checkFileAdapter);

        //检验检测合格证
        qualifiedFiles = new ArrayList<>();
        // Holds files of type "2" from the device reply and uses the same tap flow as the check
        // report list.
        qualifiedFileAdapter = new MachineDetailFileAdapter(this, qualifiedFiles);
        rcvCertification.setLayoutManager(new LinearLayoutManager(this));
        rcvCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (qualifiedFiles.size() > 0) {
                    int isOnPdf = FileJugeTypeUtils.jugeOnPdf(qualifiedFiles.get(i).getFileName());
                    if (isOnPdf == -1) {//wps
                        QueryPageFileListBean.ListBean cloudDiskBean = new QueryPageFileListBean.ListBean();
                        cloudDiskBean.setId(qualifiedFiles.get(i).getId());
                        cloudDiskBean.setFileName(qualifiedFiles.get(i).getFileName());
                        cloudDiskBean.setFileUuid(qualifiedFiles.get(i).getFileUuid());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CloudDiskBeans", cloudDiskBean);
                        bundle.putString("WpsName", qualifiedFiles.get(i).getFileName());
                        bundle.putInt("WpsModule", 5);
                        IntentUtil.get().goActivity(KeepWatchLayoutInfoDetailActivity.this, CommonWpsFilePreViewActivity.class, bundle);
                    } else {//浏览器
                        CyFileInfo cloudDiskBean = new CyFileInfo();
                        cloudDiskBean.setFileUuid(qualifiedFiles.get(i).getFileUuid());
                        cloudDiskBean.setFileName(qualifiedFiles.get(i).getFileName());
                        FileCommonPreViewUtils.setPreView(KeepWatchLayoutInfoDetailActivity.this, cloudDiskBean, 0);
                    }
                }
            }
        });
        rcvCertification.setAdapter(qualifiedFileAdapter);

        //超限设备备案
        specialMachineFiles = new ArrayList<>();
        // Holds files of type "3"; a tap opens the same two previews, chosen by jugeOnPdf.
        specialFileAdapter = new MachineDetailFileAdapter(this, specialMachineFiles);
        rcvSpecialCertification.setLayoutManager(new LinearLayoutManager(this));
        rcvSpecialCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (specialMachineFiles.size() > 0) {
                    if (specialMachineFiles.size() > 0) {
                        int isOnPdf = FileJugeTypeUtils.jugeOnPdf(specialMachineFiles.get(i).getFileName());
                        if (isOnPdf == -1) {//wps
                            QueryPageFileListBean.ListBean cloudDiskBean = new QueryPageFileListBean.ListBean();
                            cloudDiskBean.setId(specialMachineFiles.get(i).getId());
                            cloudDiskBean.setFileName(specialMachineFiles.get(i).getFileName());
                            cloudDiskBean.setFileUuid(specialMachineFiles.get(i).getFileUuid());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CloudDiskBeans", cloudDiskBean);
                            bundle.putString("WpsName", specialMachineFiles.get(i).getFileName());
                            bundle.putInt("WpsModule", 5);
                            IntentUtil.get().goActivity(KeepWatchLayoutInfoDetailActivity.this, CommonWpsFilePreViewActivity.class, bundle);
                        } else {//浏览器
                            CyFileInfo cloudDiskBean = new CyFileInfo();
                            cloudDiskBean.setFileUuid(specialMachineFiles.get(i).getFileUuid());
                            cloudDiskBean.setFileName(specialMachineFiles.get(i).getFileName());
                            FileCommonPreViewUtils.setPreView(KeepWatchLayoutInfoDetailActivity.this, cloudDiskBean, 0);
                        }
                    }
                }
            }
        });
        rcvSpecialCertification.setAdapter(specialFileAdapter);

        //生产合格证
        manufactureFiles = new ArrayList<>();
        // Holds files of type "4" and is shown in rcvCheckCertification, despite that view's name.
        manufactureFileAdapter = new MachineDetailFileAdapter(this, manufactureFiles);
        rcvCheckCertification.setLayoutManager(new LinearLayoutManager(this));
        rcvCheckCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                if (manufactureFiles.size() > 0) {
                    if (manufactureFiles.size() > 0) {
                        int isOnPdf = FileJugeTypeUtils.jugeOnPdf(manufactureFiles.get(i).getFileName());
                        if (isOnPdf == -1) {//wps
                            QueryPageFileListBean.ListBean cloudDiskBean = new QueryPageFileListBean.ListBean();
                            cloudDiskBean.setId(manufactureFiles.get(i).getId());
                            cloudDiskBean.setFileName(manufactureFiles.get(i).getFileName());
                            cloudDiskBean.setFileUuid(manufactureFiles.get(i).getFileUuid());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CloudDiskBeans", cloudDiskBean);
                            bundle.putString("WpsName", manufactureFiles.get(i).getFileName());
                            bundle.putInt("WpsModule", 5);
                            IntentUtil.get().goActivity(KeepWatchLayoutInfoDetailActivity.this, CommonWpsFilePreViewActivity.class, bundle);
                        } else {//浏览器
                            CyFileInfo cloudDiskBean = new CyFileInfo();
                            cloudDiskBean.setFileUuid(manufactureFiles.get(i).getFileUuid());
                            cloudDiskBean.setFileName(manufactureFiles.get(i).getFileName());
                            FileCommonPreViewUtils.setPreView(KeepWatchLayoutInfoDetailActivity.this, cloudDiskBean, 0);
                        }
                    }
                }
            }
        });
        rcvCheckCertification.setAdapter(manufactureFileAdapter);
    }

    @Override
    public void onSuccess(String url, String body) {
        // The detail reply must match its URL exactly. The other branches match when the URL
        // contains a prefix built by HttpEnvConfig.getHttpUrl, so the device branch takes any
        // getDeviceInfoBy query and the project branch takes any project number.
        if (url.equals(HttpEnvConfig.getHttpUrl("service-project/findArrangePointDetailInfo/" + KeepWorkPatrolId))) {
            // A blank body leaves the screen as it was.
            if (StringUtils.isNotBlank(body)) {
                ArrangePointDetailResp rsp = JSON.parseObject(body, ArrangePointDetailResp.class);
                if (rsp != null) {
                    arrangePointTypeId = rsp.getArrangePointTypeId();
                    tvLayoutpointType.setText(CommonUtils.getEmptyData(rsp.getArrangePointTypeName()));
                    tvLayoutpointName.setText(CommonUtils.getEmptyData(rsp.getName()));
                    tvLayoutpointLocation.setText(CommonUtils.getEmptyData(rsp.getLocation()));
                    tvRfidWareno.setText(CommonUtils.getEmptyData(rsp.getRfid()));

                    //模型数据
                    pointModelInfo = rsp.getArrangePointModelInfo();
                    // A model name is shown only when both the model info and its attach name are
                    // non-empty. Otherwise the row shows the "暂未关联模型" placeholder, and
                    // showPreBimDetail also checks for that text before opening the model.
                    if (!ObjectUtils.isEmpty(pointModelInfo)&&!ObjectUtils.isEmpty(pointModelInfo.getModelAttachName())) {
                        tvModuleWarename.setText(pointModelInfo.getModelAttachName());
                    } else {
                        tvModuleWarename.setText("暂未关联模型");
                    }

                    //设备数据
                    if (!ObjectUtils.isEmpty(rsp.getDeviceInfo())) {
                        deviceinfoLayout.setVisibility(View.VISIBLE);
                        // Passes false as the last argument, where the project request passes
                        // true. The reply is routed by the getDeviceInfoBy prefix, and a failure
                        // goes to onFail.
                        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy?id=" + rsp.getDeviceInfo().getId()), null, this, this, false);
                    } else {
                        deviceinfoLayout.setVisibility(View.GONE);
                    }
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy"))) {//设备信息
            if (StringUtils.isNotBlank(body)) {
                MachineDetailResp rsp = JSON.parseObject(body, MachineDetailResp.class);
                if (rsp != null) {
                    //入出场时间  ----------------------START
                    if (rsp.getMaintenance()) {//自有设备
                        PileListView.setVisibility(View.GONE);
                    } else {
                        installUnitlayout.setVisibility(View.GONE);//安装单位
                        phoneLayout.setVisibility(View.GONE);//安装单位电话
                        maintainUnitlayout.setVisibility(View.GONE);//保养单位
                        maintainPhonelayout.setVisibility(View.GONE);//保养单位电话
                        frequencyLayout.setVisibility(View.GONE);//保养频率
                        specialCertificationlayout.setVisibility(View.GONE);//超限设备备案
                        checkCertificationlayout.setVisibility(View.GONE);//生产合格证
                        recentMaintainlayout.setVisibility(View.GONE);//最近一次保养时间
                        nextMaintainlayout.setVisibility(View.GONE);//下次一次保养时间
                        dismantleTimelayout.setVisibility(View.GONE);//拆除时间
                        playLayout.setVisibility(View.GONE);//进场时间
                        dismantleUnitlayout.setVisibility(View.GONE);//拆除单位
                        dismantlePersonlayout.setVisibility(View.GONE);//拆除负责人
                        List<MachineDetailResp.ListDeviceInAndOutBean> deviceInAndOutBeenList = rsp.getListDeviceInAndOut();
                        constructPileBuildInfoAdapter.refreshData(deviceInAndOutBeenList);
                    }

                    // All four file recyclers are hidden first and shown again below only when the
                    // reply has at least one file, so a device with no files shows none of them.
                    rcvCheckReport.setVisibility(View.GONE);
                    rcvCertification.setVisibility(View.GONE);
                    rcvSpecialCertification.setVisibility(View.GONE);
                    rcvCheckCertification.setVisibility(View.GONE);

                    tvDeviceName.setText(rsp.getDeviceName() + "       ");
                    deviceId = rsp.getId();
                    tvDeviceNo.setText(rsp.getDeviceNo());//设备编号
                    tvDeviceType.setText(rsp.getMechanicalTypeName());//机械类型
                    //出厂日期
                    String produceDate = ObjectUtils.isEmpty(rsp.getProduceDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", rsp.getProduceDate());
                    tvProductTime.setText(produceDate);
                    //最近保养时间
                    String lastDate = ObjectUtils.isEmpty(rsp.getLastDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", rsp.getLastDate());
                    tvRecentMaintainTime.setText(lastDate);
                    //下次保养时间
                    String nextDate = ObjectUtils.isEmpty(rsp.getNextDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", rsp.getNextDate());
                    tvNextMaintainTime.setText(nextDate);
                    //拆除时间
                    String demolitionDate = ObjectUtils.isEmpty(rsp.getDemolitionDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", rsp.getDemolitionDate());
                    //进场时间
                    String departureDate = ObjectUtils.isEmpty(rsp.getDepartureDate()) ? "暂无" : AppUtility.transferLongToDate("yyyy-MM-dd", rsp.getDepartureDate());
                    // Demolition and entry dates get a second check: a value whose formatted date
                    // is 1970-01-01 also shows "暂无". Both an absent value and such a value
                    // therefore read as no data.
                    tvDismantleTime.setText(TextUtils.equals(demolitionDate, "1970-01-01") ? "暂无" : demolitionDate);
                    tvPlayTime.setText(TextUtils.equals(departureDate, "1970-01-01") ? "暂无" : departureDate);
                    // The operator name comes from the nested worker info; an empty worker object
                    // shows "暂无".
                    tvOperatePerson.setText(ObjectUtils.isEmpty(rsp.getWorkerInfoSimpleInfo()) ? "暂无" : rsp.getWorkerInfoSimpleInfo().getRealName());
                    //安装单位
                    tvInstallUnit.setText(AppUtility.isEmpty(rsp.getInstallUnit()) ? "暂无" : rsp.getInstallUnit());
                    //安装单位电话
                    tvPhone.setText(AppUtility.isEmpty(rsp.getInstallUnitPhone()) ? "暂无" : rsp.getInstallUnitPhone());
                    //保养单位
                    tvMaintainUnit.setText(AppUtility.isEmpty(rsp.getMaintenanceUnit()) ? "暂无" : rsp.getMaintenanceUnit());
                    //保养单位电话
                    tvMaintainPhone.setText(AppUtility.isEmpty(rsp.getMaintenanceUnitPhone()) ? "暂无" : rsp.getMaintenanceUnitPhone());
                    //频率
                    tvFrequency.setText(getString(R.string.txt_machine_frequency, rsp.getFrequency()));
                    //拆除单位
                    tvDismantleUnit.setText(AppUtility.isEmpty(rsp.getDemolitionUnit()) ? "暂无" : rsp.getDemolitionUnit());
                    //拆除负责人
                    tvDismantlePerson.setText(AppUtility.isEmpty(rsp.getDemolitionPerson()) ? "暂无" : rsp.getDemolitionPerson());

                    //文件集合
                    List<MachineDetailResp.ListFileBeanX> listFiles = rsp.getListFile();

                    // Clearing before refilling stops a repeated device reply from appending
                    // duplicates to the lists that the adapters and click listeners share.
                    checkFiles.clear();
                    qualifiedFiles.clear();
                    specialMachineFiles.clear();
                    manufactureFiles.clear();

                    // A null or empty listFiles leaves all four lists empty and their recyclers
                    // hidden.
                    if (listFiles != null && listFiles.size() > 0) {
                        rcvCheckReport.setVisibility(View.VISIBLE);
                        rcvCertification.setVisibility(View.VISIBLE);
                        rcvSpecialCertification.setVisibility(View.VISIBLE);
                        rcvCheckCertification.setVisibility(View.VISIBLE);

                        // Each file is routed by its type string: "1" to checkFiles, "2" to
                        // qualifiedFiles, "3" to specialMachineFiles and "4" to manufactureFiles.
                        // Any other type, null included, is dropped. For types 1, 3, 1, the check
                        // list gets two files, the special list one, and the other two stay empty
                        // but visible.
                        for (MachineDetailResp.ListFileBeanX listFile : listFiles) {
                            if (TextUtils.equals("1", listFile.getType())) {
                                checkFiles.add(listFile);
                            } else if (TextUtils.equals("2", listFile.getType())) {
                                qualifiedFiles.add(listFile);
                            } else if (TextUtils.equals("3", listFile.getType())) {
                                specialMachineFiles.add(listFile);
                            } else if (TextUtils.equals("4", listFile.getType())) {
                                manufactureFiles.add(listFile);
                            }
                        }
                        // Each adapter is handed its filled list after the loop, so it redraws
                        // once per reply.
                        checkFileAdapter.refreshData(checkFiles);
                        qualifiedFileAdapter.refreshData(qualifiedFiles);
                        specialFileAdapter.refreshData(specialMachineFiles);
                        manufactureFileAdapter.refreshData(manufactureFiles);
                    }

                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getProjectInfoBy/"))) {//项目名
            // The project name goes through CommonUtils.getEmptyData, like the detail fields.
            MyProjectInfoBean rsp = JSON.parseObject(body, MyProjectInfoBean.class);
            if (rsp != null) {
                tvLayoutpointProjectname.setText(CommonUtils.getEmptyData(rsp.getProjectName()));
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/enableArrangePoint/"))) {//启用布置点
            // After an enable reply, a toast appears, a sticky CommonEvent tagged
            // "enableArrangePointPetrol" with code "0" is posted, and the button switches to "禁用"
            // on the refuse background. The next tap then opens the disable dialog.
            AppUtility.showVipInfoToast("操作成功");
            //刷新布置点list
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("0", 0, "enableArrangePointPetrol"));
            enableTxt.setText("禁用");
            enableTxt.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r8_refuse));
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/disableArrangePoint/"))) {//禁用布置点
            // Mirrors the enable branch: the event is tagged "disableArrangePointPetrol" with code
            // "1", and the button goes back to "启用" on blue.
            AppUtility.showVipInfoToast("操作成功");
            //刷新布置点list
            EventBusUtil.getInstance().sendStickyEvent(new CommonEvent("1", 0, "disableArrangePointPetrol"));
            enableTxt.setText("启用");
            enableTxt.setBackground(CommonUtils.getDrawable(this, R.drawable.shape_rect_r8_blue));
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {

        // Only the device info request has failure handling. When the response text contains 422
        // or "设备不存在", the device section is hidden. Other failures, including those of the other
        // requests, leave the screen unchanged.
        if(url.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy"))) {
            if (response.toString().contains("422") || response.toString().contains("设备不存在")) {
                deviceinfoLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This and the next two callbacks have empty bodies, so start, error and completion events
     * change nothing on this screen.
     */
    @Override
    public void onStart(String url, Request request) {
    }

    @Override
    public void onError(String url, Response response) {
    }

    @Override
    public void onAfter(String url) {
    }

    /**
     * One handler serves the back row, the enable/disable button and the model row, dispatching on
     * the view id.
     */
    @OnClick({R.id.return_layout, R.id.enable_txt, R.id.fl_modulelayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                //返回
                finish();
                break;
            case R.id.enable_txt:
                // The permission check runs first. When jugeNewAuthCodes refuses, the user only
                // sees a toast and no dialog opens.
                if(!PermissionJugeUtils.jugeNewAuthCodes(7,12,1)){
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                    return;
                }
                // The dialog follows the button's current label rather than isEnable, so after a
                // successful toggle the next tap opens the opposite dialog.
                if(TextUtils.equals(enableTxt.getText().toString().trim(),"启用")){
                    showEnableDialog();
                }else{
                    showForbiddenDialog();
                }
                break;
            case R.id.fl_modulelayout:
                //跳转模型
                showPreBimDetail();
                break;
        }
    }

    //启用
    private void showEnableDialog() {
        // Confirm dismisses the dialog and sends the enable request; cancel only dismisses. The
        // content callback has an empty body.
        new CommonBimDialog(this, "", getResources().getString(R.string.keepwatch_enable_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                // The dialog is dismissed before the request goes out. The label changes only when
                // onSuccess gets the enable reply, so a failed request leaves it unchanged.
                CommonBimDialog.setLoadingDialogDismiss();
                getEnableArrangePoint();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String activityNum) {

            }
        });
    }
    //禁用
    private void showForbiddenDialog() {
        // Same flow as showEnableDialog, using the disable tip text and the disable request.
        new CommonBimDialog(this, "", getResources().getString(R.string.keepwatch_disable_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
               getDisableArrangePoint();
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String activityNum) {

            }
        });
    }

    //跳转模型
    public void showPreBimDetail() {
        // Returns without action when there is no model info, or when the model row shows the
        // placeholder; the placeholder also covers model info that lacks an attach name.
        if(ObjectUtils.isEmpty(pointModelInfo)||TextUtils.equals(tvModuleWarename.getText().toString().trim(), "暂未关联模型")){
            return;
        }else{
            // The component key and the location are written to preferences before the web view
            // starts. unescapeJava turns escape sequences in the location back into the characters
            // they stand for.
            PrefPutDataSourceUtilits.putCompKeyInModel(pointModelInfo.getModelObjId());
            PrefPutDataSourceUtilits.putPositionInModel(StringEscapeUtils.unescapeJava(pointModelInfo.getLocation()));

            Intent intentConstruct = new Intent(KeepWatchLayoutInfoDetailActivity.this, ConstructBimMobileWebViewActivity.class);
            Bundle params = new Bundle();
            params.putInt("moduleType", 3);
            params.putString("moduleName", pointModelInfo.getModelAttachName());
            params.putString("moduleId", pointModelInfo.getModelId());
            // The URL is the BIM base followed by modelId, the model name passed through
            // EncodeServiceid, type 3 and the login token. The id and name also travel as separate
            // extras in the "params" bundle.
            params.putString("url", HttpEnvConfig.getBimUrl() + "modelId=" + pointModelInfo.getModelId() + "&modelName=" + AppUtility.EncodeServiceid(pointModelInfo.getModelAttachName()) + "&type=" + 3 +
                    "&token=" + AppUtility.getBuildLoginToken());
            intentConstruct.putExtra("params", params);
            startActivity(intentConstruct);
        }

    }

    @Override
    protected void onDestroy() {
        // Only delegates to the superclass; nothing on this screen is released here.
        super.onDestroy();
    }


}
