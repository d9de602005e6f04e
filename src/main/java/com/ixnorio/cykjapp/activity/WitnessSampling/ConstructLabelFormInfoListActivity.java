/*
 * Shows one level of a module's form-library label tree and lets the user drill down through it.
 * getLabelData loads every label of the module in one request. showLabels then filters that list
 * locally, by parent when the search box is empty and by name otherwise, so searching and clearing
 * never go to the network. Tapping a label opens another instance of this page when it has
 * children, or the form list when it has none. isRefresh is set only by pull-to-refresh and tells
 * stopRefresh whether a spinner needs stopping.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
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
import com.ixnorio.cykjapp.model.bean.AppLabelInfoBean;
import com.ixnorio.cykjapp.utils.AnalogDataUtils;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增表单录入第一步：选择表单分类（表单库的标签）。
 * 入参 formModule（表单模块编码）、formType（模块序号）、parentId（下钻时的上级标签，顶层为空）。
 * 有下级分类的标签继续下钻本页面；末级标签进入 ConstrucPageQueryFormInfoListActivity 选择该分类下的表单。
 */
public class ConstructLabelFormInfoListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    //空布局
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.edt_clear)
    ClearEditText edtClear;

    private String formModule;
    /**
     * Selects the label tag in the request URL and is passed on when drilling down.
     */
    private int formType;
    /** 上级标签id，顶层为空（顶层标签的 parentId 为 "0"） */
    private String parentId;
    /**
     * True only while a pull-to-refresh is waiting for its reply.
     */
    private boolean isRefresh;

    /**
     * refreshData gives this adapter both the shown labels and the full list, and getChildCount on
     * it decides between drilling down and opening forms.
     */
    private ConstructLabelFormInputAdapter labelFormInputAdapter;
    /** 当前显示的标签 */
    private List<AppLabelInfoBean> labelList;
    /** 该模块表单库的全部标签 */
    private List<AppLabelInfoBean> AllBeanDateList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_bimmodel);
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    public void initSource() {
        // 保存表单后 CacheActivity.finishActivity() 一并关闭选择流程的各级页面
        CacheActivity.addActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                formModule = bundle.getString("formModule", "");
                formType = bundle.getInt("formType", 0);
                parentId = bundle.getString("parentId", "");
            }
        }
        // A null module or parent id from the extras becomes an empty string, and an empty
        // parentId stands for the top level.
        if (formModule == null) formModule = "";
        if (parentId == null) parentId = "";
        edtClear.setHint(R.string.txt_common_searchhint);
        // The module title from AnalogDataUtils is placed between the fixed prefix and suffix.
        tvTitleCenter.setText("选择" + AnalogDataUtils.getFormInputFormTitle(formModule) + "分类");
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        setLisenter();
    }

    public void initDatas() {
        labelList = new ArrayList<>();
        AllBeanDateList = new ArrayList<>();
        labelFormInputAdapter = new ConstructLabelFormInputAdapter(this, labelList, AllBeanDateList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Draws a divider one pixel high and as wide as the screen between rows.
        recyclerView.addItemDecoration(new DefaultItemDecoration(
                ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                List<AppLabelInfoBean> data = labelFormInputAdapter.getData();
                // Ignores taps outside the current data.
                if (data == null || position < 0 || position >= data.size()) {
                    return;
                }
                AppLabelInfoBean bean = data.get(position);
                Bundle bundle = new Bundle();
                bundle.putString("formModule", formModule);
                // For example, when getChildCount reports children for label "5", a new page opens
                // with parentId "5", and its showLabels lists the labels whose parent is "5".
                if (labelFormInputAdapter.getChildCount(bean.getId()) > 0) {
                    //有下级分类 继续下钻
                    bundle.putInt("formType", formType);
                    bundle.putString("parentId", bean.getId());
                    IntentUtil.get().goActivity(ConstructLabelFormInfoListActivity.this,
                            ConstructLabelFormInfoListActivity.class, bundle);
                } else {
                    //末级分类 选择该分类下的表单
                    bundle.putString("labelId", bean.getId());
                    IntentUtil.get().goActivity(ConstructLabelFormInfoListActivity.this,
                            ConstrucPageQueryFormInfoListActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(labelFormInputAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Marking the refresh lets stopRefresh end the spinner once the reply arrives.
                isRefresh = true;
                getLabelData();
            }
        });
        // The initial load runs after the adapter is attached, so showLabels has a list to fill.
        getLabelData();
    }

    /**
     * 搜索：按标签名在本模块全部标签中筛选（本地）
     */
    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action filters. Returning false leaves the event unconsumed, so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AppUtility.hintKeyBoard(ConstructLabelFormInfoListActivity.this);
                    // Input detected as emoji shows a hint, and the list stays as it was.
                    if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                        AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                    } else {
                        showLabels();
                    }
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                // Clearing the box returns to the current level instead of keeping the old search
                // results.
                AppUtility.hintKeyBoard(ConstructLabelFormInfoListActivity.this);
                edtClear.setText("");
                showLabels();
            }
        });
    }

    /**
     * 获取表单库分类标签
     */
    private void getLabelData() {
        // Fetches all labels of the project for this module's tag; the current level is not part
        // of the request.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(Service.GET_LabelInfoList + AppUtility.getInnerProjectId()
                + "/" + AnalogDataUtils.getLabelInfoFormTag(formType)), null, this, this, false);
    }

    /**
     * 无搜索词时显示当前层级（顶层为 parentId "0"），有搜索词时显示名称包含搜索词的全部标签
     */
    private void showLabels() {
        String key = edtClear.getText().toString().trim();
        // A fresh list is built on each call, so the list the adapter already holds is never
        // changed in place.
        labelList = new ArrayList<>();
        // For example, with an empty parentId and no search text, only labels whose parentId is
        // "0" are shown.
        String levelId = AppUtility.isEmpty(parentId) ? "0" : parentId;
        for (AppLabelInfoBean bean : AllBeanDateList) {
            if (AppUtility.isEmpty(key)) {
                if (TextUtils.equals(bean.getParentId(), levelId)) {
                    labelList.add(bean);
                }
            } else if (bean.getLabelName() != null && bean.getLabelName().contains(key)) {
                labelList.add(bean);
            }
        }
        if (labelList.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            imgDefaultTip.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
        labelFormInputAdapter.refreshData(labelList, AllBeanDateList);
    }

    @OnClick(R.id.return_layout)
    public void onClick() {
        finish();
    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String result) {
        if (url.contains(HttpEnvConfig.getHttpUrl(Service.GET_LabelInfoList))) {
            if (result != null) {
                // A null parse result becomes an empty list, so showLabels then shows the empty
                // layout.
                List<AppLabelInfoBean> all = JSON.parseArray(result, AppLabelInfoBean.class);
                AllBeanDateList = all == null ? new ArrayList<AppLabelInfoBean>() : all;
                showLabels();
            }
            // Stops the spinner even when the body is null.
            stopRefresh();
        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        // A failure shows the empty layout even if labels from an earlier load are still held.
        stopRefresh();
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(String url, Response response) {
        stopRefresh();
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String url) {

    }

    private void stopRefresh() {
        // Does nothing after the initial load, because no pull-to-refresh set the flag.
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
            isRefresh = false;
        }
    }
}
