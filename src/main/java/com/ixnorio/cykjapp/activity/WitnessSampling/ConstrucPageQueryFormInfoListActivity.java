/*
 * Shows a searchable, paged list of form entries fetched from the pageQueryFormInfo service and
 * filtered by labelId and formModule from the launching intent, the search text and the current
 * project id. Searching, clearing the search box and pull-to-refresh all set pageNo back to 1 and
 * set isRefresh, while load-more requests whatever pageNo currently holds. onSuccess replaces the
 * list on page 1 and appends on later pages, advances pageNo while fewer items than the reported
 * total are loaded, and updates the empty view, load-more footer and refresh spinner. Tapping an
 * entry opens ConstructAddFormInputListActivity with that entry's form id.
 */
package com.ixnorio.cykjapp.activity.WitnessSampling;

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
import com.zentarix.common.config.HttpEnvConfig;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.ixnorio.cykjapp.R;
import com.ixnorio.cykjapp.activity.CommonModules.CacheActivity;
import com.ixnorio.cykjapp.activity.WitnessSampling.AddFormInput.ConstructAddFormInputListActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.QueryFormInfosRequest;
import com.ixnorio.cykjapp.model.bean.QueryPageFormInfosListBean;
import com.ixnorio.cykjapp.model.bean.pageParam;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.ixnorio.cykjapp.utils.DisplayUtils;
import com.ixnorio.cykjapp.utils.IntentUtil;
import com.ixnorio.cykjapp.view.ClearEditText;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.yanzhenjie.recyclerview.widget.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/*分页查询表单信息*/
public class ConstrucPageQueryFormInfoListActivity extends CommonBaseActivity
    implements HttpUtilsInterface {

  @BindView(R.id.tv_title_center) TextView tvTitleCenter;
  @BindView(R.id.recycler_view) SwipeRecyclerView recyclerView;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout refreshLayout;
  //空布局
  @BindView(R.id.nodata_layout) RelativeLayout nodataLayout;
  //搜索框
  @BindView(R.id.search_layout) RelativeLayout searchLayout;
  @BindView(R.id.edt_clear) ClearEditText edtClear;

  /**
   * The 1-based page to request next; only onSuccess advances it, and refresh paths reset it to 1.
   */
  private int pageNo = 1;
  /**
   * Total item count from the latest response, compared against the adapter size to decide whether
   * more pages remain.
   */
  private int totalCount;
  /**
   * Set by refresh-style requests so that whichever callback answers can stop the refresh spinner
   * and clear the flag.
   */
  private boolean isRefresh;
  /**
   * Handed to the adapter at construction; later updates go through the adapter's own methods.
   */
  private List<QueryPageFormInfosListBean.ListBean> data;
  private ConstructPageQueryFormInfoAdapter adapter;
  /**
   * Read from the extras with a default of "", but left null if there is no intent or no extras
   * bundle.
   */
  private String labelId;
  private String formModule;
  /*******************接口************************************************************/
  private QueryFormInfosRequest listRequest = new QueryFormInfosRequest();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cy_list_bimmodel);
    ButterKnife.bind(this);
    // Must run before initData, because initData issues the first request and that request reads
    // labelId and formModule.
    initSource();
    initData();
  }

  public void initSource() {
    CacheActivity.addActivity(this);
    Intent intent = getIntent();
    if (intent != null) {
      Bundle bundle = intent.getExtras();
      if (bundle != null) {
        labelId = bundle.getString("labelId", "");
        formModule = bundle.getString("formModule", "");
      }
    }
    edtClear.setHint(R.string.txt_common_searchhint);
    tvTitleCenter.setText("选择表单");
    CommonUtils.setFakeBoldsText(tvTitleCenter);
    setLisenter();
  }

  public void setLisenter() {
    //搜索
    edtClear.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action triggers a request; every path returns false, so the editor's
        // default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
          AppUtility.hintKeyBoard(ConstrucPageQueryFormInfoListActivity.this);
          // Input containing emoji shows a toast and sends no request.
          if (AppUtility.isEmoji(edtClear.getText().toString().trim())) {
            AppUtility.showVipInfoToast("请输入汉字、数字、字符");
            return false;
          } else {
            isRefresh = true;
            // Resetting to page 1 makes onSuccess replace the list instead of appending to it.
            pageNo = 1;
            getListInfo();
          }
        }
        return false;
      }
    });
    edtClear.setOnDelClickListener(new ClearEditText.ClickListener() {
      @Override public void onClick() {
        isRefresh = true;
        pageNo = 1;
        AppUtility.hintKeyBoard(ConstrucPageQueryFormInfoListActivity.this);
        // The text is cleared before the request so that getListInfo sends an empty search key.
        edtClear.setText("");
        getListInfo();
      }
    });
  }

  private void initData() {
    data = new ArrayList<>();
    adapter = new ConstructPageQueryFormInfoAdapter(ConstrucPageQueryFormInfoListActivity.this,
        data);
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    DefaultItemDecoration itemDecoration =
        new DefaultItemDecoration(ContextCompat.getColor(this, R.color.common_huise),
            DisplayUtils.getScreenWidth(this), 1);
    recyclerView.addItemDecoration(itemDecoration);
    //recyclerview的点击事件
    recyclerView.setOnItemClickListener(new OnItemClickListener() {
      @Override public void onItemClick(View view, int position) {
        // This local list shadows the field of the same name and reads the adapter's current
        // contents.
        List<QueryPageFormInfosListBean.ListBean> data =
            ConstrucPageQueryFormInfoListActivity.this.adapter.getData();
        if (data != null && data.size() > 0) {
          Bundle bundle = new Bundle();
          // Sends the activity's formModule, whereas the adapter's item callback below sends the
          // item's form name under the same key.
          bundle.putString("formModule", formModule);
          bundle.putString("formId", adapter.getData().get(position).getId());
          IntentUtil.get()
              .goActivity(ConstrucPageQueryFormInfoListActivity.this,
                  ConstructAddFormInputListActivity.class, bundle);
        }
      }
    });
    adapter.setOnItemClickLisener(
        new ConstructPageQueryFormInfoAdapter.OnChooseClikItemListener() {
          @Override public void onItemClick(int position, QueryPageFormInfosListBean.ListBean itme) {
            Bundle bundle = new Bundle();
            bundle.putString("formModule", itme.getFormName());
            bundle.putString("formId", itme.getId());
            IntentUtil.get()
                .goActivity(ConstrucPageQueryFormInfoListActivity.this,
                    ConstructAddFormInputListActivity.class, bundle);
          }
        });
    recyclerView.setAdapter(adapter);
    // Load-more requests the current pageNo without resetting it, so results are appended after
    // the last loaded page.
    recyclerView.useDefaultLoadMore();
    recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
      @Override public void onLoadMore() {
        getListInfo();
      }
    });
    refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override public void onRefresh() {
        isRefresh = true;
        pageNo = 1;
        getListInfo();
      }
    });
    // Initial load, with pageNo still at 1.
    getListInfo();
  }

  /*请求数据*/
  private void getListInfo() {
    // The search key is read at request time, so load-more uses whatever text the box currently
    // holds.
    String name = edtClear.getText().toString().trim();
    // Constants.ROWS sets the page size, which together with pageNo determines the slice of
    // results returned.
    pageParam page = new pageParam(pageNo, Constants.ROWS);
    listRequest.request.pageParam = page;
    listRequest.request.formModule = formModule;
    listRequest.request.labelId = labelId;
    listRequest.request.searchKey = name;
    listRequest.request.projectSn = AppUtility.getInnerProjectId();
    HttpUtils.postRequest(HttpEnvConfig.getHttpUrl(
        "service-project/form/pageQueryFormInfo"), listRequest.request.toMap(),
        ConstrucPageQueryFormInfoListActivity.this, this, true);
  }

  @Override public void onStart(String url, Request request) {
  }

  /*接口结果信息*/
  @Override public void onSuccess(String url, String result) {
    // One callback serves every request made with this listener, so the response is matched to its
    // request by URL.
    if (url.contains(HttpEnvConfig.getHttpUrl("service-project/form/pageQueryFormInfo"))) {
      if (result == null) return;
      QueryPageFormInfosListBean listBean =
          JSON.parseObject(result, QueryPageFormInfosListBean.class);
      totalCount = listBean.getTotal();
      List<QueryPageFormInfosListBean.ListBean> counts = listBean.getList();
      // The empty view is shown only when the first page is empty; an empty later page leaves the
      // loaded items visible.
      if ((counts == null || counts.size() == 0) && pageNo == 1) {
        recyclerView.setVisibility(View.GONE);
        nodataLayout.setVisibility(View.VISIBLE);
      } else {
        recyclerView.setVisibility(View.VISIBLE);
        nodataLayout.setVisibility(View.GONE);
      }
      if (pageNo == 1) {
        adapter.refreshData(counts);
      } else {
        adapter.addData(counts);
      }
      // For example, with 10 rows per page and a total of 25, pageNo becomes 2 after the first
      // page and 3 after the second, then stays 3 once all 25 items are loaded.
      if (adapter.getData().size() < totalCount) {
        pageNo = pageNo + 1;
      }
      // Reports whether this page came back empty and whether more items remain, which controls
      // the load-more footer.
      recyclerView.loadMoreFinish((counts == null || counts.size() == 0),
          adapter.getData().size() < totalCount);
      if (isRefresh) {
        refreshLayout.setRefreshing(false);
        isRefresh = false;
      }
    }
  }

  @Override public void onFail(String url, SimpleResponse result) {
    // On failure the footer is told the page was empty and nothing more remains, which ends
    // load-more.
    recyclerView.loadMoreFinish(true, false);
    if (isRefresh) {
      refreshLayout.setRefreshing(false);
      isRefresh = false;
    }
  }

  @Override public void onError(String url, Response response) {
    // Shows an error in the load-more footer instead of the normal finished state.
    recyclerView.loadMoreError(0, "加载出错");
    if (isRefresh) {
      refreshLayout.setRefreshing(false);
      isRefresh = false;
    }
  }

  @Override public void onAfter(String url) {

  }

  /**
   * The return button simply closes the screen.
   */
  @OnClick(R.id.return_layout) public void onClick() {
    finish();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
  }
}
