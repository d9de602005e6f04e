/*
 * Shows the recorded field values of one form entry and lets a permitted user edit and resubmit
 * them. initSource reads formModule, inputId and formId from the intent. initDatas then builds the
 * adapter over QueryFormInputRecordBeanDateList and starts the query, whose success fills that
 * same list and shows the right title button as "编辑". One tap switches the adapter to edit mode
 * and relabels the button "完成". Row taps then open ConstructFormInputToContentActivity, and its
 * result is written into the row remembered in resetPosition. The next tap posts every value, and
 * on success the screen closes through CacheActivity.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.EditAndDetailFormInput;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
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
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput.ConstructFormInputToContentActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.UpdateFormInputInfo;
import com.ixnorio.cykjapp.model.bean.QueryFormInputRecordBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.JurisdictionUtils.PermissionJugeUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/** 施工模块见证取样表单录入详情
 */
public class ConstructEditAndDetailFormInputListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView edtTxt;
    /**
     * Entry id from the intent; it goes into the query URL and into the submit request.
     */
    private String inputId;
    private String formId;
    private String formModule;
    /**
     * Adapter position of the row whose input screen is open; onActivityResult uses it to know
     * which row gets the returned text.
     */
    private int resetPosition;
    private UpdateFormInputInfo UpdateFormInputInfo =
            new UpdateFormInputInfo();
    /**
     * Reused for each submit and cleared at the start of updateFormInputRecordInfo.
     */
    private List<UpdateFormInputInfo.Request.RecordsBean> RecordFormFieldBeanDateList;
    /**
     * The one list shared with the adapter. The query fills it, updateSingleStatus edits its beans
     * in place, and the submit reads the same beans back.
     */
    private List<QueryFormInputRecordBean> QueryFormInputRecordBeanDateList;
    private ConstructEditFormFieldAdapter ConstructEditFormFieldAdapter;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_forminput_addedit);
        ButterKnife.bind(this);
        // Must run before initDatas, because the query URL needs inputId and the title needs
        // formModule.
        initSource();
        initDatas();
    }
    @OnClick({R.id.return_layout,R.id.tv_title_right})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // The button acts only when the permission check for this form module passes;
                // otherwise a toast is shown.
                if(PermissionJugeUtils.jugeNewAuthCodes(AnalogDataUtils.getPermissionsType(formModule), 1, 1)){
                    // With no records loaded the button does nothing.
                    if(QueryFormInputRecordBeanDateList==null||QueryFormInputRecordBeanDateList.size()==0){
                        return;
                    }
                    // The button text holds the mode: "编辑" means view mode and switches to
                    // editing; any other text, namely "完成", means edit mode, so the tap submits.
                    if(TextUtils.equals("编辑",edtTxt.getText().toString().trim())){
                        edtTxt.setText("完成");
                        TitleTxt.setText("编辑"+ AnalogDataUtils.getFormInputFormTitle(formModule));
                        ConstructEditFormFieldAdapter.refreshData(QueryFormInputRecordBeanDateList,true);
                    }else {
                        updateFormInputRecordInfo();
                    }
                }else {
                    AppUtility.showVipInfoToast("提示：暂无此功能权限!");
                }
                break;
        }
    }

    /** 初始化适配器数据源
     */
    public void initDatas(){
        RecordFormFieldBeanDateList =new ArrayList<>();
        QueryFormInputRecordBeanDateList =new ArrayList<>();
        ConstructEditFormFieldAdapter = new ConstructEditFormFieldAdapter(ConstructEditAndDetailFormInputListActivity.this,
                QueryFormInputRecordBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(ConstructEditAndDetailFormInputListActivity.this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // In view mode row taps are ignored; only edit mode opens the input screen.
                if(TextUtils.equals("编辑",edtTxt.getText().toString().trim())){
                    return;
                }
                resetPosition=adapterPosition;
                Intent intent=new Intent(ConstructEditAndDetailFormInputListActivity.this,
                        ConstructFormInputToContentActivity.class);
                // The input screen gets the current value to prefill, the field name as its title,
                // and a "请输入" prompt with the name as hint.
                intent.putExtra("InputContent",QueryFormInputRecordBeanDateList.get(adapterPosition).getFieldVal());
                intent.putExtra("title",QueryFormInputRecordBeanDateList.get(adapterPosition).getFieldName());
                intent.putExtra("hint","请输入"+QueryFormInputRecordBeanDateList.get(adapterPosition).getFieldName());
                // Request code 300 is matched again in onActivityResult.
                startActivityForResult(intent, 300);
            }
        });
        recyclerView.setAdapter(ConstructEditFormFieldAdapter);
        // The request is sent after the adapter is attached, so the result can be shown as soon as
        // it arrives.
        QueryFormFieldData();
    }
    /**
     * 获取表单输入的内容与值
     */
    private void  QueryFormFieldData (){
        // The reply comes back in onSuccess, onFail or onError, each of which tells it apart by
        // the URL.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/form/queryFormInputRecord?inputId=" + inputId),
                null, ConstructEditAndDetailFormInputListActivity.this, this);
    }

    /**
     * 提交表单输入
     */
    private void updateFormInputRecordInfo() {
        // Cleared first so repeated submits do not pile up records from earlier taps.
        RecordFormFieldBeanDateList.clear();
        UpdateFormInputInfo.request.erpSn = AppUtility.getInnerCommantId();
        UpdateFormInputInfo.request.projectSn = AppUtility.getInnerProjectId();
        UpdateFormInputInfo.request.inputId = inputId;
        UpdateFormInputInfo.Request.RecordsBean recordsBean;
        String fieldVal;
        for (QueryFormInputRecordBean _FormFieldInputBean : QueryFormInputRecordBeanDateList) {
            recordsBean = new UpdateFormInputInfo.Request.RecordsBean();
            recordsBean.setFieldName(_FormFieldInputBean.getFieldName());
            fieldVal = _FormFieldInputBean.getFieldVal();
            // Every value is sent wrapped: "12" goes out as "${12}", and an empty or null value as
            // "${}".
            recordsBean.setFieldVal(AppUtility.isEmpty(fieldVal) ? "${}" : ("${" + fieldVal + "}"));
            RecordFormFieldBeanDateList.add(recordsBean);
        }
        UpdateFormInputInfo.request.records=RecordFormFieldBeanDateList;
        // The reply is recognised in onSuccess by the updateFormInputRecord path.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl("service-project/form/updateFormInputRecord"),
                UpdateFormInputInfo.request.toMap(), ConstructEditAndDetailFormInputListActivity.this, this);
    }

    /** 初始化页面传递数据
     */
    public void  initSource(){
        // Registered with CacheActivity, whose finishActivity is called after a successful submit.
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Missing extras default to ""; without an intent or bundle the three fields stay
                // null.
                formModule = bundle.getString("formModule", "");//表单模块/表单子模块
                inputId = bundle.getString("inputId", "");//录入id inputsn
                formId = bundle.getString("formId", "");//表单ID： formsn
            }
        }
        TitleTxt.setText(AnalogDataUtils.getFormInputFormTitle(formModule)+"详情");
        CommonUtils.setFakeBoldsText(TitleTxt);
    }

    @Override
    public void onStart(String Url, Request request) {

    }

    @Override
    public void onSuccess(String Url, String response) {
        // Replies are told apart with contains rather than equals, since the query URL carries the
        // inputId parameter after the path.
        if(Url.contains(HttpEnvConfig.getHttpUrl("service-project/form/queryFormInputRecord"))) {//列表数据
            if (response != null) {
                // Parsed beans are appended to the shared list rather than replacing it.
                List<QueryFormInputRecordBean> InfoList =
                        JSON.parseArray(response, QueryFormInputRecordBean.class);
                for (QueryFormInputRecordBean beanInfo : InfoList
                ) {
                    // Each value passes through CommonUtils.stringFilter before it is shown, and
                    // so before it is submitted again.
                    beanInfo.setFieldVal(CommonUtils.stringFilter(beanInfo.getFieldVal()));
                    QueryFormInputRecordBeanDateList.add(beanInfo);
                }
                //判断是否有默认数据
                if (QueryFormInputRecordBeanDateList != null && QueryFormInputRecordBeanDateList.size() > 0) {
                    // The button appears only when at least one record exists, and starts in view
                    // mode.
                    edtTxt.setVisibility(View.VISIBLE);
                    edtTxt.setText("编辑");
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                // false selects view mode: empty values show "暂无数据" and the arrow buttons are
                // hidden.
                ConstructEditFormFieldAdapter.refreshData(QueryFormInputRecordBeanDateList, false);
            }
        }else   if(Url.contains(HttpEnvConfig.getHttpUrl("service-project/form/updateFormInputRecord"))) {
            // Success toast, then the registered screens are finished.
            AppUtility.showVipInfoToast("操作成功");
            CacheActivity.finishActivity();
        }
    }

    @Override
    public void onFail(String Url, SimpleResponse response) {
        // Runs for both the query and the submit; the list is hidden only when the query fails.
        if(Url.contains(HttpEnvConfig.getHttpUrl("service-project/form/queryFormInputRecord"))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onAfter(String Url) {

    }

    @Override
    public void onError(String Url, Response response) {
        // Only a failing query changes the screen: a load error is shown on the list and the
        // empty-state layout replaces it.
        if(Url.contains(HttpEnvConfig.getHttpUrl("service-project/form/queryFormInputRecord"))) {
            recyclerView.loadMoreError(0, "加载出错");
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Nothing to apply when the input screen returned no data intent.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String InputContent= data.getStringExtra("InputContent");
        // Only request 300 with loaded records updates the remembered row; a missing InputContent
        // is stored as null.
        if (requestCode == 300&&QueryFormInputRecordBeanDateList!=null&&QueryFormInputRecordBeanDateList.size()>0) {
            ConstructEditFormFieldAdapter.updateSingleStatus(resetPosition,InputContent);
        }
    }
}
