/*
 * Lists the capture photos of one camera, paging them in from the server and letting the user
 * delete one photo or clear all of them. onCreate binds the views and reads cameraId from the
 * intent in initSource. initDatas then builds the adapter, wires its delete and item listeners,
 * load-more and pull-to-refresh, and fetches the first page. Both requests report back to this
 * activity through the HttpUtilsInterface callbacks, and onSuccess tells list responses from
 * delete responses by their URL. Paging state (pageNo, totalCount, isRefresh) and pending delete
 * state (photoId, delposition, deltype) live in fields shared between the listeners and those
 * callbacks.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.VideoSurveillance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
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
import com.ixnorio.cykjapp.activity.BuildShowImageActivity;
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.QueryPageCameraPhotoListBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonDialog.CommonBimDialog;
import com.ixnorio.cykjapp.utils.CommonDialog.OnDialogClickListener;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.ixnorio.cykjapp.utils.Constants;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能硬件摄像头  抓拍记录
 */
public class ConstructCameraPhotoListActivity extends CommonBaseActivity implements HttpUtilsInterface {
    @BindView(R.id.tv_title_center)
    TextView TitleTxt;

    @BindView(R.id.tv_title_right)
    TextView clearTxt;

    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;

    private ConstructCamerPhotoAdapter ConstructCamerPhotoAdapter;

    private List<QueryPageCameraPhotoListBean.ListBean> data;

    /**
     * Read from the cameraId extra, and used in both the list and the delete URLs.
     */
    private String cameraId;
    private String photoId;
    /**
     * photoId and delposition hold the row picked for a single delete until the confirm dialog
     * sends the request. deltype records which dialog was shown, 0 for one photo and 1 for clear
     * all, and it picks the branch taken when the delete succeeds.
     */
    private int delposition;
    private int deltype;

    private int totalCount;
    /**
     * pageNo is the page the next list request asks for; it starts at 1 and advances only after a
     * response leaves fewer loaded rows than totalCount.
     */
    private int pageNo = 1;
    /**
     * Set only by pull-to-refresh, so the spinner is stopped when that request's response arrives.
     */
    private boolean isRefresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_construct_commonrecycler);
        ButterKnife.bind(this);
        // initSource runs first because the first fetch in initDatas already uses cameraId.
        initSource();
        initDatas();
    }

    @OnClick({R.id.return_layout, R.id.tv_title_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                finish();
                break;
            case R.id.tv_title_right:
                // With no rows loaded, the clear button shows only a 无抓拍记录 toast and opens no
                // confirm dialog.
                if (ConstructCamerPhotoAdapter.getItemCount() == 0) {
                    AppUtility.showVipInfoToast("无抓拍记录");
                } else {
                    showDelDialog(1);

                }
                break;
        }
    }


    public void initDatas() {
        data = new ArrayList<>();
        ConstructCamerPhotoAdapter = new ConstructCamerPhotoAdapter(this, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ConstructCamerPhotoAdapter.setOnDeleteClickLisener(new ConstructCamerPhotoAdapter.OnDelClickListener() {

            @Override
            public void onDeleteClick(int position, String id) {
                photoId = id;
                delposition = position;
                showDelDialog(0);

            }
        });

        ConstructCamerPhotoAdapter.setOnItemClickLisener(new ConstructCamerPhotoAdapter.OnItemListener() {

            @Override
            public void onItemClick(QueryPageCameraPhotoListBean.ListBean item) {
                // A row without a photo id does not open the viewer.
                if(AppUtility.isEmpty(item.getPhotoUuid())){
                    return;
                }
                Intent intent = new Intent(ConstructCameraPhotoListActivity.this, BuildShowImageActivity.class);
                // The image path reaches BuildShowImageActivity through its static field rather
                // than an intent extra, and it is set before the activity starts.
                BuildShowImageActivity.serviceContent = "service-file/downloadFile?fileInfoId="+item.getPhotoUuid();
                startActivity(intent);
            }
        });

        recyclerView.setAdapter(ConstructCamerPhotoAdapter);
        recyclerView.useDefaultLoadMore();
        recyclerView.setLoadMoreListener(new SwipeRecyclerView.LoadMoreListener() {
            @Override
            public void onLoadMore() {
                getCameraPhotoData();

            }
        });


        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull to refresh restarts at page 1 and marks the request, so its response
                // stops the spinner and replaces the rows rather than appending to them.
                pageNo = 1;
                isRefresh = true;
                getCameraPhotoData();
            }
        });


        getCameraPhotoData();
    }


    private void getCameraPhotoData() {

        // Page size comes from Constants.ROWS and the page number from pageNo, and the response is
        // handled in onSuccess.
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/queryCameraPhotoInfo?cameraId=" + cameraId + "&pageSize=" + Constants.ROWS + "&pageNo=" + pageNo), null, this, this);
    }


    public void delEvidentialRequest(int type) {
        // Type 0 sends the stored photoId, while type 1, the clear action, sends an empty photoIds
        // value.
        String pid = type == 0 ? photoId : "";
        HttpUtils.getRequets(HttpEnvConfig.getHttpUrl("service-project/deleteCameraPhoto?cameraId=" + cameraId + "&photoIds=" + pid), null, this, this, true);
    }


    public void initSource() {
        TitleTxt.setText("抓拍记录");

        clearTxt.setText("清空");
        clearTxt.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                cameraId = bundle.getString("cameraId", "");

            }
        }

        CommonUtils.setFakeBoldsText(TitleTxt);

        CommonUtils.setFakeBoldsText(clearTxt);

    }


    @Override
    public void onStart(String url, Request request) {


    }

    @Override
    public void onSuccess(String url, String resultBody) {
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/queryCameraPhotoInfo"))) {

            if (resultBody != null) {

                QueryPageCameraPhotoListBean queryPageCameraPhotoListBean = JSON.parseObject(resultBody, QueryPageCameraPhotoListBean.class);
                totalCount = queryPageCameraPhotoListBean.getTotal();
                List<QueryPageCameraPhotoListBean.ListBean> photoList = queryPageCameraPhotoListBean.getList();


                // An empty first page shows the no-data view, but on any later page the list stays
                // visible even if that page is empty.
                if ((photoList != null && photoList.size() > 0) || pageNo != 1) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }


                // pageNo still holds the page just requested, so page 1 replaces the adapter's
                // rows and later pages are appended.
                if (pageNo == 1) {
                    ConstructCamerPhotoAdapter.refreshData(photoList);
                } else {
                    ConstructCamerPhotoAdapter.addData(photoList);
                }


                // For example, with 25 records in total and 10 per page, the loaded count goes 10,
                // 20, 25. pageNo moves from 1 to 2 to 3 and then stays, and the load-more check
                // below then reports no more data.
                if (ConstructCamerPhotoAdapter.getData().size() < totalCount) {
                    pageNo++;
                }


                // 第一个参数：本页是否为空；第二个参数：是否还有更多数据
                recyclerView.loadMoreFinish(photoList == null || (photoList != null && photoList.size() == 0), ConstructCamerPhotoAdapter.getData().size() >= totalCount ? false : true);

                // Only a pull-to-refresh response clears isRefresh and stops the spinner.
                if (isRefresh) {
                    refreshLayout.setRefreshing(false);
                    isRefresh = false;
                }


            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/deleteCameraPhoto"))) {
            // The delete response body is not read, and reaching this branch counts as success.
            AppUtility.showVipInfoToast("操作成功");
            if (deltype == 0) {
                // The row is removed locally at once, using the position saved when its delete
                // button was tapped.
                ConstructCamerPhotoAdapter.deleteItem(delposition);
                // Server offsets shift after a delete, so reload from the first page.
                pageNo = 1;
                getCameraPhotoData();

                // Visibility is chosen from the count left after the local removal.
                if (ConstructCamerPhotoAdapter.getItemCount() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                }

            } else {
                // The clear-all branch empties the adapter and shows the no-data view without
                // reloading from the server.
                ConstructCamerPhotoAdapter.clear();
                recyclerView.setVisibility(View.GONE);
                imgDefaultTip.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onFail(String url, SimpleResponse response) {
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        // A failed request hides the list only when no rows are loaded.
        if (ConstructCamerPhotoAdapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String url, Response response) {
        // Unlike onFail, a transport error also marks the load-more footer as failed.
        recyclerView.loadMoreError(0, "加载出错");
        if (isRefresh) {
            refreshLayout.setRefreshing(false);
        }
        if (ConstructCamerPhotoAdapter.getItemCount() == 0) {
            recyclerView.setVisibility(View.GONE);
            imgDefaultTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAfter(String url) {

    }


    private void showDelDialog(final int type) {
        deltype = type;
        // On confirm, the dialog passes type to delEvidentialRequest, and cancel only dismisses
        // the dialog.
        new CommonBimDialog(this, "", getResources().getString(R.string.del_tips)).setOnButtonClick(new OnDialogClickListener() {
            @Override
            public void onSureClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
                delEvidentialRequest(type);
            }

            @Override
            public void onCancelClickListener() {
                CommonBimDialog.setLoadingDialogDismiss();
            }

            @Override
            public void onSureWithContentClickListener(String content) {


            }
        });
    }


}
