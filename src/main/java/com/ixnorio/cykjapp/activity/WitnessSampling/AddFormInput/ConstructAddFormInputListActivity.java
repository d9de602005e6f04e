/*
 * Lets the user fill in the fields of one form and save them as a single entry. initDatas requests
 * the fields for formId, and onSuccess runs the reply through parseFields and hands the list to
 * the adapter. Tapping a row opens ConstructFormInputToContentActivity with request code 300.
 * resetPosition ties that tap to onActivityResult, which writes the returned text back into the
 * same row. The query and the save share the HTTP callbacks, which tell them apart by the service
 * URL that the request URL contains.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zentarix.common.config.HttpEnvConfig;
import com.zentarix.common.config.Service;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.UpdateFormInputInfo;
import com.ixnorio.cykjapp.model.bean.QueryAddFormFieldBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.ObjectUtils;
import com.ixnorio.cykjapp.utils.PrefUtility;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增表单录入：按所选表单（formId）取出表单字段，逐项填写后保存为一条录入。
 * 入参 formId、formModule（表单模块编码；从表单行的“选择”进入时为表单名称）。
 * 录入归到表单录入列表当前所在的标签下（列表页跳转前存入的 FormInputlabelId）。
 * 保存成功后 CacheActivity.finishActivity() 关闭整个选择流程，回到录入列表（其 onResume 会重新加载）。
 */
public class ConstructAddFormInputListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    /**
     * Views bound by ButterKnife.bind in onCreate. saveTxt stays hidden until at least one field
     * has been loaded.
     */
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;
    @BindView(R.id.tv_title_right)
    TextView saveTxt;

    /**
     * Used both as the query parameter of the field request and in the save body.
     */
    private String formId;
    private String formModule;
    /** 正在填写的字段行 */
    private int resetPosition;
    /**
     * Replaced by a new list on each successful field query, which is then given to the adapter's
     * refreshData.
     */
    private List<QueryAddFormFieldBean> QueryAddFormFieldBeanDateList;
    private ConstructQueryFormFieldAdapter constructQueryFormFieldAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_forminput_addedit);
        // Binding has to come before initSource, which writes the title views, and before
        // initDatas, which configures the list.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    /** 初始化页面传递数据
     */
    public void initSource() {
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                formModule = bundle.getString("formModule", "");//表单模块（或表单名称）
                formId = bundle.getString("formId", "");//表单ID
            }
        }
        // getString's default only covers a missing key, and a missing bundle leaves the field
        // unset. Null is therefore turned into an empty string before it is used to look up a
        // title.
        if (formModule == null) formModule = "";
        // 模块编码显示模块名称，否则直接显示传入的表单名称
        String title = AnalogDataUtils.getFormInputFormTitle(formModule);
        // For example, when formModule is a form name with no module title, the name itself
        // follows the prefix.
        TitleTxt.setText("新增" + (AppUtility.isEmpty(title) ? formModule : title));
        CommonUtils.setFakeBoldsText(TitleTxt);
        saveTxt.setText("保存");
        saveTxt.setVisibility(View.GONE);
    }

    /** 初始化适配器数据源
     */
    public void initDatas() {
        QueryAddFormFieldBeanDateList = new ArrayList<>();
        constructQueryFormFieldAdapter = new ConstructQueryFormFieldAdapter(this, QueryAddFormFieldBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                List<QueryAddFormFieldBean> data = constructQueryFormFieldAdapter.getData();
                // Ignores positions outside the current data, for instance a tap reported while
                // the list is being replaced.
                if (adapterPosition < 0 || adapterPosition >= data.size()) {
                    return;
                }
                // Recorded before the editor opens, because onActivityResult only gets the text
                // back and needs this index to know which row to update.
                resetPosition = adapterPosition;
                QueryAddFormFieldBean bean = data.get(adapterPosition);
                Intent intent = new Intent(ConstructAddFormInputListActivity.this,
                        ConstructFormInputToContentActivity.class);
                // A null content is passed as an empty string, so the editor starts blank.
                intent.putExtra("InputContent", bean.getFormContent() == null ? "" : bean.getFormContent());
                intent.putExtra("title", bean.getFieldName());
                intent.putExtra("hint", "请输入" + bean.getFieldName());
                // Request code 300 is the only one onActivityResult acts on.
                startActivityForResult(intent, 300);
            }
        });
        recyclerView.setAdapter(constructQueryFormFieldAdapter);
        queryFormFieldData();
    }

    /**
     * 获取表单的填写字段
     */
    private void queryFormFieldData() {
        // No params map is sent: formId travels in the query string, and the reply arrives in
        // onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(Service.GET_AddQueryFormField + "?formId=" + formId),
                null, this, this);
    }

    /**
     * 保存表单录入
     */
    private void saveFormInputInfo() {
        List<UpdateFormInputInfo.Request.RecordsBean> records = new ArrayList<>();
        UpdateFormInputInfo.Request.RecordsBean recordsBean;
        String fieldVal;
        // Every field is sent in list order, including fields left blank, so the record has one
        // entry per loaded field.
        for (QueryAddFormFieldBean bean : constructQueryFormFieldAdapter.getData()) {
            recordsBean = new UpdateFormInputInfo.Request.RecordsBean();
            recordsBean.setFieldName(bean.getFieldName());
            fieldVal = bean.getFormContent();
            // 与编辑提交相同的格式："12" 提交为 "${12}"，未填为 "${}"
            recordsBean.setFieldVal(AppUtility.isEmpty(fieldVal) ? "${}" : ("${" + fieldVal + "}"));
            records.add(recordsBean);
        }
        Map<String, Object> map = new HashMap<>();
        // The company and project ids come from AppUtility, not from the intent.
        map.put("erpSn", AppUtility.getInnerCommantId());
        map.put("projectSn", AppUtility.getInnerProjectId());
        map.put("formId", formId);
        // 录入列表跳转前记录的当前标签
        map.put("labelId", PrefUtility.get("FormInputlabelId", ""));
        // 只有模块编码才作为 formModule 提交
        if (AppUtility.isNotEmpty(AnalogDataUtils.getFormInputFormTitle(formModule))) {
            // A value with no module title, such as a form name, is left out of the body entirely.
            map.put("formModule", formModule);
        }
        map.put("records", records);
        // A successful reply is handled in onSuccess, which closes the whole selection flow.
        HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(Service.GET_AddSaveFormInputd), map, this, this);
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // There is nothing to save before the fields arrive; the button is also hidden in
                // that state.
                if (constructQueryFormFieldAdapter.getData().size() == 0) {
                    return;
                }
                // 至少填写一项才可保存
                if (!constructQueryFormFieldAdapter.getFormFieldStatus()) {
                    AppUtility.showVipInfoToast("请至少填写一项内容");
                    return;
                }
                saveFormInputInfo();
                break;
        }
    }

    /**
     * 字段列表：字段对象（含 fieldName）或字段名字符串
     */
    private List<QueryAddFormFieldBean> parseFields(String response) {
        // Returns an empty list when parsing yields null, so callers can check the size without a
        // null test.
        List<QueryAddFormFieldBean> fields = new ArrayList<>();
        JSONArray array = JSON.parseArray(response);
        if (array == null) {
            return fields;
        }
        for (Object item : array) {
            QueryAddFormFieldBean bean;
            if (item instanceof JSONObject) {
                bean = ((JSONObject) item).toJavaObject(QueryAddFormFieldBean.class);
            } else if (item != null) {
                bean = new QueryAddFormFieldBean();
                bean.setFieldName(String.valueOf(item));
            } else {
                // Null entries are skipped rather than turned into a field named "null".
                continue;
            }
            // Objects without a fieldName are dropped here, and names that are empty after
            // filtering are dropped just below.
            if (bean.getFieldName() == null) {
                continue;
            }
            // 模板里的字段写作 ${字段名}，去掉占位符号
            bean.setFieldName(CommonUtils.stringFilter(bean.getFieldName()));
            if (AppUtility.isNotEmpty(bean.getFieldName())) {
                fields.add(bean);
            }
        }
        return fields;
    }

    @Override
    public void onStart(String Url, Request request) {

    }

    @Override
    public void onSuccess(String Url, String response) {
        // Matching uses contains because the query URL has the formId parameter appended after the
        // service address.
        if (Url.contains(HttpEnvConfig.getHttpUrl(Service.GET_AddQueryFormField))) {
            // A null body leaves the current list and visibility as they were.
            if (response != null) {
                QueryAddFormFieldBeanDateList = parseFields(response);
                if (QueryAddFormFieldBeanDateList.size() > 0) {
                    saveTxt.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    saveTxt.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                // The adapter gets the same list that decided visibility, so an empty result shows
                // the empty-state layout and clears the rows.
                constructQueryFormFieldAdapter.refreshData(QueryAddFormFieldBeanDateList);
            }
        } else if (Url.contains(HttpEnvConfig.getHttpUrl(Service.GET_AddSaveFormInputd))) {
            AppUtility.showVipInfoToast("操作成功");
            // Closes every activity registered with CacheActivity, this one included.
            CacheActivity.finishActivity();
        }
    }

    @Override
    public void onFail(String Url, SimpleResponse response) {
        // 保存失败时保留已填写的内容
        if (Url.contains(HttpEnvConfig.getHttpUrl(Service.GET_AddQueryFormField))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAfter(String Url) {

    }

    @Override
    public void onError(String Url, Response response) {
        // Handled the same way as onFail: only a failed field query switches to the empty state.
        if (Url.contains(HttpEnvConfig.getHttpUrl(Service.GET_AddQueryFormField))) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When no data intent comes back, for example after leaving the editor with back, no row
        // changes.
        if (ObjectUtils.isEmpty(data)) {
            return;
        }
        String InputContent = data.getStringExtra("InputContent");
        // The size check stops a reload that shortened the list from indexing past its end. A
        // missing extra passes null to updateSingleStatus.
        if (requestCode == 300 && constructQueryFormFieldAdapter.getData().size() > resetPosition) {
            constructQueryFormFieldAdapter.updateSingleStatus(resetPosition, InputContent);
        }
    }
}
