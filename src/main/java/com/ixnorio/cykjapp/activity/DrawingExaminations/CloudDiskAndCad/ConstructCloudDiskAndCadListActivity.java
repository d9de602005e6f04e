/*
 * Shows a scrollable list of category labels followed by the files under one label, for either the
 * current project or the enterprise, and lets the user search, filter by a date range, delete a
 * file or upload a picture as a new file. Each refresh goes through getListInfo: the label request
 * runs first, and its response in onSuccess starts the file-list request, whose response puts the
 * labels as rows above the files. Uploads follow a chain: onActivityResult, loadDialog,
 * compressFile, quickUploadFile, then checkChunk and a chunk upload if needed, and finally
 * upLoadFile, which triggers a reload. initServiceUrl must run before any request, because every
 * endpoint path and every response match is built from the fields it fills.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.FrameLayout;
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
import com.ixnorio.cykjapp.activity.TaskCollaboration.ConstructTaskSelectPicActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.dialog.FormInputIndexScreenDialog;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.ClouddelFileInfo;
import com.ixnorio.cykjapp.model.UploadFileInfo;
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;
import com.ixnorio.cykjapp.model.bean.QueryPageFileListBean;
import com.ixnorio.cykjapp.model.bean.pageCommonFileToAppBean;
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
import com.ixnorio.cykjapp.utils.DragViewUtil;
import com.ixnorio.cykjapp.utils.FileUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.KeyboardUtils.KeyBoardHelper;
import com.ixnorio.cykjapp.utils.PicMD5Util;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

/**
 * Implements HttpUtilsInterface and passes itself as the callback to every request, so one
 * onSuccess receives all responses and tells them apart by matching the request URL against each
 * known endpoint path.
 */
public class ConstructCloudDiskAndCadListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    /**
     * Static, so it is shared by all instances; taps on the time row within 1000 ms of the last
     * date picker opening are ignored.
     */
    private static long lastTimeDialog;
    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.btn_save_gv_m)
    TextView filterTxt;
    @BindView(R.id.addcoordination)
    ImageView upLoadBtn;
    /**
     * Read from the "type" extra, defaulting to 0; 1 hides the upload button, 23 shows
     * frameLayout, and 23 is sent to the server as 2 in every request body.
     */
    private int type;
    private List<AppLabelInfoBean> labelList;//获取分类标签
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;
    private String labelName = "";

    @BindView((R.id.nodata_layout))
    RelativeLayout nodataLayout;
    @BindView(R.id.recycler_fileview)
    SwipeRecyclerView fileRecyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.framLayout)
    FrameLayout frameLayout;
    private List<QueryPageFileListBean.ListBean> data;
    private ConstructCloudAndCadAdapter adapter;

    private pageCommonFileToAppBean listRequest = new pageCommonFileToAppBean();
    private ClouddelFileInfo clouddelFileInfo = new ClouddelFileInfo();

    /**
     * Starts as "0" but is replaced by the "labelId" extra whenever the intent has extras; it is
     * sent with the label, file-list and upload requests.
     */
    private String labelId = "0";//当前标签id
    /**
     * Set once in initServiceUrl and never changed afterwards, so the project or enterprise choice
     * stays fixed for the activity's lifetime.
     */
    private Boolean inProjectIndex = false;
    /**
     * Relative endpoint paths filled by initServiceUrl; onSuccess compares the full URL of each
     * response against these paths to pick its branch.
     */
    private String getAppLabelInfoListUrl = "";
    private String getAppFileInfoListUrl = "";
    private String getuploadFileUrl = "";
    private String getDelFileUrl = "";
    private UploadFileInfo uploadFileInfo = new UploadFileInfo();

    private FormInputIndexScreenDialog formInputIndexScreenDialog;
    /**
     * Date picker seed values, with months 0-based as Calendar and DatePicker use them; a range
     * the user confirms is stored here so the picker reopens on it.
     */
    private int startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0;
    /**
     * Epoch bounds sent as startTime and endTime in the file-list request; initLongTime resets
     * them to the default slide range.
     */
    private Long startTimeLong, endTimeLong;
    /**
     * 1 while a user-chosen date range is active, which makes getFileInfo label the filter button
     * with the time text instead of the filter text.
     */
    private int timeTagNum = 0;
    private PromptDialog promptDialog;
    private Uri uri;
    private String filenameNoSuffix;
    /**
     * Runs the delayed compression step of an upload; onDestroy clears its pending callbacks.
     */
    Handler handler = new Handler();
    /**
     * Bytes of the compressed upload file; their MD5 goes into the quick-upload, chunk-check,
     * chunk-upload and submit requests.
     */
    private byte[] imgByte;
    private File upPicFile;
    private String imgPath;
    private String avatarUuid;
    private List<UploadFileInfo.Request.CyFileInfosBean> fileLists;

    /**
     * Set before a user-triggered reload and cleared when the file list arrives or any request
     * fails, so the swipe spinner stops exactly once.
     */
    private boolean isRefresh;
    /**
     * Adapter index of the row awaiting deletion, stored when delete is tapped and read when the
     * delete response arrives.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_drawing_docs_common);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        // Must come first: getListInfo further down builds its URL from the paths this sets.
        initServiceUrl();
        initLongTime();
        // initLongTime has already set this same value.
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                type = bundle.getInt("type",0);
                labelId = getIntent().getStringExtra("labelId");
                labelName = getIntent().getStringExtra("labelName");
            }
        }
        DragViewUtil.drag(upLoadBtn);
        // Type 1 hides the floating upload button; DragViewUtil makes it draggable when it is
        // shown.
        upLoadBtn.setVisibility(type ==1? View.GONE : View.VISIBLE);
        frameLayout.setVisibility(type == 23 ? View.VISIBLE : View.GONE);
        labelList = new ArrayList<>();
        fileLists = new ArrayList<>();
        tvTitleCenter.setText(labelName);
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        edtClear.setHint(R.string.txt_common_searchhint);
        data = new ArrayList<>();
        adapter = new ConstructCloudAndCadAdapter(this, data, type);
        fileRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        fileRecyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        fileRecyclerView.setAdapter(adapter);
        // Pull-to-refresh reloads labels and then files; isRefresh makes the response handler stop
        // the spinner.
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getListInfo();
            }
        });
        adapter.setOnDeleteClickLisener(new ConstructCloudAndCadAdapter.OnDelClickListener() {
            @Override
            public void onDeleteClick(int pos, String fileUuid) {
                //权限控制
                Boolean uploadposition = true;
                // Permission trace: enterprise scope with type 1 skips every check and allows
                // delete; type 0 checks code 2 with scope 1 in a project or 0 outside; type 1 and
                // type 23 check codes 17 and 25 only inside a project; any other case keeps the
                // default of true.
                if(inProjectIndex || type !=1){
                    if(type == 0){
                        uploadposition = PermissionJugeUtils.jugeNewAuthCodes(2, 2, inProjectIndex ? 1 : 0);
                    }else if(type == 1 && inProjectIndex){
                        uploadposition = PermissionJugeUtils.jugeNewAuthCodes(17, 2, 1);
                    }else if(type == 23 && inProjectIndex){
                        uploadposition = PermissionJugeUtils.jugeNewAuthCodes(25, 2, 1);
                    }
                }

                if (uploadposition) {
                    // Saved before the dialog opens because the delete response, not this
                    // callback, removes the row at this index.
                    position = pos;
                    showDelDialog(fileUuid);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
            }
        });
        // Initial load; the listeners below are attached right after the request is sent.
        getListInfo();
        setLisenter();
    }

    private void showDelDialog(final String fileUuid) {
        // Confirming closes the dialog and sends the delete; cancelling only closes it.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips))
                .setOnButtonClick(new OnDialogClickListener() {
                    @Override
                    public void onSureClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                        delEvidentialRequest(fileUuid);
                    }

                    @Override
                    public void onSureWithContentClickListener(String s) {

                    }

                    @Override
                    public void onCancelClickListener() {
                        CommonBimDialog.setLoadingDialogDismiss();
                    }
                });
    }


    public void setLisenter() {
        //搜索监听事件
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a reload; input containing emoji is
                // rejected with a toast and no request is sent.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructCloudDiskAndCadListActivity.this);
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        isRefresh = true;
                        getListInfo();
                    }
                }
                // Returning false lets the default editor action handling continue after the
                // search.
                return false;
            }
        });
        // The clear icon empties the box and reloads the list with no search key.
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                isRefresh = true;
                AppUtility.hintKeyBoard(ConstructCloudDiskAndCadListActivity.this);
                edtClear.setText("");
                getListInfo();
            }
        });
    }

    private void getListInfo() {
        // Labels are always fetched first; the file list is requested only from the label response
        // branch in onSuccess.
        getLabelListData();
    }

    //获取分类标签列表
    private void getLabelListData() {
        String edtword = edtClear.getText().toString().trim();
        String usedEntprise = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String usedEntpriseName = inProjectIndex ? "&projectSn=" : "&erpSn=";
        // Example: enterprise scope, type 0, labelId "5", search "a b" gives
        // service-enterprise/getAppLabelInfoListBy/0?labelId=5&erpSn=<enterprise
        // id>&searchKey=a%20b, since Uri.encode turns the space into %20.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(getAppLabelInfoListUrl + type + "?labelId=" + labelId + usedEntpriseName + usedEntprise + "&searchKey=" + Uri.encode(edtword)),
                null, this, this, false);
    }

    //删除列表文件信息
    public void delEvidentialRequest(String fileUuid) {
        List<String> ids = new ArrayList<>();
        // The server takes a list of ids, but each delete sends just the one tapped file.
        ids.add(0, fileUuid);
        clouddelFileInfo.request.type = type==23?2:type;
        clouddelFileInfo.request.ids = ids;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getDelFileUrl), clouddelFileInfo.request.toMap(), this, this);
    }


    //获取分类标签下的文件列表信息
    private void getFileInfo() {
        /************************筛选文案控制*******************************/
        if (timeTagNum == 1) {
            // The button text shows whether a date range is active, refreshed on every file-list
            // load.
            filterTxt.setText("时间");
        } else {
            filterTxt.setText("筛选");
        }
        /*********************************************************************/
        String edtword = edtClear.getText().toString().trim();
        // listRequest is one reused object, so each load overwrites these fields; the search key
        // is re-read from the box, so paging or refresh keeps the current search.
        listRequest.request.labelId = labelId;
        listRequest.request.searchKey = edtword;
        listRequest.request.type = type==23?2:type;
        listRequest.request.showTagCurrentDocs = true;
        // Only one of projectSn or erpSn is ever set, since inProjectIndex does not change after
        // initServiceUrl.
        if (inProjectIndex) {
            listRequest.request.projectSn = AppUtility.getInnerProjectId();
        } else {
            listRequest.request.erpSn = AppUtility.getInnerCommantId();
        }
        // Either the default range from initLongTime or the range confirmed in the date picker.
        listRequest.request.startTime = startTimeLong;
        listRequest.request.endTime = endTimeLong;
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getAppFileInfoListUrl), listRequest.request.toMap(), this, this);
    }


    @Override
    public void onSuccess(String requestUrl, String json) {
        // File-list response: labels become fold rows with isFold "1" placed above the files, and
        // the adapter gets the merged list.
        if (requestUrl.contains(HttpEnvConfig.getHttpUrl(getAppFileInfoListUrl))) {
            if (json != null) {
                // A missing list parses to null; it is replaced by an empty list only when there
                // are labels to insert.
                List<QueryPageFileListBean.ListBean> jsondatalists = JSON.parseObject(json, QueryPageFileListBean.class).getList();
                if (labelList != null && labelList.size() > 0) {
                    if (jsondatalists == null) {
                        jsondatalists = new ArrayList<>();
                    }
                    // Reversing the labels and then inserting each one at index 0 leaves them at
                    // the top in server order. For labels [A, B, C], reversing gives [C, B, A] and
                    // the inserts give A, B, C, followed by the files. The reverse changes
                    // labelList in place.
                    Collections.reverse(labelList);
                    for (AppLabelInfoBean appLabelInfoBean : labelList) {
                        QueryPageFileListBean.ListBean listBean = new QueryPageFileListBean.ListBean();
                        listBean.setIsFold("1");
                        listBean.setId(appLabelInfoBean.getId());
                        listBean.setFileName(appLabelInfoBean.getLabelName());
                        jsondatalists.add(0, listBean);
                    }
                }
                // An empty merged list shows the no-data layout; a list of only labels still shows
                // the recycler.
                if (jsondatalists != null && jsondatalists.size() > 0) {
                    fileRecyclerView.setVisibility(View.VISIBLE);
                    nodataLayout.setVisibility(View.GONE);
                } else {
                    fileRecyclerView.setVisibility(View.GONE);
                    nodataLayout.setVisibility(View.VISIBLE);
                }
                adapter.refreshData(jsondatalists);
                // Only user-triggered reloads started the spinner, so only they stop it here.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }

            }
        } else if (requestUrl.contains(HttpEnvConfig.getHttpUrl(getAppLabelInfoListUrl))) {
            // On a null body the previous labelList is kept, and the file list is still requested
            // so the screen always reloads.
            if (json != null) {
                labelList = JSON.parseArray(json, AppLabelInfoBean.class);
            }
            getFileInfo();
        } else if (requestUrl.contains(HttpEnvConfig.getHttpUrl(getuploadFileUrl))) {
            // The upload submit succeeded, so labels and files are reloaded to show the new file.
            AppUtility.showVipInfoToast("操作成功");
            isRefresh = true;
            getListInfo();
        } else if (requestUrl.contains(HttpEnvConfig.getHttpUrl(getDelFileUrl))) {
            AppUtility.showVipInfoToast("操作成功");
            // Removes the row at the stored position instead of reloading, then picks the visible
            // layout from the remaining count.
            adapter.deleteItem(position);
            if (adapter.getCount()==0) {
                fileRecyclerView.setVisibility(View.GONE);
                nodataLayout.setVisibility(View.VISIBLE);
            } else {
                fileRecyclerView.setVisibility(View.VISIBLE);
                nodataLayout.setVisibility(View.GONE);
            }
        }
        //图片上传
        else if (json != null) {
            // Upload chain: a body of "-1" leads to a chunk check; any other body is taken as the
            // uuid of an already stored file and submitted directly.
            if (requestUrl.contains(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile"))) {
                if (AppUtility.isNotEmpty(json) && TextUtils.equals(json.toString(), "-1")) {
                    checkChunk();
                } else {
                    avatarUuid = json.toString();
                    getUserAvatar(avatarUuid);
                }
            } else if (requestUrl.contains(HttpEnvConfig.getHttpUrl("service-file/checkChunk"))) {
                // The chunk-check body is not read; the single chunk is always uploaded next.
                getuploadFileChunkUuid();
            } else if (requestUrl.contains(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk"))) {
                // The chunk upload body is used as the file uuid for the submit step.
                avatarUuid = json.toString();
                getUserAvatar(avatarUuid);
            }
        } else {
            // Reached when the body is null and the URL matches none of the list, label, upload or
            // delete endpoints; the loading prompt is closed.
            AppUtility.showVipInfoToast("请重新上传!");
            dialogCancle();
        }

    }

    @Override
    public void onAfter(String requestUrl) {

    }

    @Override
    public void onStart(String requestUrl, Request request) {

    }

    @Override
    public void onFail(String requestUrl, SimpleResponse response) {
        // Failure and error handling are the same: stop any refresh spinner and close the upload
        // prompt.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        dialogCancle();
    }

    @Override
    public void onError(String requestUrl, Response response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
        dialogCancle();
    }

    @OnClick({R.id.return_layout, R.id.addcoordination, R.id.btn_save_gv_m})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.addcoordination:
                // Type 23 checks code 25 with project scope; every other type checks code 2 with
                // scope 1 in a project or 0 outside.
                Boolean uploadposition = false;
                if(type == 23){
                    uploadposition = PermissionJugeUtils.jugeNewAuthCodes(25, 1, 1);
                }else{
                    uploadposition = PermissionJugeUtils.jugeNewAuthCodes(2, 1, inProjectIndex ? 1 : 0);
                }
                if (uploadposition) {
                    Intent intent = new Intent(ConstructCloudDiskAndCadListActivity.this, ConstructTaskSelectPicActivity.class);
                    intent.putExtra("isHeadpic", true);
                    // The picker's answer comes back through onActivityResult, which checks only
                    // resultCode 12 and ignores this request code.
                    startActivityForResult(intent, 0);
                } else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
            case R.id.btn_save_gv_m:
                AppUtility.hintKeyBoard(this);
                // The filter dialog is built once; setTime seeds the picker with today only on
                // first creation, so later openings keep the last chosen range.
                if (formInputIndexScreenDialog == null) {
                    setTime();
                    formInputIndexScreenDialog = DialogUtils.getFormInputIndexScreenDialog(this, 3);
                }
                // Listeners are rebound on every opening, replacing the earlier ones on the same
                // views.
                formInputIndexScreenDialog.closeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (formInputIndexScreenDialog != null && formInputIndexScreenDialog.isShowing()) {
                            formInputIndexScreenDialog.cancel();
                        }
                    }
                });
                formInputIndexScreenDialog.timeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Debounce against rapid taps opening several date pickers.
                        if (System.currentTimeMillis() - lastTimeDialog < 1000) {
                            return;
                        }
                        DoubleDatePickerDialog endDatePickerDialog = new DoubleDatePickerDialog(ConstructCloudDiskAndCadListActivity.this, 0, new DoubleDatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker startDatePicker, int startYear, int startMonthOfYear, int startDayOfMonth, DatePicker endDatePicker, int endYear, int endMonthOfYear, int endDayOfMonth) {
                                // DatePicker months are 0-based; a picked index of 2 becomes 3 for
                                // the text and date strings.
                                int startMonth = startMonthOfYear + 1;
                                int endMonth = endMonthOfYear + 1;
                                String startTime = startYear + "-" + startMonth + "-" + startDayOfMonth;
                                String endTime = endYear + "-" + endMonth + "-" + endDayOfMonth;
                                String startTimeMillis = startYear + "-" + startMonth + "-" + startDayOfMonth + " 00:00:00:000";
                                String endTimeMillis = endYear + "-" + endMonth + "-" + endDayOfMonth + " 00:00:00:000";
                                Date startTimeOfYear = AppUtility.StringtoDateMillisecond(startTimeMillis);
                                Date date2 = AppUtility.StringtoDateMillisecond(endTimeMillis);

                                // One day is added to the end date, so picking day D as the end
                                // sends midnight of D+1 and the whole last day is inside the
                                // range.
                                Calendar calendar = Calendar.getInstance();
                                calendar.setTime(date2);
                                calendar.add(Calendar.DATE, 1);
                                date2 = calendar.getTime();

                                // A result of 1 is treated as start after end; the toast is shown
                                // and nothing is stored, so the previous range stays in force.
                                if (AppUtility.getTimeCompareSize(startTime, endTime) == 1) {
                                    AppUtility.showVipInfoToast("结束时间小于开始时间 请重新选择!");
                                } else {
                                    // The raw 0-based values are kept so the next picker opens on
                                    // this range.
                                    startYear0 = startYear;
                                    startMonthOfYear0 = startMonthOfYear;
                                    startDayOfMonth0 = startDayOfMonth;
                                    endYear0 = endYear;
                                    endMonthOfYear0 = endMonthOfYear;
                                    endDayOfMonth0 = endDayOfMonth;
                                    startTimeLong = AppUtility.dateToLong(startTimeOfYear);
                                    endTimeLong = AppUtility.dateToLong(date2);
                                    String startTimeShow = String.format("%d-%d-%d", startYear, startMonth, startDayOfMonth);
                                    String endTimeShow = String.format("%d-%d-%d", endYear, endMonth, endDayOfMonth);
                                    formInputIndexScreenDialog.starttimeTxt.setText(startTimeShow);
                                    formInputIndexScreenDialog.endtimeTxt.setText(endTimeShow);
                                    formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructCloudDiskAndCadListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructCloudDiskAndCadListActivity.this, R.drawable.filter_flower_mornitor_checkedbg));
                                    // The range is only stored here; the list reloads when the
                                    // commit button is pressed.
                                    timeTagNum = 1;
                                }
                            }
                        }, startYear0, startMonthOfYear0, startDayOfMonth0, endYear0, endMonthOfYear0, endDayOfMonth0, false);
                        endDatePickerDialog.getWindow().setWindowAnimations(R.style.PermissionAnimScale);
                        endDatePickerDialog.show();
                        lastTimeDialog = System.currentTimeMillis();
                    }


                });
                formInputIndexScreenDialog.clearBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing resets the picker seed to today, the labels and backgrounds to
                        // their defaults and the time bounds to the default range, then reloads at
                        // once.
                        setTime();
                        formInputIndexScreenDialog.starttimeTxt.setText("开始时间");
                        formInputIndexScreenDialog.endtimeTxt.setText("结束时间");
                        formInputIndexScreenDialog.starttimeTxt.setBackground(CommonUtils.getDrawable(ConstructCloudDiskAndCadListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        formInputIndexScreenDialog.endtimeTxt.setBackground(CommonUtils.getDrawable(ConstructCloudDiskAndCadListActivity.this, R.drawable.filter_flower_mornitor_normalbg));
                        timeTagNum = 0;
                        isRefresh = true;
                        initLongTime();
                        getListInfo();
                    }
                });
                formInputIndexScreenDialog.commitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Closes the dialog and reloads with whatever range is currently stored.
                        formInputIndexScreenDialog.cancel();
                        isRefresh = true;
                        getListInfo();
                    }
                });
                formInputIndexScreenDialog.show();
                break;
        }
    }

    public void setTime() {
        // Both start and end are seeded with today's date, month 0-based.
        Calendar c = Calendar.getInstance();
        startYear0 = endYear0 = c.get(Calendar.YEAR);
        startMonthOfYear0 = endMonthOfYear0 = c.get(Calendar.MONTH);
        startDayOfMonth0 = endDayOfMonth0 = c.get(Calendar.DAY_OF_MONTH);
    }

    //默认开始和结束时间
    public void initLongTime() {
        // The default time bounds used when no range is chosen, at start-up and after clearing the
        // filter.
        startTimeLong = DateUtil.getDateLong(DateUtil.getSlideMinTime());
        endTimeLong = DateUtil.getDateLong(DateUtil.getSlideMaxTime());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 12 is the result code the picker activity returns with a chosen image; a null intent is
        // only logged.
        if (resultCode == 12) {
            if (intent == null) {
                Log.v("info", "CROP=NULL");
            } else {
                // Old path and file are cleared so a failed resolution below cannot reuse the
                // previous image.
                imgPath = "";
                upPicFile = null;
                // The chosen image arrives as the "output" Uri extra.
                uri = intent.getParcelableExtra("output");
                loadDialog(0);

            }
        }
    }

    /**
     * The int parameter hides the type field and is passed straight to the dialog.
     */
    public void loadDialog(int type) {
        // The path is resolved before the dialog is shown; if it is empty, confirming only shows
        // the re-upload toast.
        imgPath = FileUtils.getPhotoPathFromContentUri(ConstructCloudDiskAndCadListActivity.this, uri);
        new CommonBimDialog(this, AppUtility.getNOSuffixPicNamed(), uri, type).setOnButtonClick(new OnDatumDialogClickListener() {
            @Override
            public void onSureWithContentClickListener(String name) {
                AppUtility.hintKeyBoard(ConstructCloudDiskAndCadListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
                if (AppUtility.isEmpty(imgPath)) {
                    AppUtility.showVipInfoToast("请重新上传图片!");
                } else {
                    // The name entered in the dialog has no suffix; ".png" is added when uploading
                    // and submitting.
                    filenameNoSuffix = name;
                    compressFile();

                }
            }

            @Override
            public void onCancelClickListener(View v) {
                AppUtility.hintKeyBoard(ConstructCloudDiskAndCadListActivity.this);
                KeyBoardHelper.closehideSoftInput(v, ConstructCloudDiskAndCadListActivity.this);
                CommonBimDialog.setLoadingDialogDismiss();
            }
        });

    }

    /*************图片上传**********************/
    private void compressFile() {
        // This prompt stays up until dialogCancle runs, either when the uuid is obtained or when
        // any request fails.
        promptDialog = new PromptDialog(this);
        promptDialog.showLoading("正在上传...");
        // Compression runs after 1500 ms on the handler's looper, the UI thread that created the
        // activity; onDestroy removes it if still pending.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Compressed toward Constants.filesize; the bytes read back supply the MD5 for
                // every later step.
                upPicFile = FileUtils.compressBmpFileToTargetSize(new File(imgPath), Constants.filesize);
                imgByte = AppUtility.getBytes(upPicFile.toString());
                quickUploadFile();
            }
        }, 1500);

    }

    //图片快速上传接口
    private void quickUploadFile() {
        // Sends size and MD5 only; the response decides in onSuccess whether the file content must
        // be uploaded.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/quickUploadFile?fileSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, this, false);
    }

    private void checkChunk() {
        // The whole file is checked as chunk 1, with the chunk size equal to the file size.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-file/checkChunk?chunkNo=1&chunkSize=" + upPicFile.length() + "&md5=" + PicMD5Util.getMD5String(imgByte)), null, this, this, false);
    }

    private void getuploadFileChunkUuid() {
        // Uploads the whole file as one chunk; the name gets ".png" and is URL-encoded.
        HttpUtils.uploadSingleFile(HttpEnvConfig.getHttpUrl("zuul/service-file/uploadFileChunk?chunkNo=1&chunkSize=" + upPicFile.length()
                        + "&md5=" + PicMD5Util.getMD5String(imgByte) + "&fileName=" + Uri.encode(filenameNoSuffix + ".png")), null,
                upPicFile, this, this, false);
    }

    //文件上传后拿到UUID，提交文件信息
    public void getUserAvatar(String aliUUID) {
        // Both callers set avatarUuid to the same value before calling, so the field and the
        // parameter agree; the prompt is closed before the submit request.
        dialogCancle();
        upLoadFile(avatarUuid);
    }

    //提交已上传文件的信息到当前标签
    public void upLoadFile(String newPhotoUUID) {
        // Cleared first so each submit carries only the file just uploaded.
        fileLists.clear();
        uploadFileInfo.request.type = type==23?2:type;
        uploadFileInfo.request.labelId = labelId;
        // erpSn is always sent, and projectSn is added in project scope.
        uploadFileInfo.request.erpSn = AppUtility.getInnerCommantId();
        if (inProjectIndex) {
            uploadFileInfo.request.projectSn = AppUtility.getInnerProjectId();
        }
        UploadFileInfo.Request.CyFileInfosBean bean = new UploadFileInfo.Request.CyFileInfosBean();
        // The MD5 and size describe the compressed file, matching what was sent to the file
        // service.
        bean.fileMd5 = PicMD5Util.getMD5String(imgByte);
        bean.fileName = filenameNoSuffix + ".png";
        bean.fileSize = upPicFile.length();
        bean.fileUuid = newPhotoUUID;
        fileLists.add(bean);
        uploadFileInfo.request.cyFileInfos = fileLists;
        // On success, onSuccess's upload branch shows a toast and reloads the list.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(getuploadFileUrl), uploadFileInfo.request.toMap(), this, this, true);
    }

    public void dialogCancle() {
        // The prompt is dismissed only while the activity is still alive, but the reference is
        // always dropped so a new upload creates a fresh prompt.
        if (this != null && !isFinishing() && promptDialog != null)
            promptDialog.dismiss();
        promptDialog = null;
    }

    @Override
    protected void onDestroy() {
        // Stops a pending compression so it cannot start requests after the activity is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    //获取项目还是企业
    public void initServiceUrl(){
        // Every endpoint path is picked from the same flag: service-project paths in project
        // scope, service-enterprise paths otherwise.
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d(inProjectIndex==true?"项目中":"企业中");
        getAppLabelInfoListUrl = inProjectIndex?"service-project/getAppLabelInfoListBy/":"service-enterprise/getAppLabelInfoListBy/";
        getAppFileInfoListUrl = inProjectIndex?"service-project/pageProjectFile":"service-enterprise/pageErpFile";
        getuploadFileUrl = inProjectIndex?"service-project/uploadProjectFile":"service-enterprise/uploadErpFile";
        getDelFileUrl = inProjectIndex?"service-project/delProjectFile":"service-enterprise/delErpFile";
    }
}
