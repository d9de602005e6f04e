/*
 * Shows a searchable, pull-to-refresh list of labels fetched from the server for the label type
 * passed in the starting intent, and opens a follow-up list when a label is tapped. onCreate binds
 * the views. initSource then picks the project or enterprise endpoint and reads the type, and
 * initDatas wires the adapter and issues the first request. Every fetch goes through
 * getLabelListData, which rebuilds the URL from the current search text. The HttpUtilsInterface
 * callbacks then replace the adapter contents and switch between the list and the empty-state
 * layout.
 */
package com.ixnorio.cykjapp.activity.DrawingExaminations.CloudDiskAndCad;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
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
import com.ixnorio.cykjapp.activity.ProgressSimulationIn4D.ConstructProgressSimulationIn4DListActivity;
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

/*
 *    标签列表：type 24 打开4D进度模拟列表，其余类型打开云盘/CAD列表
 */
public class ConstructlabelInfoListAccountActivity extends CommonBaseActivity implements HttpUtilsInterface {


    @BindView(R.id.tv_title_center)
    TextView tvTitleCenter;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    android.support.v4.widget.SwipeRefreshLayout refreshLayout;

    @BindView(R.id.nodata_layout)
    android.widget.RelativeLayout imgDefaultTip;


    @BindView(R.id.edt_clear)
    ClearEditText edtClear;

    /**
     * Set from AppUtility.inProjectIndexState() in initServiceUrl; it selects the endpoint prefix,
     * and also which id and query key getLabelListData sends.
     */
    private Boolean inProjectIndex = false;
    /**
     * Path prefix to which the type number is appended, e.g.
     * "service-project/getAppLabelInfoListBy/" with type 24 gives
     * "service-project/getAppLabelInfoListBy/24".
     */
    private String getAppLabelInfoListUrl = "";


    private ConstructLabelInfoAdapter labelInfoAdapter;
    /**
     * Only ever set to true, so after the first pull, search or clear, every later callback also
     * stops the refresh spinner.
     */
    private boolean isRefresh;

    /**
     * Reassigned to the parsed response on each success and handed to the adapter through
     * refreshData; results replace the list rather than being appended.
     */
    private List<AppLabelInfoBean> labelList;
    /**
     * Label type from the "type" extra, 0 when absent; 24 routes taps to the 4D progress
     * simulation list, and any other value routes them to the cloud disk/CAD list.
     */
    private int type;

    @OnClick({R.id.return_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_layout:
                this.finish();
                break;
        }
    }


    /**
     * initSource must run before initDatas, because the first request made in initDatas needs the
     * endpoint prefix and type that initSource sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cy_list_bimmodel);
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    public void initDatas() {
        labelList = new ArrayList<>();
        labelInfoAdapter = new ConstructLabelInfoAdapter(this, labelList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise), DisplayUtils.getScreenWidth(this), 1));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int adapterPosition) {
                // The 4D list receives only the label id and name (under the key "lableTitle"),
                // while the cloud disk/CAD list also gets the type and takes the name under
                // "labelName".
                if (type == 24) {
                    Bundle bundle = new Bundle();
                    bundle.putString("labelId", labelInfoAdapter.getData().get(adapterPosition).getId());
                    bundle.putString("lableTitle", labelInfoAdapter.getData().get(adapterPosition).getLabelName());
                    IntentUtil.get().goActivity(ConstructlabelInfoListAccountActivity.this, ConstructProgressSimulationIn4DListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", type);
                    bundle.putString("labelId", labelInfoAdapter.getData().get(adapterPosition).getId());
                    bundle.putString("labelName", labelInfoAdapter.getData().get(adapterPosition).getLabelName());
                    IntentUtil.get().goActivity(ConstructlabelInfoListAccountActivity.this, ConstructCloudDiskAndCadListActivity.class, bundle);
                }
            }
        });
        recyclerView.setAdapter(labelInfoAdapter);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                isRefresh = true;
                getLabelListData();
            }
        });
        // Initial load; isRefresh is still false here, so the callbacks leave the spinner alone.
        getLabelListData();
    }

    /**
     * Sends a GET whose answer arrives in this activity's onSuccess, onFail or onError. Example:
     * in enterprise mode with type 5 and search text "abc", the path is
     * "service-enterprise/getAppLabelInfoListBy/5?labelId=0&erpSn=" plus the enterprise id, then
     * "&searchKey=" plus the EncodeServiceid form of "abc".
     */
    private void getLabelListData() {
        String url;
        String searchKey = edtClear.getText().toString().trim();
        String jobWork = inProjectIndex ? AppUtility.getInnerProjectId() : AppUtility.getInnerCommantId();
        String isType = inProjectIndex ? "&projectSn=" : "&erpSn=";
        // labelId is always 0 here; HttpEnvConfig.getHttpUrl adds the base address to this
        // relative path.
        url = getAppLabelInfoListUrl + type + "?labelId=" + 0 + isType + jobWork + "&searchKey=" + AppUtility.EncodeServiceid(searchKey);
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl(url), null, this, this);
    }


    /**
     * initServiceUrl runs first so inProjectIndex is set before any request; the title text is
     * derived from the type, which stays 0 when there is no intent or no extras.
     */
    public void initSource() {
        initServiceUrl();
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                type = bundle.getInt("type", 0);
            }
        }
        edtClear.setHint(R.string.txt_common_searchhint);
        tvTitleCenter.setText(AnalogDataUtils.getLabelInfoTitle(type));
        CommonUtils.setFakeBoldsText(tvTitleCenter);
        setLisenter();
    }

    public void setLisenter() {
        edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action triggers a reload; returning false lets the
                // editor's default handling continue.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH://键盘搜索键
                        AppUtility.hintKeyBoard(ConstructlabelInfoListAccountActivity.this);
                        // Text that AppUtility.isEmoji flags is rejected with a toast and no
                        // request is sent.
                        if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
                            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
                        } else {
                            isRefresh = true;
                            getLabelListData();
                        }
                        break;
                }
                return false;
            }
        });
        edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
            @Override
            public void onClick() {
                AppUtility.hintKeyBoard(ConstructlabelInfoListAccountActivity.this);
                isRefresh = true;
                // The text is cleared before getLabelListData so the request is built from the
                // emptied box and reloads the unfiltered list.
                edtClear.setText("");
                getLabelListData();
            }
        });
    }


    @Override
    public void onStart(String requestType, Request request) {

    }

    /**
     * A null result leaves the list, the empty-state view and the spinner unchanged. A parsed
     * array that is null or empty shows the empty-state layout, and refreshData is still called
     * with it.
     */
    @Override
    public void onSuccess(String requestType, String result) {
        if (result != null) {
            labelList = JSON.parseArray(result, AppLabelInfoBean.class);
            if (labelList != null && labelList.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                imgDefaultTip.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);
            }
            labelInfoAdapter.refreshData(labelList);
            if (isRefresh) {
                refreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Hides the list and shows the empty-state layout without clearing the adapter's data.
     */
    @Override
    public void onFail(String requestType, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    /**
     * Same handling as onFail, plus a load-more error reported on the recycler view with code 0.
     */
    @Override
    public void onError(String requestType, Response response) {

        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        recyclerView.setVisibility(View.GONE);
        imgDefaultTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAfter(String requestType) {

    }


    /**
     * Reads the project/enterprise state once per activity; getLabelListData reuses these fields,
     * so a later change of state is not picked up.
     */
    public void initServiceUrl() {
        inProjectIndex = AppUtility.inProjectIndexState();
        LogUtils.d((inProjectIndex ? "项目中" : "企业中"));
        getAppLabelInfoListUrl = inProjectIndex ? "service-project/getAppLabelInfoListBy/" : "service-enterprise/getAppLabelInfoListBy/";
    }
}
