/*
 * Shows one level of a label hierarchy for a form module and, below the root level, the form-input
 * records filed under the current label. onCreate binds the views, reads the launch extras and
 * builds two adapters: labels go in the main SwipeRecyclerView, and records go in a second list
 * inflated as that list's footer. Every onResume fetches all labels, keeps the children of the
 * current label and, at a non-root level, then requests records filtered by search text, time
 * range and label. Both replies arrive in onSuccess, which dispatches on the URL. Row actions and
 * the filter dialog write shared fields (row positions, ids, time bounds) that later requests and
 * success branches read back.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.FormInputIndex;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.apkfuns.logutils.LogUtils;
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.WitnessSampling.ConstructLabelFormInfoListActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.ConstructLabelFormInputAdapter;
import com.ixnorio.cykjapp.activity.WitnessSampling.ConstructPageQueryFormInputAdapter;
import com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput.ConstructEditAndDetailFormInputListActivity;
import com.ixnorio.cykjapp.activity.webview.CommonWpsFilePreViewActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.FormInputIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.PageFormInputInfoListBean;
import com.ixnorio.cykjapp.model.QueryPageFormInputRequest;
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;
import com.ixnorio.cykjapp.model.bean.CyFileInfo;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.DoubleDatePickerDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDatumDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DateUtil;
import com.ixnorio.cykjapp.utils.DialogUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.DocumentPreViewDownUtils.FileCommonPreViewUtils;
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.FileJugeTypeUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefPutDataSourceUtilits;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 表单录入列表界面
 */
public class ConstructFormInputIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    /**
     * Shown in place of the list when neither labels nor records are available.
     */
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    /**
     * The filter button; getFootListInfo sets its text to "时间" while a time filter is active and
     * to "筛选" otherwise.
     */
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;

    @BindView(R.id.edt_clear)
    ClearEditText edtClear;

    @BindView(R.id.search_layout)
    RelativeLayout searchLayout;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Holds the records. It lives inside the footer view of recyclerView, so it scrolls below the
     * labels and is hidden whenever recyclerView is hidden.
     */
    private SwipeRecyclerView footRecyclerView;
    private ConstructPageQueryFormInputAdapter footAdapter;
    /**
     * Backing list handed to footAdapter; later replies replace its content through
     * footAdapter.refreshData.
     */
    private List<PageFormInputInfoListBean.ListBean> footData;

    private FormInputIndexScreenDialog formInputIndexScreenDialog;
    /**
     * Reused by every record query; getFootListInfo overwrites each request field it sends before
     * posting.
     */
    private QueryPageFormInputRequest listRequest = new QueryPageFormInputRequest();
    private ConstructLabelFormInputAdapter labelFormInputAdapter;
    /**
     * Labels whose parentId matches the current level; the label click handler indexes this list
     * by row position.
     */
    private List<AppLabelInfoBean> labelList;
    /**
     * All labels from the last reply. onSuccess replaces it with the parsed list and passes it to
     * the adapter alongside labelList.
     */
    private List<AppLabelInfoBean> AllBeanDateList;
    //删除数据
    private String delInputId;
    /**
     * Row index of the record awaiting deletion, set by the delete callback and read by the delete
     * success branch to remove that row.
     */
    private int position;
    /**
     * Set by pull-to-refresh, search, clear and commit. While it is true, the success and failure
     * handlers stop the refresh spinner; only the delete success branch sets it back to false.
     */
    private boolean isRefresh;

    /**
     * From the "parentId" extra. Empty means the root level, where only labels with parentId "0"
     * are listed and no records are requested.
     */
    private String labelId;
    /**
     * Read as an int from the "formModule" extra; it selects the title, the permission type, the
     * label tag and the module string sent to the server and other screens.
     */
    private int formType;

    //时间筛选标记
    private int timeTagNum = 0;

    //重命名参数
    private int resetPosition;
    /**
     * Id of the record being renamed, placed in the rename URL.
     */
    private String resetId;
    /**
     * Text typed in the rename dialog, kept so the rename success branch can write it into the
     * row.
     */
    private String inputContent;
    //非当前时间选择  数据格式转换
    private int screeningTimeTag = -1;
    /**
     * A millisecond instant. When screeningTimeTag is 0, the month containing it becomes the
     * initial time range; it is passed on unchanged to child levels.
     */
    private Long inspectScreeningLong = 0l;

    /**
     * 日期选择器 记录上一次弹起的时间
     */
    private static long lastTimeDialog;
    /**
     * 开始日期及时间选择
     */
    private int startYear0;
    private int startMonthOfYear0;
    private int startDayOfMonth0;
    /**
     * Start bound in milliseconds, sent as startTime with every record query.
     */
    private Long startTimeLong;
    /**
     * 结束日期及时间选择
     */
    private int endYear0;
    private int endMonthOfYear0;
    private int endDayOfMonth0;
    /**
     * End bound in milliseconds. After a picker choice it holds midnight at the start of the day
     * after the chosen end day.
     */
    private Long endTimeLong;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_labourservice);
        // Binding must happen before initDatas, because initSource writes to bound views such as
        // edtClear and tvTitleCenter.
        ButterKnife.bind(ConstructFormInputIndexListActivity.this);
        initDatas();
    }

    public void initSource() {
        Intent intent = getIntent();
        Bundle bundle;

        // Extras are optional. Missing ones keep their defaults: tag -1, instant 0, empty label
        // (root level) and type 0.
        if (intent != null) {
            bundle = intent.getExtras();
            if (bundle != null) {
                screeningTimeTag = bundle.getInt("screeningTimeTag", -1);
                inspectScreeningLong = bundle.getLong("inspectScreeningLong", 0l);
                labelId = bundle.getString("parentId", "");
                formType = bundle.getInt("formModule", 0);
            }
        }

        // Runs after the extras are read because it branches on screeningTimeTag and
        // inspectScreeningLong, and before onResume sends the first record query, so both time
        // bounds are already set.
        initLongTimeData();

        edtClear.setHint(R.string.txt_common_searchhint);
        // The title is looked up from formType converted to a string.
        tvTitleCenter.setText(AnalogDataUtils.getFormInputFormTitle(formType + ""));//配置Title
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        // Shown here; onSuccess hides it again when the level turns out to be the root.
        imgAdd.setVisibility(View.VISIBLE);

        DragViewUtil.drag(imgAdd);
        setLisenter();

    }

    public void initDatas() {

        initSource();

        // initSource sends no request, so these lists are created before onResume's first load
        // fills them.
        footData = new ArrayList<PageFormInputInfoListBean.ListBean>();
        labelList = new ArrayList<AppLabelInfoBean>();
        AllBeanDateList = new ArrayList<AppLabelInfoBean>();

        labelFormInputAdapter = new ConstructLabelFormInputAdapter(this, labelList, AllBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        recyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));// 添加分割线。
        //尾布局填充
        View headerView = getLayoutInflater().inflate(R.layout.activity_cy_forminput_footview, recyclerView, false);
        // The record list sits inside the inflated footer view. The view is inflated with
        // recyclerView as parent only for layout parameters; addFooterView attaches it.
        footRecyclerView = (SwipeRecyclerView) headerView.findViewById(R.id.form_recyclerview);

        footAdapter = new ConstructPageQueryFormInputAdapter(this, footData);
        footRecyclerView.setLayoutManager(new LinearLayoutManager(this));// 布局管理器。
        footRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));// 添加分割线。
        //主布局添加 尾布局
        recyclerView.addFooterView(headerView);
        //表格列表的条目点击不做处理
        footRecyclerView.setOnItemClickListener(new OnItemClickListener() {
            // Whole-row taps do nothing here; record actions arrive through the adapter callbacks
            // below.
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        //删除按钮
        footAdapter.setOnDeleteClickLisener(new ConstructPageQueryFormInputAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int position, String uuId) {
                // Deletion goes ahead only when the permission check for this module passes;
                // otherwise a toast is shown and no state is stored.
                if (PermissionJugeUtils.jugeNewAuthCodes(AnalogDataUtils.getPermissionsType(formType), 2, 1)) {//先判断删除权限
                    // Stored in fields because the confirm dialog and the delete success branch
                    // run later and read them back.
                    ConstructFormInputIndexListActivity.this.position = position;
                    delInputId = uuId;
                    showDelDialog();
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }

            }
        });
        //重命名按钮
        footAdapter.setOnResetClickLisener(new ConstructPageQueryFormInputAdapter.OnResetClickListener() {
            @Override
            public void onResetClick(int position, String id, String name) {
                // Same pattern as delete: the permission check gates the action, and a failure
                // only shows a toast.
                if (PermissionJugeUtils.jugeNewAuthCodes(AnalogDataUtils.getPermissionsType(formType), 12, 1)) {//先判断重命名权限
                    // Kept for the rename request URL and for the success branch that updates this
                    // row.
                    resetPosition = position;
                    resetId = id;
                    loadEditDepartmentDialog(name);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }

            }
        });
        //文件列表跳转概况界面
        footAdapter.setOnItemClickLisener(new ConstructPageQueryFormInputAdapter.OnItemListener() {
            @Override
            public void onItemClick(PageFormInputInfoListBean.ListBean bean) {

                // The name is built from formId and the suffix only to decide between a PDF and a
                // non-PDF route; a result of -1 takes the edit/detail route.
                String pageName = bean.getFormId() + "." + bean.getFormSuffix();
                if (FileJugeTypeUtils.jugeOnPdf(pageName) == -1) {
                    /**
                     * 根据表的id 去跳取相应的数据  表格类型
                     * formModule 对应页面的 模块标识
                     * */
                    Bundle bundle = new Bundle();
                    bundle.putString("formId", bean.getFormId());
                    bundle.putString("inputId", bean.getId());
                    // Here formModule is the string from getFormInputData, while this activity
                    // reads its own "formModule" extra as an int.
                    bundle.putString("formModule", AnalogDataUtils.getFormInputData(formType));
                    IntentUtil.get().goActivity(ConstructFormInputIndexListActivity.this, ConstructEditAndDetailFormInputListActivity.class, bundle);
                } else {
                    //进入pdf页面预览
                    CyFileInfo fileInfo = new CyFileInfo();
                    fileInfo.setFileUuid(bean.getFormUuid());
                    fileInfo.setFileName(pageName);
                    // PDF records open the shared preview by file uuid and the built name.
                    FileCommonPreViewUtils.setPreView(ConstructFormInputIndexListActivity.this, fileInfo, 0);

                }

            }
        });
        //预览功能
        footAdapter.setOnPreClickListener(new ConstructPageQueryFormInputAdapter.OnPreClickListener() {
            @Override
            public void onPreClick(PageFormInputInfoListBean.ListBean bean) {
                // Preview builds the file name from inputName, whereas a row tap uses formId.
                String pageName = bean.getInputName() + "." + bean.getFormSuffix();
                //非pdf文件进入Wps预览
                if (FileJugeTypeUtils.jugeOnPdf(pageName) == -1) {


                    // The WPS viewer takes a cloud-disk list bean, so the record's id, name and
                    // uuid are copied into one.
                    QueryPageFileListBean.ListBean fileBean = new QueryPageFileListBean.ListBean();
                    fileBean.setId(bean.getId());
                    fileBean.setFileName(pageName);
                    fileBean.setFileUuid(bean.getFormUuid());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("CloudDiskBeans", fileBean);
                    bundle.putString("WpsName", pageName);
                    bundle.putInt("WpsModule", 5);
                    IntentUtil.get().goActivity(ConstructFormInputIndexListActivity.this, CommonWpsFilePreViewActivity.class, bundle);

                } else {
                    //进入pdf预览页面
                    CyFileInfo fileInfo = new CyFileInfo();
                    fileInfo.setFileUuid(bean.getFormUuid());
                    fileInfo.setFileName(pageName);
                    FileCommonPreViewUtils.setPreView(ConstructFormInputIndexListActivity.this, fileInfo, 0);

                }

            }
        });

        // 表格列表设置适配器
        footRecyclerView.setAdapter(footAdapter);


        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // This ignores taps while no labels are loaded. Position indexes
                // labelList, which is the list the adapter was given.
                if (ObjectUtils.isEmpty(labelFormInputAdapter.getData())) {
                    return;
                }
                Bundle bundle = new Bundle();
                // Opens this same activity one level deeper with the tapped label as parentId.
                // formType and both screening values go along, so the child starts with the same
                // range preset.
                bundle.putString("parentId", labelList.get(position).getId());
                bundle.putInt("formModule", formType);
                bundle.putLong("inspectScreeningLong", inspectScreeningLong);
                bundle.putInt("screeningTimeTag", screeningTimeTag);
                IntentUtil.get().goActivity(ConstructFormInputIndexListActivity.this, ConstructFormInputIndexListActivity.class, bundle);

            }
        });

        recyclerView.setAdapter(labelFormInputAdapter);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set first so the label success branch stops the spinner. At a nested level, that
                // branch also reloads the records.
                isRefresh = true;
                getLabelListData();
            }
        });

    }

    @OnClick({R.id.return_layout, R.id.img_add, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_add://添加按钮
                //权限判定
                LogUtils.d( AnalogDataUtils.getPermissionsType(formType));
                // The add button is gated by the module's permission check.
                if (PermissionJugeUtils.jugeNewAuthCodes(AnalogDataUtils.getPermissionsType(formType), 1, 1)) {
                    // The current label id is saved to preferences rather than the bundle before
                    // the form picker opens.
                    PrefPutDataSourceUtilits.putFormInputlabelId(labelId);
                    /**
                     * 跳转要记录下当前添加的当前请求样本的 标签id
                     * formType 对应某个模块的在进行传参
                     * */
                    Bundle bundle = new Bundle();
                    bundle.putString("formModule", AnalogDataUtils.getFormInputData(formType));
                    // The next screen receives the module both as the mapped string and as the raw
                    // int formType.
                    bundle.putInt("formType", formType);
                    IntentUtil.get().goActivity(ConstructFormInputIndexListActivity.this, ConstructLabelFormInfoListActivity.class, bundle);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
            case R.id.return_layout:
                finish();
                break;
            case R.id.btn_save_gv_m:
                // The keyboard is hidden before the filter dialog appears.
                AppUtility.hintKeyBoard(ConstructFormInputIndexListActivity.this);
                // The dialog is built once and cached. Later taps reuse it with its current texts,
                // and only the first opening presets the picker date fields.
                if (formInputIndexScreenDialog == null) {
                    // Must run before the restore below, which formats the fields this call sets.
                    clearTimeDatas();
                    formInputIndexScreenDialog = DialogUtils.getFormInputIndexScreenDialog(ConstructFormInputIndexListActivity.this, formType);
                    //非当前时间选择 数据格式转换 还原显示
                    if (screeningTimeTag != -1) {
                        // The fields hold zero-based months, as Calendar.MONTH does, so one is
                        // added for display; month index 0 with day 5 shows as "Y-1-5".
                        String startDate = String.format("%d-%d-%d", startYear0, startMonthOfYear0 + 1, startDayOfMonth0);
                        String endDate = String.format("%d-%d-%d", endYear0, endMonthOfYear0 + 1, endDayOfMonth0);
                        formInputIndexScreenDialog.starttimeTxt.setText(startDate);
                        formInputIndexScreenDialog.endtimeTxt.setText(endDate);
                        formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                        formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                    }

                }

                //关闭事件
                formInputIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The close button cancels the dialog only if it exists and is showing;
                        // the dialog object is kept for reuse.
                        if (formInputIndexScreenDialog != null && formInputIndexScreenDialog.isShowing()) {
                            formInputIndexScreenDialog.cancel();
                        }
                    }
                });

                //开始和结束模块
                formInputIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps within 1000 ms of the last opening are ignored. lastTimeDialog is
                        // static, so it is shared by every instance of this activity; with an
                        // opening at t, a tap at t+600 is dropped and one at t+1200 opens the
                        // picker.
                        long currentTime = System.currentTimeMillis();
                        //如果两次触发的时间间隔 小于1秒 是不让触发的
                        if ((currentTime - lastTimeDialog) < 1000) {
                            return;
                        }

                        // The picker opens at the stored fields, so it shows today, the screened
                        // month or the last accepted choice.
                        DoubleDatePickerDialog dialog_one = new DoubleDatePickerDialog(ConstructFormInputIndexListActivity.this, 0,
                                new DoubleDatePickerDialog.OnDateSetListener() {
                                    public void onDateSet(DatePicker startDatePicker,
                                                          int startYear, int startMonthOfYear,
                                                          int startDayOfMonth, DatePicker endDatePicker,
                                                          int endYear, int endMonthOfYear,
                                                          int endDayOfMonth) {
                                        // Date-only strings, used solely for the start/end
                                        // comparison below.
                                        String startDateStr = String.valueOf(startYear) +
                                                "-" +
                                                (startMonthOfYear + 1) +
                                                "-" +
                                                startDayOfMonth;
                                        String endDateStr = String.valueOf(endYear) +
                                                "-" +
                                                (endMonthOfYear + 1) +
                                                "-" +
                                                endDayOfMonth;

                                        // Each chosen day is turned into midnight at its start,
                                        // then parsed into a Date.
                                        String startTimeStr = String.valueOf(startYear)+ "-" +
                                                (startMonthOfYear + 1)+ "-" +
                                                startDayOfMonth + " 00:00:00:000";
                                        String endTimeStr = String.valueOf(endYear)+ "-" +
                                                (endMonthOfYear + 1)+ "-" +
                                                endDayOfMonth + " 00:00:00:000";


                                        Date startTime = AppUtility.StringtoDateMillisecond(startTimeStr);
                                        Date endTime = AppUtility.StringtoDateMillisecond(endTimeStr);

                                        //日期添加 一天
                                        Calendar calendar = Calendar.getInstance();
                                        // Moving the end forward one day makes the range cover the
                                        // whole chosen end day; picking the same start and end day
                                        // gives a 24-hour span rather than an empty one.
                                        calendar.setTime(endTime);
                                        calendar.add(Calendar.DATE, 1);
                                        endTime = calendar.getTime();
                                        // A result of 1 rejects the choice and leaves every field
                                        // unchanged; any other result accepts it.
                                        int ret = AppUtility.getTimeCompareSize(startDateStr, endDateStr);
                                        if (ret == 1) {//结束时间小于开始时间的时候
                                            AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                        } else {
                                            // Stored so the picker reopens at this choice.
                                            startYear0 = startYear;
                                            startMonthOfYear0 = startMonthOfYear;
                                            startDayOfMonth0 = startDayOfMonth;
                                            endYear0 = endYear;
                                            endMonthOfYear0 = endMonthOfYear;
                                            endDayOfMonth0 = endDayOfMonth;

                                            // The bounds are updated now, but the list does not
                                            // reload until commit is pressed.
                                            startTimeLong = AppUtility.dateToLong(startTime);
                                            endTimeLong = AppUtility.dateToLong(endTime);

                                            String startDateText = String.format("%d-%d-%d",
                                                    startYear, (startMonthOfYear + 1), startDayOfMonth);
                                            String endDateText = String.format("%d-%d-%d",
                                                    endYear, (endMonthOfYear + 1), endDayOfMonth);
                                            formInputIndexScreenDialog.starttimeTxt.setText(startDateText);
                                            formInputIndexScreenDialog.endtimeTxt.setText(endDateText);
                                            formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                            formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                            // Makes the filter button read "时间" on the next record
                                            // load.
                                            timeTagNum = 1;
                                        }
                                    }
                                }, startYear0,
                                startMonthOfYear0,
                                startDayOfMonth0, endYear0,
                                endMonthOfYear0,
                                endDayOfMonth0, false);
                        dialog_one.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        dialog_one.show();
                        // The stamp is taken after show, so the one-second window is measured from
                        // the opening.
                        lastTimeDialog = System.currentTimeMillis();
                    }
                });

                //清空事件
                formInputIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //清空数据
                        screeningTimeTag = -1;
                        // Also, with screeningTimeTag now -1, child levels opened later start with
                        // the default range. setTime moves both picker ends to today regardless of
                        // the tag.
                        setTime();
                        formInputIndexScreenDialog.starttimeTxt.setText("开始时间");
                        formInputIndexScreenDialog.endtimeTxt.setText("结束时间");
                        formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructFormInputIndexListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        timeTagNum = 0;
                        isRefresh = true;

                        // Restores the default bounds, dropping both the picked range and any
                        // screened month.
                        initLongTime();

                        // Reloads at once while the dialog stays open.
                        getFootListInfo();
                    }
                });
                // 提交事件
                formInputIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Commit closes the dialog and reloads with whatever bounds are stored at
                        // that moment.
                        formInputIndexScreenDialog.cancel();

                        isRefresh = true;
                        getFootListInfo();
                    }
                });

                // The listeners above are set again on every tap, each replacing the previous one,
                // so each button keeps a single handler.
                formInputIndexScreenDialog.show();
                break;
        }
    }

    /**
     * 获取列表数据
     */
    private void getLabelListData() {
        // Both lists are cleared before the request because onSuccess appends to
        // labelList. Without this, each onResume would add the rows again.
        AllBeanDateList.clear();
        labelList.clear();
        // The URL ends with the project id and the label tag for formType; the reply is handled by
        // the first branch of onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/getLabelInfoList/" + AppUtility.getInnerProjectId() + "/" + AnalogDataUtils.getLabelInfoTag(formType)), null, this, this, false);
    }

    /**
     * 删除表单录入
     */
    public void delEvidentialRequest(String inputId) {
        // The id goes straight into the query string; on success the row at the stored position is
        // removed locally.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/form/deleteFormInput?inputId=" + inputId), null, this, this, true);

    }

    /**
     * 搜索框搜索功能实现
     **/
    public void setLisenter() {

        /**
         * 软件盘检索
         */
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action triggers a query, and text containing emoji is
                // rejected with a toast. Returning false leaves the event unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructFormInputIndexListActivity.this);
                    boolean isEmojian = AppUtility.isEmoji(edtClear.getText().toString().trim());
                    if (isEmojian) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        getFootListInfo();
                    }
                }
                return false;
            }
        });
        /**
         * 清空编辑框的值
         */
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                //隐藏软键盘
                AppUtility.hintKeyBoard(ConstructFormInputIndexListActivity.this);
                // The clear icon empties the box and reloads with an empty search key.
                isRefresh = true;
                edtClear.setText("");
                getFootListInfo();
            }
        });

    }

    /**
     * 删除确认提示
     */
    private void showDelDialog() {
        // The dialog has an empty title and the del_tips message; confirming sends the delete
        // request for the id stored by the delete callback.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(delInputId);
            }

            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();

            }

            @Override
            public void onSureWithContentClickListener(String content) {

            }
        });
    }


    /**
     * 获取表格列表数据
     */
    private void getFootListInfo() {
        // The filter button label is refreshed on every record load from timeTagNum.
        if (timeTagNum == 1) {
            filterTxt.setText("时间");
        } else {
            filterTxt.setText("筛选");
        }

        // The search key is trimmed; an empty box sends an empty string.
        String key = edtClear.getText().toString().trim();

        // Always page 1 with Constants.BigROWS rows. No further pages are requested, so records
        // beyond that count are not listed.
        pageParam cpage = new pageParam(1, Constants.BigROWS);

        listRequest.request.pageParam = cpage;
        listRequest.request.projectSn = AppUtility.getInnerProjectId();
        listRequest.request.searchkey = key;
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        // The current label limits records to this level; at the root this method is not reached
        // from the label reply.
        listRequest.request.labelId = labelId;
        listRequest.request.formModule = AnalogDataUtils.getFormInputData(formType);

        // The request fields are posted as a map; the reply goes to the second branch of
        // onSuccess.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/form/pageQueryFormInput"), listRequest.request.toMap(), this, this, false);

    }

    /**
     * 重命名请求
     * */
    public void toeditDepartment(String name) {
        String encodedName = name;
        try {
            // Encoding keeps spaces, "&" and non-ASCII text from breaking the query string; "a b"
            // becomes "a+b".
            encodedName = URLEncoder.encode(name, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // If encoding throws, the raw name is sent instead.
            encodedName = name;
        }
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/form/renameFormInput?inputId="+resetId+"&name="+encodedName), null, this, this, false);
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String info) {
        // Branches match with contains on the base URL because the full URLs carry path ids or
        // query parameters.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/getLabelInfoList/"))) {
            // A null reply is ignored: lists, visibility and the spinner stay as they were.
            if (info != null) {
                AllBeanDateList = JSON.parseArray(info, AppLabelInfoBean.class);
                labelList.clear();
                // Selects the children of the current level. With labelId empty and parentIds "0",
                // "A", "0", two labels are kept; with labelId "A", only the middle one is kept.
                for (AppLabelInfoBean bean : AllBeanDateList) {
                    if (AppUtility.isEmpty(labelId)) {
                        if (TextUtils.equals(bean.getParentId(), "0")) {
                            labelList.add(bean);
                        }
                    } else {
                        if (TextUtils.equals(bean.getParentId(), labelId)) {
                            labelList.add(bean);
                        }
                    }
                }

                // At the root, search and add are hidden, no records are requested, and visibility
                // depends on the labels alone.
                if (AppUtility.isEmpty(labelId)) {
                    searchLayout.setVisibility(View.GONE);
                    imgAdd.setVisibility(View.GONE);
                    if (labelList == null || labelList.size() <= 0) {
                        recyclerView.setVisibility(View.GONE);
                        imgDefaultTip.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        imgDefaultTip.setVisibility(View.GONE);
                    }
                } else {
                    //加载 表格列表数据
                    getFootListInfo();
                }

                // The adapter receives both the visible children and the full parsed list.
                labelFormInputAdapter.refreshData(labelList, AllBeanDateList);

                // The flag is not cleared here, so a later failure also stops the spinner.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                }


            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/form/pageQueryFormInput"))) {

            if (info != null) {

                // The reply's list replaces every record shown; no records are appended.
                PageFormInputInfoListBean bean = JSON.parseObject(info, PageFormInputInfoListBean.class);

                List<PageFormInputInfoListBean.ListBean> inputList = bean.getList();

                footAdapter.refreshData(inputList);

                // Records live in the footer of recyclerView, so it stays visible when either list
                // has rows. Hiding it would hide both.
                if ((labelList != null && labelList.size() > 0) || (inputList != null && inputList.size() > 0)) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/form/renameFormInput"))) {
            AppUtility.showVipInfoToast("操作成功");
            // The row is updated locally with the dialog text; no reload follows.
            footAdapter.updateSingleStatus(resetPosition, inputContent);
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/form/deleteFormInput"))) {

            AppUtility.showVipInfoToast("操作成功");
            // Removes the row at the index stored by the delete callback, then rechecks visibility
            // with the remaining count.
            footAdapter.deleteItem(position);

            if ((labelList != null && labelList.size() > 0) || footAdapter.getCount() != 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }

            // The only branch that sets isRefresh back to false.
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
                isRefresh = false;
            }
        }

    }

    @Override
    public void onFail(String url, SimpleResponse s) {
        // A failure only stops the spinner; lists keep their previous content.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onError(String url, Response s) {
        // Same handling as onFail for request errors.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
    }

    /*重命名对话框*/
    public void loadEditDepartmentDialog(String name) {
        // The dialog title is the module title followed by "名称".
        String title=AnalogDataUtils.getFormInputFormTitle(formType + "");
        // The dialog opens prefilled with the record's current name.
        new CommonBimDialog(ConstructFormInputIndexListActivity.this, name, title + "名称", -1).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String content) {
                //取消所有dialog
                CommonBimDialog.setLoadingDialogDismiss();
                inputContent = content;
                // Empty input is rejected with a toast and no request is sent.
                if (AppUtility.isEmpty(inputContent)) {
                    AppUtility.showVipInfoToast("内容不可为空!");
                } else {
                    // The trimmed text is sent to the server, while inputContent keeps the text as
                    // entered for the row update.
                    toeditDepartment(inputContent.toString().trim());
                }
            }

            @Override
            public void onCancelClickListener(View view) {
                AppUtility.hintKeyBoard(ConstructFormInputIndexListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });
    }

//日历日期重置为当天
    public void setTime(){
        // Puts both picker ends on today. Unlike clearTimeDatas, it ignores screeningTimeTag.
        final Calendar calendar = Calendar.getInstance();
        startYear0 = calendar.get(Calendar.YEAR);
        startMonthOfYear0 = calendar.get(Calendar.MONTH);
        startDayOfMonth0 = calendar.get(Calendar.DATE);
        endYear0 = calendar.get(Calendar.YEAR);
        endMonthOfYear0 = calendar.get(Calendar.MONTH);
        endDayOfMonth0 = calendar.get(Calendar.DATE);
    }

    /**
     * 重置为默认的时间范围
     * */
    public void initLongTime() {
        // The default bounds come from DateUtil's slide minimum and maximum, the same values
        // initLongTimeData sets for tags other than 0.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }



    /**
     * 首次进初始化 需要考虑 到两种情况1.默认的时间范围
     *                          2.非当前时间筛选的情况(月的开始 到结束即可)
     * */
    public void initLongTimeData() {

        // Only tag 0 means a screened month; -1 and any other value get the default range.
        if (screeningTimeTag != 0) {
            startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
            endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        } else {//非当前时间的处理

            // The range spans the whole month containing inspectScreeningLong, and timeTagNum 1
            // makes the button read "时间".
            timeTagNum = 1;
            startTimeLong = DateUtil.getMonthBegin(new Date(inspectScreeningLong));
            endTimeLong = DateUtil.getMonthEnd(new Date(inspectScreeningLong));
        }

    }

    /**
     * 日历选择 按键清空 重置日期的时候
     * */
    public void clearTimeDatas() {
        // Any tag other than 0 presets both picker ends to today.
        if (screeningTimeTag != 0) {
            final Calendar calendar = Calendar.getInstance();
            startYear0 = calendar.get(Calendar.YEAR);
            startMonthOfYear0 = calendar.get(Calendar.MONTH);
            startDayOfMonth0 = calendar.get(Calendar.DATE);
            endYear0 = calendar.get(Calendar.YEAR);
            endMonthOfYear0 = calendar.get(Calendar.MONTH);
            endDayOfMonth0 = calendar.get(Calendar.DATE);
        } else {//非当前时间的处理

            // calendar holds now, and calendar2 holds the screened instant.
            Calendar calendar = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTimeInMillis(inspectScreeningLong);
            timeTagNum = 1;
            startYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            // One is subtracted so the field holds the zero-based month that the picker fields
            // use.
            startMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            // The preset start is always the first day of the screened month.
            startDayOfMonth0 = 1;
            endYear0 = DateUtil.getCalendarYear(inspectScreeningLong);
            endMonthOfYear0 = DateUtil.getCalendarMonth(inspectScreeningLong) - 1;
            // When the screened month is the current month of the current year, the preset end
            // day is today. Otherwise it is the last day of the screened month.
            if (calendar.get(Calendar.YEAR) == startYear0 && calendar.get(Calendar.MONTH) == startMonthOfYear0) {
                endDayOfMonth0 = calendar.get(Calendar.DATE);
            } else {
                endDayOfMonth0 = calendar2.getActualMaximum(Calendar.DAY_OF_MONTH);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, including the first one after onCreate, so changes made on
        // screens opened from here show up on return.
        getLabelListData();
    }
}
