/*
 * Lists the current project's spray channels and lets the user switch each one on or off by
 * tapping it. onCreate binds the views and sets the title, then builds the adapter and requests
 * the channel list. Every reply comes back through the HttpUtilsInterface callbacks, where
 * onSuccess tells the two requests apart by url. A tap picks the opposite of the row's current
 * state and posts it. On success, the channel id and operateType are read back out of the url and
 * written into the matching row. Pull-to-refresh is off, so the list loads once per creation.
 */
package com.ixnorio.cykjapp.activity.IntelligentHardware.DustMonitoring.SprayControl;

import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.ixnorio.cykjapp.base.CommonBaseActivity;
import com.ixnorio.cykjapp.httplib.http.HttpUtils;
import com.ixnorio.cykjapp.httplib.impl.HttpUtilsInterface;
import com.ixnorio.cykjapp.httplib.model.SimpleResponse;
import com.ixnorio.cykjapp.model.bean.DustDeceSprayControlBean;
import com.ixnorio.cykjapp.utils.AppUtility;
import com.ixnorio.cykjapp.utils.CommonUtils;
import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ConstructDustSprayControlIndexListActivity extends CommonBaseActivity implements HttpUtilsInterface {

    //------------------------------------  界面适配

    @BindView(R.id.tv_title_center)

    TextView TitleTxt;
    private ConstructDustSprayControlAdapter ConstructDustSprayControlAdapter;
    /**
     * Starts as the empty list handed to the adapter. When the list request succeeds it is
     * reassigned to the parsed list, which the adapter then shares by reference.
     */
    private List<DustDeceSprayControlBean> DustDeceSprayControlBeanDateList;
    @BindView(R.id.nodata_layout)
    RelativeLayout imgDefaultTip;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    SwipeRecyclerView recyclerView;

    //------------------------------------  自定义参数
    private int resetPosition;

    /**
     * Last operateType sent. It goes into the switch url, from which onSuccess reads it back
     * for the row of that channel.
     */
    private int type;
    /**
     * Id of the last tapped channel, sent as channelId in the switch request. It stays empty until
     * a row is tapped.
     */
    private String channelId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_construct_commonrecycler);
        // Binding must come before initSource and initDatas, which use the bound title, refresh
        // layout and recycler view.
        ButterKnife.bind(this);
        initSource();
        initDatas();
    }

    //------------------------------------  获取数据源

    public void initDatas() {

        DustDeceSprayControlBeanDateList = new ArrayList<>();

        ConstructDustSprayControlAdapter = new ConstructDustSprayControlAdapter(this, DustDeceSprayControlBeanDateList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {

                List<DustDeceSprayControlBean> datas = ConstructDustSprayControlAdapter.getData();
                // The tapped row and channel are kept in fields; the channel goes into the switch
                // url, which onSuccess uses to find the row to update.
                resetPosition = i;
                channelId=datas.get(i).getId();
                if (datas != null && datas.size() > 0) {

                    // Rows showing spraying (channelDo "1" or "3") are sent operateType 0, and all
                    // others are sent 1. Example: tapping a row holding "3" posts operateType=0,
                    // and after success that row holds "0" and reads not started.
                    if (TextUtils.equals(datas.get(i).getChannelDo(), "1")||TextUtils.equals(datas.get(i).getChannelDo(), "3")) {
                        type = 0;
                        getSwitchDustsprayData();

                    } else {
                        type = 1;
                        getSwitchDustsprayData();
                    }
                }

            }
        });
        // The adapter is attached before the list request goes out, so the reply always has an
        // adapter to refresh.
        recyclerView.setAdapter(ConstructDustSprayControlAdapter);
        getSprayChannelList();
    }

    /**
     *
     * 建筑工地下的喷淋通道
     */
    private void getSprayChannelList() {
        // A GET request whose only parameter is projectSn, taken from
        // AppUtility.getInnerProjectId.
        HttpUtils.getRequets(HttpEnvConfig.
                        getHttpUrl("service-project/niren/channel/getNirenChannelListBy?projectSn=" + AppUtility.getInnerProjectId()),
                null, this, this);
    }
    /**
     * 开启关闭
     */
    private void getSwitchDustsprayData() {
        // A POST request that carries both values in the query string. onSuccess later parses them
        // back from this same url.
        HttpUtils.postRequest(HttpEnvConfig.
                        getHttpUrl("service-project/niren/channel/switchDustspray?channelId=" + channelId + "&operateType=" + type),
                null,this, this);
    }

    public void initSource() {

        TitleTxt.setText("喷淋控制");
        CommonUtils.setFakeBoldsText(TitleTxt);
        // The swipe gesture is disabled, so the list is only requested from initDatas.
        refreshLayout.setEnabled(false);

    }

    @Override
    public void onAfter(String url) {

    }

    @Override
    public void onStart(String url, Request request) {

    }

    @Override
    public void onSuccess(String url, String response) {

        // Replies are routed by checking whether the request url contains each endpoint's base
        // url.
        if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/getNirenChannelListBy"))) {

            if (response != null) {
                DustDeceSprayControlBeanDateList = JSON.parseArray(response, DustDeceSprayControlBean.class);

                // A null or empty parse result hides the list and shows the no-data layout
                // instead.
                if (DustDeceSprayControlBeanDateList != null && DustDeceSprayControlBeanDateList.size() > 0) {
                    recyclerView.setVisibility(View.VISIBLE);
                    imgDefaultTip.setVisibility(View.GONE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                    imgDefaultTip.setVisibility(View.VISIBLE);
                }
                // A null parse result is turned into an empty list by refreshData.
                ConstructDustSprayControlAdapter.refreshData(DustDeceSprayControlBeanDateList);
            }
        } else if (url.contains(HttpEnvConfig.getHttpUrl("service-project/niren/channel/switchDustspray"))) {

                // The toast and the row update run only here. onFail does nothing, so a failed
                // switch leaves the row showing its previous state.
                AppUtility.showVipInfoToast("操作成功!");
                // Applies the operateType in the url to the row of its channel: 1 shows spraying, 0 not started.
                Uri uri = Uri.parse(url);
                String sentId = uri.getQueryParameter("channelId");
                int sentType = Integer.parseInt(uri.getQueryParameter("operateType"));
                List<DustDeceSprayControlBean> datas = ConstructDustSprayControlAdapter.getData();
                // The first row whose id equals the sent channelId is updated. If no row matches,
                // nothing changes.
                for (int j = 0; datas != null && j < datas.size(); j++) {
                    if (TextUtils.equals(datas.get(j).getId(), sentId)) {
                        ConstructDustSprayControlAdapter.updateSingleStatus(j, sentType);
                        break;
                    }
                }
        }

    }

    @Override
    public void onFail(String url, SimpleResponse response) {

    }

    @Override
    public void onError(String url, Response response) {
        // An error from either request, the list or the switch, is reported through the recycler
        // view's loadMoreError.
        recyclerView.loadMoreError(0, "加载出错");
    }

    @OnClick({R.id.return_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_layout:
                // The back button on the title bar closes this screen.
                finish();
                break;

            default:
                break;
        }
    }


}
