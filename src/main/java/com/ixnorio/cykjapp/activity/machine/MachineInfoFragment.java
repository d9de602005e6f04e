/*
 * Loads one device's details from the server and shows them as text fields plus four lists of
 * attached files, each of which opens a preview when tapped. onCreateView binds the views and then
 * calls initData, which reads the device id and wires up the lists and pull-to-refresh.
 * getDeviceDetail runs on every onResume and on each pull, and the answer comes back through the
 * HttpUtilsInterface callbacks. onSuccess fills the fields, saves two values through PrefUtility
 * and sorts the files into the four lists by type. Every callback returns early once the views
 * have been unbound.
 */
package com.ixnorio.cykjapp.activity.machine;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseFragment;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.httplib.util.StringUtils;
import com.ixnorio.cykjapp.model.MachineDetailResp;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 机械信息
 */
public class MachineInfoFragment extends CommonBaseFragment implements HttpUtilsInterface {
    /**
     * Kept so onDestroyView can release the ButterKnife bindings. Unbinding sets the bound view
     * fields back to null, which the callbacks test through tvDeviceName.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_device_name)
    TextView tvDeviceName;
    @BindView(R.id.device_state_img)
    ImageView devicestateImg;
    @BindView(R.id.tv_device_no)
    TextView tvDeviceNo;
    @BindView(R.id.tv_device_type)
    TextView tvDeviceType;
    @BindView(R.id.tv_product_time)
    TextView tvProductTime;
    @BindView(R.id.tv_recent_maintain_time)
    TextView tvRecentMaintainTime;
    @BindView(R.id.tv_installation_date)
    TextView tvInstallationDate;
    @BindView(R.id.tv_next_maintain_time)
    TextView tvNextMaintainTime;
    @BindView(R.id.tv_dismantle_time)
    TextView tvDismantleTime;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;
    @BindView(R.id.tv_operate_person)
    TextView tvOperatePerson;
    @BindView(R.id.tv_install_unit)
    TextView tvInstallUnit;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_maintain_unit)
    TextView tvMaintainUnit;
    @BindView(R.id.tv_maintain_phone)
    TextView tvMaintainPhone;
    @BindView(R.id.tv_leader)
    TextView tvLeader;
    @BindView(R.id.tv_frequency)
    TextView tvFrequency;
    @BindView(R.id.tv_dismantle_unit)
    TextView tvDismantleUnit;
    @BindView(R.id.tv_dismantle_person)
    TextView tvDismantlePerson;
    @BindView(R.id.rcv_check_report)
    SwipeRecyclerView rcvCheckReport;
    @BindView(R.id.rcv_certification)
    SwipeRecyclerView rcvCertification;
    @BindView(R.id.rcv_special_certification)
    SwipeRecyclerView rcvSpecialCertification;
    @BindView(R.id.rcv_check_certification)
    SwipeRecyclerView rcvCheckCertification;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Device id read from the "id" argument in initData and appended to the detail request URL.
     */
    private String id;

    /**
     * Each adapter is built over the matching list below. That same list object is later passed to
     * refreshData, and the click listeners read from it too.
     */
    private MachineDetailFileAdapter checkFileAdapter, qualifiedFileAdapter, specialFileAdapter, manufactureFileAdapter;
    /**
     * Created once in initData and cleared and refilled in place on each successful load, so the
     * adapters and click handlers always read the latest contents.
     */
    private List<MachineDetailResp.ListFileBeanX> checkFiles, qualifiedFiles, specialMachineFiles, manufactureFiles;
    /**
     * Set to true on the first pull-to-refresh and never set back to false. From then on, every
     * later response also stops the refresh spinner, including those started by onResume.
     */
    private boolean isRefresh;

    /**
     * Puts param1 and param2 into the arguments Bundle. It does not put the "id" key that initData
     * reads, so a caller must add that key separately.
     */
    public static MachineInfoFragment newInstance(String param1, String param2) {
        MachineInfoFragment fragment = new MachineInfoFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * The order matters: ButterKnife.bind must run before initData, because initData uses the
     * bound RecyclerViews and refresh layout.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_machine_info, container, false);
        unbinder = ButterKnife.bind(this, view);
        initData();
        return view;
    }

    /**
     * Sends a GET for this device, with this fragment as the callback. The result arrives in
     * onSuccess, onFail or onError, and onSuccess recognises it by this same path.
     */
    private void getDeviceDetail() {
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy?id=" + id), null, this, getActivity(),
                false);
    }

    /**
     * Requires non-null arguments, because getArguments() is dereferenced without a check. Each of
     * the four lists gets its own adapter, layout manager and click listener here.
     */
    private void initData() {
        id = getArguments().getString("id");
        checkFiles = new ArrayList<>();
        checkFileAdapter = new MachineDetailFileAdapter(getActivity(), checkFiles);
        rcvCheckReport.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcvCheckReport.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Skips taps while the list is empty. The position is used directly as an index
                // into the list.
                if (checkFiles.size() > 0) {
                    // When jugeOnPdf returns -1 for the file name, the file opens in
                    // CommonWpsFilePreViewActivity with a ListBean holding its id, name and uuid.
                    // Any other result goes to FileCommonPreViewUtils.setPreView with just the
                    // uuid and name.
                    if (FileJugeTypeUtils.jugeOnPdf(checkFiles.get(position).getFileName()) == -1) {
                        QueryPageFileListBean.ListBean bean = new QueryPageFileListBean.ListBean();
                        bean.setId(checkFiles.get(position).getId());
                        bean.setFileName(checkFiles.get(position).getFileName());
                        bean.setFileUuid(checkFiles.get(position).getFileUuid());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CloudDiskBeans", bean);
                        bundle.putString("WpsName", checkFiles.get(position).getFileName());
                        bundle.putInt("WpsModule", 5);
                        IntentUtil.get().goActivity(getActivity(), CommonWpsFilePreViewActivity.class, bundle);
                    } else {
                        CyFileInfo fileInfo = new CyFileInfo();
                        fileInfo.setFileUuid(checkFiles.get(position).getFileUuid());
                        fileInfo.setFileName(checkFiles.get(position).getFileName());
                        FileCommonPreViewUtils.setPreView(getActivity(), fileInfo, 0);
                    }
                }

            }
        });
        rcvCheckReport.setAdapter(checkFileAdapter);

        qualifiedFiles = new ArrayList<>();
        qualifiedFileAdapter = new MachineDetailFileAdapter(getActivity(), qualifiedFiles);
        rcvCertification.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same routing as the check-report list, applied to qualifiedFiles. A change to preview
        // handling has to be copied into all four listeners.
        rcvCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (qualifiedFiles.size() > 0) {
                    if (FileJugeTypeUtils.jugeOnPdf(qualifiedFiles.get(position).getFileName()) == -1) {
                        QueryPageFileListBean.ListBean bean = new QueryPageFileListBean.ListBean();
                        bean.setId(qualifiedFiles.get(position).getId());
                        bean.setFileName(qualifiedFiles.get(position).getFileName());
                        bean.setFileUuid(qualifiedFiles.get(position).getFileUuid());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("CloudDiskBeans", bean);
                        bundle.putString("WpsName", qualifiedFiles.get(position).getFileName());
                        bundle.putInt("WpsModule", 5);
                        IntentUtil.get().goActivity(getActivity(), CommonWpsFilePreViewActivity.class, bundle);
                    } else {
                        CyFileInfo fileInfo = new CyFileInfo();
                        fileInfo.setFileUuid(qualifiedFiles.get(position).getFileUuid());
                        fileInfo.setFileName(qualifiedFiles.get(position).getFileName());
                        FileCommonPreViewUtils.setPreView(getActivity(), fileInfo, 0);
                    }
                }
            }
        });
        rcvCertification.setAdapter(qualifiedFileAdapter);

        specialMachineFiles = new ArrayList<>();
        specialFileAdapter = new MachineDetailFileAdapter(getActivity(), specialMachineFiles);
        rcvSpecialCertification.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same routing as the first list, for specialMachineFiles. The size check is simply done
        // twice.
        rcvSpecialCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (specialMachineFiles.size() > 0) {
                    if (specialMachineFiles.size() > 0) {
                        if (FileJugeTypeUtils.jugeOnPdf(specialMachineFiles.get(position).getFileName()) == -1) {
                            QueryPageFileListBean.ListBean bean = new QueryPageFileListBean.ListBean();
                            bean.setId(specialMachineFiles.get(position).getId());
                            bean.setFileName(specialMachineFiles.get(position).getFileName());
                            bean.setFileUuid(specialMachineFiles.get(position).getFileUuid());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CloudDiskBeans", bean);
                            bundle.putString("WpsName", specialMachineFiles.get(position).getFileName());
                            bundle.putInt("WpsModule", 5);
                            IntentUtil.get().goActivity(getActivity(), CommonWpsFilePreViewActivity.class, bundle);
                        } else {
                            CyFileInfo fileInfo = new CyFileInfo();
                            fileInfo.setFileUuid(specialMachineFiles.get(position).getFileUuid());
                            fileInfo.setFileName(specialMachineFiles.get(position).getFileName());
                            FileCommonPreViewUtils.setPreView(getActivity(), fileInfo, 0);
                        }
                    }

                }
            }
        });
        rcvSpecialCertification.setAdapter(specialFileAdapter);

        manufactureFiles = new ArrayList<>();
        manufactureFileAdapter = new MachineDetailFileAdapter(getActivity(), manufactureFiles);
        rcvCheckCertification.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Same routing as the first list, for manufactureFiles.
        rcvCheckCertification.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (manufactureFiles.size() > 0) {

                    if (manufactureFiles.size() > 0) {
                        if (FileJugeTypeUtils.jugeOnPdf(manufactureFiles.get(position).getFileName()) == -1) {
                            QueryPageFileListBean.ListBean bean = new QueryPageFileListBean.ListBean();
                            bean.setId(manufactureFiles.get(position).getId());
                            bean.setFileName(manufactureFiles.get(position).getFileName());
                            bean.setFileUuid(manufactureFiles.get(position).getFileUuid());
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("CloudDiskBeans", bean);
                            bundle.putString("WpsName", manufactureFiles.get(position).getFileName());
                            bundle.putInt("WpsModule", 5);
                            IntentUtil.get().goActivity(getActivity(), CommonWpsFilePreViewActivity.class, bundle);
                        } else {
                            CyFileInfo fileInfo = new CyFileInfo();
                            fileInfo.setFileUuid(manufactureFiles.get(position).getFileUuid());
                            fileInfo.setFileName(manufactureFiles.get(position).getFileName());
                            FileCommonPreViewUtils.setPreView(getActivity(), fileInfo, 0);
                        }
                    }


                }
            }
        });
        rcvCheckCertification.setAdapter(manufactureFileAdapter);

        // A pull marks isRefresh and reloads. The spinner is stopped later in whichever callback
        // answers.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getDeviceDetail();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, any response still in flight finds tvDeviceName null and returns without
        // touching views.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the fragment resumes, for example after coming back from a preview
        // activity, so the shown data follows the server.
        getDeviceDetail();
    }

    @Override
    public void onStart(String url, Request request) {
    }

    /**
     * Handles only non-blank responses whose URL contains the device-detail path. Other URLs, and
     * a null parse result, leave the screen unchanged.
     */
    @Override
    public void onSuccess(String url, String resp) {
        // Views are null after onDestroyView, so late responses are dropped here.
        if (tvDeviceName == null) {
            return;
        }
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/device/getDeviceInfoBy")) && StringUtils.isNotBlank(resp)) {
            MachineDetailResp body = JSON.parseObject(resp, MachineDetailResp.class);
            if (body != null) {
                // All four lists are hidden first. They become visible again only when the
                // response has at least one file.
                rcvCheckReport.setVisibility(View.GONE);
                rcvCertification.setVisibility(View.GONE);
                rcvSpecialCertification.setVisibility(View.GONE);
                rcvCheckCertification.setVisibility(View.GONE);
                // Frequency and the last maintenance date are stored through PrefUtility under
                // "FrequencyNum" and "MachineCreateDate". The last date is stored under the
                // create-date key as written.
                PrefUtility.put("FrequencyNum", body.getFrequency());
                PrefUtility.put("MachineCreateDate", body.getLastDate());
                tvDeviceName.setText(body.getDeviceName() + "       ");
                // A runState of exactly 1 picks icon_common_keepwatch. Any other value picks
                // icon_common_unkeepwatch.
                devicestateImg.setImageDrawable(body.getRunState() == 1 ? CommonUtils.getDrawable(getActivity(), R.drawable.icon_common_keepwatch) : CommonUtils.getDrawable(getContext(), R.drawable.icon_common_unkeepwatch));
                tvDeviceNo.setText(body.getDeviceNo());
                tvDeviceType.setText(body.getMechanicalTypeName());

                // Each date follows the same rule. An empty value shows "暂无", otherwise the long
                // is formatted as yyyy-MM-dd. A missing produce date gives "暂无", and a present one
                // gives a string such as "2020-05-01".
                String produceTime = ObjectUtils.isEmpty(body.getProduceDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getProduceDate());
                tvProductTime.setText(produceTime);
                String lastTime = ObjectUtils.isEmpty(body.getLastDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getLastDate());
                tvRecentMaintainTime.setText(lastTime);
                String installTime = ObjectUtils.isEmpty(body.getInstallDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getInstallDate());
                tvInstallationDate.setText(installTime);
                String nextTime = ObjectUtils.isEmpty(body.getNextDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getNextDate());
                tvNextMaintainTime.setText(nextTime);
                String demolitionTime = ObjectUtils.isEmpty(body.getDemolitionDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getDemolitionDate());
                String departureTime = ObjectUtils.isEmpty(body.getDepartureDate()) ? "暂无" : AppUtility.transferLongToDate(
                        "yyyy-MM-dd", body.getDepartureDate());
                // Demolition and departure dates get a second check. A formatted result of
                // "1970-01-01", the epoch start, is shown as "暂无", so a zero timestamp counts as
                // no date.
                tvDismantleTime.setText(TextUtils.equals(demolitionTime, "1970-01-01") ? "暂无" : demolitionTime);
                tvPlayTime.setText(TextUtils.equals(departureTime, "1970-01-01") ? "暂无" : departureTime);

                // The operator name comes from the nested worker object. If that object is empty,
                // "暂无" is shown instead of calling getRealName on it.
                tvOperatePerson.setText(ObjectUtils.isEmpty(body.getWorkerInfoSimpleInfo()) ? "暂无" : body.getWorkerInfoSimpleInfo()
                        .getRealName());
                // Unit, phone and person fields use the same fallback, showing "暂无" whenever
                // AppUtility.isEmpty reports the value empty.
                tvInstallUnit.setText(AppUtility.isEmpty(body.getInstallUnit()) ? "暂无" : body.getInstallUnit());
                tvPhone.setText(AppUtility.isEmpty(body.getInstallUnitPhone()) ? "暂无" : body.getInstallUnitPhone());
                tvMaintainUnit.setText(AppUtility.isEmpty(body.getMaintenanceUnit()) ? "暂无" : body.getMaintenanceUnit());
                tvMaintainPhone.setText(AppUtility.isEmpty(body.getMaintenanceUnitPhone()) ? "暂无" : body.getMaintenanceUnitPhone());
                tvLeader.setText(AppUtility.isEmpty(body.getChangerName()) ? "暂无" : body.getChangerName());
                // Frequency goes through the txt_machine_frequency format string with no empty
                // check, so the resource decides how the raw value reads.
                tvFrequency.setText(getString(R.string.txt_machine_frequency, body.getFrequency()));
                tvDismantleUnit.setText(AppUtility.isEmpty(body.getDemolitionUnit()) ? "暂无" : body.getDemolitionUnit());
                tvDismantlePerson.setText(AppUtility.isEmpty(body.getDemolitionPerson()) ? "暂无" : body.getDemolitionPerson());
                List<MachineDetailResp.ListFileBeanX> fileList = body.getListFile();
                // The lists are cleared before sorting so repeated loads do not add files twice.
                // When the new file list is null or empty, the adapters are not given refreshData,
                // but the RecyclerViews stay hidden.
                checkFiles.clear();
                qualifiedFiles.clear();
                specialMachineFiles.clear();
                manufactureFiles.clear();
                if (fileList != null && fileList.size() > 0) {
                    rcvCheckReport.setVisibility(View.VISIBLE);
                    rcvCertification.setVisibility(View.VISIBLE);
                    rcvSpecialCertification.setVisibility(View.VISIBLE);
                    rcvCheckCertification.setVisibility(View.VISIBLE);
                    for (MachineDetailResp.ListFileBeanX fileBeanX : fileList) {
                        // Files are sorted by their type string: "1" goes to checkFiles, "2" to
                        // qualifiedFiles, "3" to specialMachineFiles and "4" to manufactureFiles.
                        // Any other type, or null, is not shown. For example, types ["1","4","4"]
                        // give one check report and two manufacture files.
                        if (TextUtils.equals("1", fileBeanX.getType())) {
                            checkFiles.add(fileBeanX);
                        } else if (TextUtils.equals("2", fileBeanX.getType())) {
                            qualifiedFiles.add(fileBeanX);
                        } else if (TextUtils.equals("3", fileBeanX.getType())) {
                            specialMachineFiles.add(fileBeanX);
                        } else if (TextUtils.equals("4", fileBeanX.getType())) {
                            manufactureFiles.add(fileBeanX);
                        }
                    }
                    // Each adapter receives the list it was built over, so it redraws from the
                    // contents just sorted.
                    checkFileAdapter.refreshData(checkFiles);
                    qualifiedFileAdapter.refreshData(qualifiedFiles);
                    specialFileAdapter.refreshData(specialMachineFiles);
                    manufactureFileAdapter.refreshData(manufactureFiles);
                }
                // Stops the spinner only once a pull has happened. The stop sits inside the
                // non-null-body branch, so a blank or unparsable success leaves a pull spinner
                // running.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }
            }
        }
    }

    /**
     * A failed request changes no fields and leaves the previous data on screen. Its only job is
     * to end a pull-to-refresh spinner.
     */
    @Override
    public void onFail(String url, SimpleResponse simpleResponse) {
        if (tvDeviceName == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Network or parse errors are handled like onFail: views keep their old values and only the
     * refresh spinner is stopped.
     */
    @Override
    public void onError(String url, Response response) {
        if (tvDeviceName == null) {
            return;
        }
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {
    }
}
